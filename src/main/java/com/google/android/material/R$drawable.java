/*
 * Maps symbolic drawable names to fixed int resource IDs as compile-time constants, so code can
 * name a drawable by field instead of by raw number. The class holds no mutable state and no
 * logic: each field is an independent public static final int. Because each value is a constant
 * expression, the Java compiler copies it into every class that reads it, so a changed value here
 * reaches only callers that are recompiled with it.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated from outside;
 * it is used only through its static fields.
 */
public final class R$drawable
{

    /**
     * Every ID in this class shares the upper 16 bits 0x7f07. In the Android resource ID layout
     * the top byte 0x7f marks the application package and the next byte selects the resource type,
     * so 0x7f070006 is entry 0x0006 of that type. Only the low 16 bits differ between fields, and
     * this is the lowest value declared here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Names are listed in alphabetical order and the IDs rise with them, but a caller should treat
     * each ID as an opaque value passed to resource lookups, not derive one ID from another.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    /**
     * The values are not contiguous. This field jumps from 0x7f070044 on the line above to
     * 0x7f070047, so adding an offset to one ID, as in 0x7f070044 + 1, does not give any field
     * declared here.
     */
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    /**
     * Another jump in the entry index, from 0x7f07004b to 0x7f07004f. The alphabetical ordering of
     * names holds across it.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    public static final int avd_hide_password = 0x7f070058;
    public static final int avd_show_password = 0x7f070059;
    public static final int btn_checkbox_checked_mtrl = 0x7f070066;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070067;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070068;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070069;
    public static final int btn_radio_off_mtrl = 0x7f07006d;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006e;
    public static final int btn_radio_on_mtrl = 0x7f07006f;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070070;
    /**
     * The entry index jumps again here, from 0x70 on the line above to 0x77. Neighbouring fields
     * therefore need not differ by one.
     */
    public static final int design_fab_background = 0x7f070077;
    public static final int design_ic_visibility = 0x7f070078;
    public static final int design_ic_visibility_off = 0x7f070079;
    public static final int design_password_eye = 0x7f07007a;
    public static final int design_snackbar_background = 0x7f07007b;
    public static final int ic_clock_black_24dp = 0x7f070093;
    public static final int ic_keyboard_black_24dp = 0x7f070094;
    public static final int ic_mtrl_checked_circle = 0x7f070095;
    public static final int ic_mtrl_chip_checked_black = 0x7f070096;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070097;
    public static final int ic_mtrl_chip_close_circle = 0x7f070098;
    /**
     * Here the index jumps from 0x98 to 0x10c, a difference of 0x74, which is 116 entries. Any
     * code that walks a range of these IDs numerically would pass through values no field here
     * names.
     */
    public static final int material_cursor_drawable = 0x7f07010c;
    public static final int material_ic_calendar_black_24dp = 0x7f07010d;
    public static final int material_ic_clear_black_24dp = 0x7f07010e;
    public static final int material_ic_edit_black_24dp = 0x7f07010f;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070110;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070111;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070112;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070113;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070114;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070115;
    public static final int mtrl_dialog_background = 0x7f070117;
    public static final int mtrl_dropdown_arrow = 0x7f070118;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070119;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07011a;
    public static final int mtrl_ic_cancel = 0x7f07011b;
    public static final int mtrl_ic_error = 0x7f07011c;
    public static final int mtrl_navigation_bar_item_background = 0x7f07011d;
    public static final int mtrl_popupmenu_background = 0x7f07011e;
    public static final int mtrl_popupmenu_background_dark = 0x7f07011f;
    public static final int mtrl_tabs_default_indicator = 0x7f070120;
    /**
     * Each field carries a distinct value, since the IDs strictly increase down the class. A
     * duplicate number would make two names resolve to the same drawable.
     */
    public static final int navigation_empty_icon = 0x7f070121;
    public static final int notification_action_background = 0x7f070122;
    public static final int notification_bg = 0x7f070123;
    public static final int notification_bg_low = 0x7f070124;
    public static final int notification_bg_low_normal = 0x7f070125;
    public static final int notification_bg_low_pressed = 0x7f070126;
    public static final int notification_bg_normal = 0x7f070127;
    public static final int notification_bg_normal_pressed = 0x7f070128;
    public static final int notification_icon_background = 0x7f070129;
    public static final int notification_template_icon_bg = 0x7f07012a;
    public static final int notification_template_icon_low_bg = 0x7f07012b;
    public static final int notification_tile_bg = 0x7f07012c;
    public static final int notify_panel_notification_icon_bg = 0x7f07012d;
    /**
     * This is the widest jump in the class, from 0x7f07012d to 0x7f0701c0, a difference of 0x93,
     * which is 147 entries.
     */
    public static final int test_custom_background = 0x7f0701c0;
    public static final int tooltip_frame_dark = 0x7f0701c7;
    /**
     * This is the highest ID in the class, 0x7f0701c8. Because the entry index has 16 bits, every
     * value of this type stays within 0x7f070000 to 0x7f07ffff.
     */
    public static final int tooltip_frame_light = 0x7f0701c8;

    /**
     * The empty private constructor is never called inside the class. It exists only so that `new
     * R$drawable()` cannot compile anywhere else, which keeps the class a pure holder of
     * constants.
     */
    private R$drawable()
    {
    }
}
