/*
 * Holds int identifiers for boolean resources as compile-time constants in a holder class that
 * cannot be instantiated.
 */
package com.valtavo.free.fast.baselib;

public final class R$bool {

    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;

    private R$bool() {
    }
}
