/*
 * Holds int ids for two XML resources, the backup rules and file paths.
 */
package com.free.vpn.proxy.master.proxy;

public final class R$xml {
    public static final int app_backup_rules = 2132148224;
    public static final int image_share_filepaths = 2132148226;

    private R$xml() {
    }
}
