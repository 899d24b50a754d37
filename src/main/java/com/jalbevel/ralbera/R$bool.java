/*
 * Holds three boolean-resource identifiers as int constants, 0x7f040000 to 0x7f040002, in name
 * order.
 */
package com.jalbevel.ralbera;

public final class R$bool {
    private R$bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f040002;
}
