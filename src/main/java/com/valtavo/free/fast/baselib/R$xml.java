/*
 * Int ids for two XML resources, passed to platform resource lookups.
 */
package com.valtavo.free.fast.baselib;

public final class R$xml {
    public static final int app_backup_rules = 2132148224;
    public static final int image_share_filepaths = 2132148226;

    private R$xml() {
    }
}
