/*
 * Holds named int constants, one per drawable entry, that code passes wherever an int drawable id
 * is expected; there is no logic, state or call order. Each field is static final with a constant
 * initializer, so javac copies its value into every class that reads it, and a class compiled
 * against an older copy keeps the old number until it is recompiled. The values rise by one from
 * each field to the next, in the same order as the names, and no two fields share a value. The
 * final class and private constructor leave the class as a holder of constants only.
 */
package com.jalbevel.ralbera;

/**
 * Final, so no subclass can add or hide constants under this name; every member is static, so
 * nothing here depends on an instance.
 */
public final class R$drawable {
  /**
   * The lowest value in the class, 0x7f070006, which is 2131165190 in decimal. Because the top
   * byte 0x7f is below 0x80, this and every later value stay positive in a signed 32-bit int, so
   * comparisons and sorting of these ids need no unsigned handling.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
  /**
   * Exactly one above the field before it; that step of one holds through to the end of the class,
   * so an id can be checked against this range with two comparisons.
   */
  public static final int abc_action_bar_item_background_material=0x7f070007;
  public static final int abc_btn_borderless_material=0x7f070008;
  public static final int abc_btn_check_material=0x7f070009;
  public static final int abc_btn_check_material_anim=0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
  public static final int abc_btn_colored_material=0x7f07000d;
  public static final int abc_btn_default_mtrl_shape=0x7f07000e;
  public static final int abc_btn_radio_material=0x7f07000f;
  public static final int abc_btn_radio_material_anim=0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
  /**
   * The two switch entries differ only in a numeric suffix and get consecutive values like any
   * other pair. The number comes from the name's position in the sort, not from the suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
  public static final int abc_cab_background_internal_bg=0x7f070015;
  public static final int abc_cab_background_top_material=0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
  public static final int abc_control_background_material=0x7f070018;
  public static final int abc_dialog_material_background=0x7f070019;
  public static final int abc_edit_text_material=0x7f07001a;
  public static final int abc_ic_ab_back_material=0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
  public static final int abc_ic_clear_material=0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
  public static final int abc_ic_go_search_api_material=0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
  public static final int abc_ic_menu_overflow_material=0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
  public static final int abc_ic_search_api_material=0x7f070026;
  public static final int abc_ic_voice_search_api_material=0x7f070027;
  public static final int abc_item_background_holo_dark=0x7f070028;
  public static final int abc_item_background_holo_light=0x7f070029;
  public static final int abc_list_divider_material=0x7f07002a;
  public static final int abc_list_divider_mtrl_alpha=0x7f07002b;
  public static final int abc_list_focused_holo=0x7f07002c;
  public static final int abc_list_longpressed_holo=0x7f07002d;
  public static final int abc_list_pressed_holo_dark=0x7f07002e;
  public static final int abc_list_pressed_holo_light=0x7f07002f;
  /**
   * Long names are allowed because code refers to the constant only by name; the int value, not
   * the name, is what reaches any call at runtime.
   */
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070030;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070031;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070032;
  public static final int abc_list_selector_disabled_holo_light=0x7f070033;
  public static final int abc_list_selector_holo_dark=0x7f070034;
  public static final int abc_list_selector_holo_light=0x7f070035;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070036;
  public static final int abc_popup_background_mtrl_mult=0x7f070037;
  public static final int abc_ratingbar_indicator_material=0x7f070038;
  public static final int abc_ratingbar_material=0x7f070039;
  public static final int abc_ratingbar_small_material=0x7f07003a;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003b;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003d;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003e;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f07003f;
  public static final int abc_seekbar_thumb_material=0x7f070040;
  public static final int abc_seekbar_tick_mark_material=0x7f070041;
  public static final int abc_seekbar_track_material=0x7f070042;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070043;
  public static final int abc_spinner_textfield_background_material=0x7f070044;
  public static final int abc_star_black_48dp=0x7f070045;
  public static final int abc_star_half_black_48dp=0x7f070046;
  public static final int abc_switch_thumb_material=0x7f070047;
  public static final int abc_switch_track_mtrl_alpha=0x7f070048;
  public static final int abc_tab_indicator_material=0x7f070049;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004a;
  public static final int abc_text_cursor_material=0x7f07004b;
  public static final int abc_text_select_handle_left_mtrl=0x7f07004c;
  public static final int abc_text_select_handle_middle_mtrl=0x7f07004d;
  public static final int abc_text_select_handle_right_mtrl=0x7f07004e;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f07004f;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070050;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070051;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070052;
  public static final int abc_textfield_search_material=0x7f070053;
  /**
   * The last of the names beginning with the same prefix; the next field starts a new prefix, yet
   * its value is still just one higher, with no gap between groups.
   */
  public static final int abc_vector_test=0x7f070054;
  public static final int anim_loading=0x7f070055;
  public static final int anim_upgrade_loading=0x7f070056;
  public static final int app_home_bg=0x7f070057;
  public static final int avd_hide_password=0x7f070058;
  public static final int avd_show_password=0x7f070059;
  public static final int background_tab=0x7f07005a;
  /**
   * The name carries a hex-like suffix, but the field is an ordinary id like the rest; nothing
   * here ties that suffix to the int value.
   */
  public static final int bg_2c8dff=0x7f07005b;
  public static final int bg_exchange_left_selection=0x7f07005c;
  public static final int bg_exchange_middle_selection=0x7f07005d;
  public static final int bg_exchange_right_selection=0x7f07005e;
  public static final int bg_vip1=0x7f07005f;
  public static final int bg_vip1_select=0x7f070060;
  public static final int bg_vip2=0x7f070061;
  public static final int bg_vip2_select=0x7f070062;
  public static final int bg_white=0x7f070063;
  /**
   * Keeps its spelling as written; code must use the same name, since it is the only spelling this
   * class provides.
   */
  public static final int bga_refresh_loding=0x7f070064;
  public static final int btn_bg=0x7f070065;
  public static final int btn_checkbox_checked_mtrl=0x7f070066;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070067;
  public static final int btn_checkbox_unchecked_mtrl=0x7f070068;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f070069;
  public static final int btn_guide_skip=0x7f07006a;
  public static final int btn_normal=0x7f07006b;
  public static final int btn_press=0x7f07006c;
  public static final int btn_radio_off_mtrl=0x7f07006d;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f07006e;
  public static final int btn_radio_on_mtrl=0x7f07006f;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070070;
  public static final int btn_select=0x7f070071;
  /**
   * Because each field is a compile-time constant with a distinct value, any of them can be used
   * as a case label in a switch over an int id without a duplicate-label error.
   */
  public static final int coin=0x7f070072;
  public static final int common_dialog_bg=0x7f070073;
  public static final int default_lable_bg=0x7f070074;
  public static final int default_pic_loading=0x7f070075;
  public static final int default_share=0x7f070076;
  public static final int design_fab_background=0x7f070077;
  public static final int design_ic_visibility=0x7f070078;
  public static final int design_ic_visibility_off=0x7f070079;
  public static final int design_password_eye=0x7f07007a;
  public static final int design_snackbar_background=0x7f07007b;
  public static final int dh_dialog_bg=0x7f07007c;
  public static final int evil_list_bg=0x7f07007d;
  public static final int feedback_image_bg=0x7f07007e;
  public static final int feedback_image_camera=0x7f07007f;
  public static final int feedback_type_bg=0x7f070080;
  public static final int feedback_type_normal=0x7f070081;
  public static final int feedback_type_select=0x7f070082;
  public static final int fire=0x7f070083;
  public static final int fragmentation_help=0x7f070084;
  public static final int fragmentation_ic_expandable=0x7f070085;
  public static final int fragmentation_ic_right=0x7f070086;
  public static final int fragmentation_ic_stack=0x7f070087;
  public static final int gift_bg=0x7f070088;
  public static final int gift_dlq=0x7f070089;
  public static final int gift_ilq=0x7f07008a;
  public static final int gift_rate=0x7f07008b;
  public static final int gift_wkq=0x7f07008c;
  public static final int gray_radius=0x7f07008d;
  /**
   * Four fields with nearly the same name take four consecutive values, 0x7f07008e through
   * 0x7f070091, which follows from the name order (down, left, right, up).
   */
  public static final int ic_arc_down_controller=0x7f07008e;
  public static final int ic_arc_left_controller=0x7f07008f;
  public static final int ic_arc_right_controller=0x7f070090;
  public static final int ic_arc_up_controller=0x7f070091;
  public static final int ic_back=0x7f070092;
  public static final int ic_clock_black_24dp=0x7f070093;
  public static final int ic_keyboard_black_24dp=0x7f070094;
  public static final int ic_mtrl_checked_circle=0x7f070095;
  public static final int ic_mtrl_chip_checked_black=0x7f070096;
  public static final int ic_mtrl_chip_checked_circle=0x7f070097;
  public static final int ic_mtrl_chip_close_circle=0x7f070098;
  /**
   * Sorting places a name whose prefix ends in an underscore ahead of a longer word with the same
   * start, because underscore comes before the lower-case letters; this is why the shorter prefix
   * group comes before this one.
   */
  public static final int icon_add=0x7f070099;
  public static final int icon_arc_baoji_action=0x7f07009a;
  public static final int icon_arc_desc_action=0x7f07009b;
  public static final int icon_arc_exit_action=0x7f07009c;
  public static final int icon_arc_input_action=0x7f07009d;
  public static final int icon_arc_kf_action=0x7f07009e;
  public static final int icon_arc_over_action=0x7f07009f;
  public static final int icon_arc_rotate_action=0x7f0700a0;
  public static final int icon_arc_set_action=0x7f0700a1;
  public static final int icon_bottom_main_normal=0x7f0700a2;
  public static final int icon_bottom_main_select=0x7f0700a3;
  public static final int icon_bottom_mine_normal=0x7f0700a4;
  public static final int icon_bottom_mine_select=0x7f0700a5;
  public static final int icon_bottom_rank_normal=0x7f0700a6;
  public static final int icon_bottom_rank_select=0x7f0700a7;
  public static final int icon_bottom_recharge_normal=0x7f0700a8;
  public static final int icon_bottom_recharge_select=0x7f0700a9;
  public static final int icon_camera=0x7f0700aa;
  public static final int icon_capital_default=0x7f0700ab;
  public static final int icon_capital_selected=0x7f0700ac;
  public static final int icon_capital_selected_lock=0x7f0700ad;
  public static final int icon_check_box_un_select=0x7f0700ae;
  public static final int icon_coin=0x7f0700af;
  public static final int icon_coin_normal=0x7f0700b0;
  public static final int icon_coin_un_select=0x7f0700b1;
  public static final int icon_default_game=0x7f0700b2;
  public static final int icon_default_header=0x7f0700b3;
  public static final int icon_del=0x7f0700b4;
  public static final int icon_des=0x7f0700b5;
  public static final int icon_dialog_close=0x7f0700b6;
  public static final int icon_diamond=0x7f0700b7;
  public static final int icon_evil_back=0x7f0700b8;
  public static final int icon_evil_item_jw=0x7f0700b9;
  public static final int icon_evil_list_bg=0x7f0700ba;
  public static final int icon_game_btn_bg=0x7f0700bb;
  public static final int icon_game_cp=0x7f0700bc;
  public static final int icon_game_dh_dialog_select=0x7f0700bd;
  public static final int icon_game_dh_dialog_un_select=0x7f0700be;
  public static final int icon_game_input=0x7f0700bf;
  public static final int icon_game_ranking=0x7f0700c0;
  public static final int icon_game_recharge=0x7f0700c1;
  public static final int icon_game_recharge_dialog_select=0x7f0700c2;
  public static final int icon_game_recharge_dialog_un_select=0x7f0700c3;
  public static final int icon_game_repo=0x7f0700c4;
  public static final int icon_game_set=0x7f0700c5;
  public static final int icon_header_bg=0x7f0700c6;
  public static final int icon_home_refresh=0x7f0700c7;
  public static final int icon_item_next=0x7f0700c8;
  /**
   * Short names sort like any others; the value 0x7f0700c9 follows directly from this field's
   * position, 195 entries after the first (0x7f070006 + 195 = 0x7f0700c9).
   */
  public static final int icon_jl=0x7f0700c9;
  public static final int icon_kf=0x7f0700ca;
  public static final int icon_land_dialog_bg=0x7f0700cb;
  public static final int icon_loading=0x7f0700cc;
  public static final int icon_login_no=0x7f0700cd;
  public static final int icon_login_server_bg=0x7f0700ce;
  public static final int icon_login_yes=0x7f0700cf;
  public static final int icon_luren=0x7f0700d0;
  public static final int icon_mine_biil=0x7f0700d1;
  public static final int icon_mine_customer=0x7f0700d2;
  public static final int icon_mine_help=0x7f0700d3;
  public static final int icon_mine_reward=0x7f0700d4;
  public static final int icon_mine_set=0x7f0700d5;
  public static final int icon_mine_share=0x7f0700d6;
  public static final int icon_mine_task=0x7f0700d7;
  public static final int icon_no_find_page=0x7f0700d8;
  public static final int icon_notice=0x7f0700d9;
  public static final int icon_one_coin=0x7f0700da;
  public static final int icon_page_error=0x7f0700db;
  public static final int icon_permission_camera=0x7f0700dc;
  public static final int icon_permission_contacts=0x7f0700dd;
  public static final int icon_permission_help=0x7f0700de;
  public static final int icon_permission_location=0x7f0700df;
  public static final int icon_permission_next_normal=0x7f0700e0;
  public static final int icon_permission_next_select=0x7f0700e1;
  public static final int icon_permission_phone=0x7f0700e2;
  public static final int icon_permission_photo=0x7f0700e3;
  public static final int icon_permission_storage=0x7f0700e4;
  public static final int icon_points_normal=0x7f0700e5;
  public static final int icon_privacy_top=0x7f0700e6;
  /**
   * Neighbouring names that differ only after the shared start, such as the rc and re groups here,
   * still sort character by character, and the values follow that order.
   */
  public static final int icon_rc_ali_logo=0x7f0700e7;
  public static final int icon_rc_next=0x7f0700e8;
  public static final int icon_re_wx_logo=0x7f0700e9;
  public static final int icon_recharge_help=0x7f0700ea;
  public static final int icon_recharge_hot=0x7f0700eb;
  public static final int icon_small_camera=0x7f0700ec;
  public static final int icon_star_bg=0x7f0700ed;
  public static final int icon_star_diamond=0x7f0700ee;
  public static final int icon_star_moon=0x7f0700ef;
  public static final int icon_star_moon_bg=0x7f0700f0;
  public static final int icon_start=0x7f0700f1;
  public static final int icon_task=0x7f0700f2;
  public static final int icon_task_ok_status=0x7f0700f3;
  public static final int icon_three_coin=0x7f0700f4;
  public static final int icon_title_back=0x7f0700f5;
  public static final int icon_title_back_white=0x7f0700f6;
  public static final int icon_title_menu=0x7f0700f7;
  public static final int icon_title_menu_white=0x7f0700f8;
  public static final int icon_toggle_brush=0x7f0700f9;
  public static final int icon_up=0x7f0700fa;
  public static final int icon_upgrade_loading=0x7f0700fb;
  public static final int icon_vip_level_bg=0x7f0700fc;
  public static final int icon_window_close=0x7f0700fd;
  public static final int icon_window_close_white=0x7f0700fe;
  public static final int icon_worship_num_bg=0x7f0700ff;
  public static final int icon_yuehua=0x7f070100;
  public static final int incoming_base_info_btn_bg=0x7f070101;
  public static final int incoming_base_info_btn_normal=0x7f070102;
  public static final int incoming_base_info_btn_select=0x7f070103;
  public static final int incoming_bubble_icon=0x7f070104;
  public static final int incoming_dialog_close=0x7f070105;
  public static final int iv_join_righ=0x7f070106;
  /**
   * A name and the same name with a trailing digit sit next to each other, the shorter first, and
   * take consecutive values 0x7f070107 and 0x7f070108.
   */
  public static final int iv_xingxing=0x7f070107;
  public static final int iv_xingxing1=0x7f070108;
  public static final int keyboard_change=0x7f070109;
  public static final int keyboard_delete_img=0x7f07010a;
  public static final int layout_indicator_bg=0x7f07010b;
  public static final int material_cursor_drawable=0x7f07010c;
  public static final int material_ic_calendar_black_24dp=0x7f07010d;
  public static final int material_ic_clear_black_24dp=0x7f07010e;
  public static final int material_ic_edit_black_24dp=0x7f07010f;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070110;
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070111;
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070112;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070113;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f070114;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f070115;
  public static final int mine_user_setting_icon=0x7f070116;
  public static final int mtrl_dialog_background=0x7f070117;
  public static final int mtrl_dropdown_arrow=0x7f070118;
  public static final int mtrl_ic_arrow_drop_down=0x7f070119;
  public static final int mtrl_ic_arrow_drop_up=0x7f07011a;
  public static final int mtrl_ic_cancel=0x7f07011b;
  public static final int mtrl_ic_error=0x7f07011c;
  public static final int mtrl_navigation_bar_item_background=0x7f07011d;
  public static final int mtrl_popupmenu_background=0x7f07011e;
  public static final int mtrl_popupmenu_background_dark=0x7f07011f;
  public static final int mtrl_tabs_default_indicator=0x7f070120;
  public static final int navigation_empty_icon=0x7f070121;
  public static final int notification_action_background=0x7f070122;
  public static final int notification_bg=0x7f070123;
  public static final int notification_bg_low=0x7f070124;
  public static final int notification_bg_low_normal=0x7f070125;
  public static final int notification_bg_low_pressed=0x7f070126;
  public static final int notification_bg_normal=0x7f070127;
  public static final int notification_bg_normal_pressed=0x7f070128;
  public static final int notification_icon_background=0x7f070129;
  public static final int notification_template_icon_bg=0x7f07012a;
  public static final int notification_template_icon_low_bg=0x7f07012b;
  public static final int notification_tile_bg=0x7f07012c;
  public static final int notify_panel_notification_icon_bg=0x7f07012d;
  /**
   * A long run of entries shares one prefix; they stay together only because of the name sort, and
   * the class gives no other grouping.
   */
  public static final int photo_checkbox_bg=0x7f07012e;
  public static final int picture_album_bg=0x7f07012f;
  public static final int picture_anim_progress=0x7f070130;
  public static final int picture_audio_placeholder=0x7f070131;
  public static final int picture_btn_bottom_selector=0x7f070132;
  public static final int picture_btn_left_bottom_selector=0x7f070133;
  public static final int picture_btn_left_false=0x7f070134;
  public static final int picture_btn_left_true=0x7f070135;
  public static final int picture_btn_music_shape=0x7f070136;
  public static final int picture_btn_right_bottom_selector=0x7f070137;
  public static final int picture_btn_right_false=0x7f070138;
  public static final int picture_btn_right_true=0x7f070139;
  public static final int picture_check_green=0x7f07013a;
  public static final int picture_checkbox_num_selector=0x7f07013b;
  public static final int picture_checkbox_selector=0x7f07013c;
  public static final int picture_dialog_custom_bg=0x7f07013d;
  public static final int picture_dialog_shadow=0x7f07013e;
  public static final int picture_gif_tag=0x7f07013f;
  public static final int picture_ic_camera=0x7f070140;
  public static final int picture_ic_flash_auto=0x7f070141;
  public static final int picture_ic_flash_off=0x7f070142;
  public static final int picture_ic_flash_on=0x7f070143;
  public static final int picture_icon_arrow_down=0x7f070144;
  public static final int picture_icon_arrow_up=0x7f070145;
  public static final int picture_icon_audio=0x7f070146;
  public static final int picture_icon_audio_bg=0x7f070147;
  public static final int picture_icon_back=0x7f070148;
  public static final int picture_icon_back_arrow=0x7f070149;
  public static final int picture_icon_black_delete=0x7f07014a;
  public static final int picture_icon_blue_org_normal=0x7f07014b;
  public static final int picture_icon_camera=0x7f07014c;
  public static final int picture_icon_check=0x7f07014d;
  public static final int picture_icon_checked=0x7f07014e;
  public static final int picture_icon_close=0x7f07014f;
  public static final int picture_icon_data_error=0x7f070150;
  public static final int picture_icon_def=0x7f070151;
  public static final int picture_icon_def_qq=0x7f070152;
  public static final int picture_icon_delete=0x7f070153;
  public static final int picture_icon_delete_photo=0x7f070154;
  public static final int picture_icon_editor=0x7f070155;
  public static final int picture_icon_grey_org_normal=0x7f070156;
  public static final int picture_icon_more=0x7f070157;
  public static final int picture_icon_no_data=0x7f070158;
  public static final int picture_icon_orange_arrow_down=0x7f070159;
  public static final int picture_icon_orange_arrow_up=0x7f07015a;
  public static final int picture_icon_org_normal=0x7f07015b;
  public static final int picture_icon_org_selected=0x7f07015c;
  public static final int picture_icon_placeholder=0x7f07015d;
  public static final int picture_icon_progress=0x7f07015e;
  public static final int picture_icon_sel=0x7f07015f;
  public static final int picture_icon_sel_qq=0x7f070160;
  public static final int picture_icon_shadow_bg=0x7f070161;
  public static final int picture_icon_video=0x7f070162;
  public static final int picture_icon_video_play=0x7f070163;
  public static final int picture_icon_warning=0x7f070164;
  public static final int picture_icon_wechat_check=0x7f070165;
  public static final int picture_icon_wechat_down=0x7f070166;
  public static final int picture_icon_wechat_up=0x7f070167;
  public static final int picture_image_placeholder=0x7f070168;
  public static final int picture_item_select_bg=0x7f070169;
  public static final int picture_layer_progress=0x7f07016a;
  public static final int picture_num_oval=0x7f07016b;
  public static final int picture_num_oval_blue=0x7f07016c;
  public static final int picture_num_oval_blue_def=0x7f07016d;
  public static final int picture_orange_oval=0x7f07016e;
  public static final int picture_original_blue_checkbox=0x7f07016f;
  public static final int picture_original_checkbox=0x7f070170;
  public static final int picture_original_wechat_checkbox=0x7f070171;
  public static final int picture_original_wechat_normal=0x7f070172;
  public static final int picture_original_wechat_selected=0x7f070173;
  public static final int picture_preview_gallery_border_bg=0x7f070174;
  public static final int picture_sb_thumb=0x7f070175;
  public static final int picture_seek_bar_thumb_normal=0x7f070176;
  public static final int picture_seek_bar_thumb_pressed=0x7f070177;
  public static final int picture_send_button_bg=0x7f070178;
  public static final int picture_send_button_default_bg=0x7f070179;
  public static final int picture_view_normal=0x7f07017a;
  public static final int picture_view_press=0x7f07017b;
  public static final int picture_wechat_num_oval_normal=0x7f07017c;
  public static final int picture_wechat_num_oval_selected=0x7f07017d;
  public static final int picture_wechat_num_selector=0x7f07017e;
  public static final int picture_wechat_select_cb=0x7f07017f;
  /**
   * The run of shared-prefix entries ends just above this field; the value still rises by exactly
   * one across the change of prefix.
   */
  public static final int plus=0x7f070180;
  public static final int privacy_dialog_bg=0x7f070181;
  public static final int quota_bg=0x7f070182;
  public static final int recharge_coin_bg=0x7f070183;
  public static final int recharge_dialog_bg=0x7f070184;
  public static final int recharge_item_light_bg=0x7f070185;
  public static final int recharge_item_normal_bg=0x7f070186;
  public static final int recharge_jf_bg=0x7f070187;
  public static final int sample_footer_loading=0x7f070188;
  public static final int sample_footer_loading_progress=0x7f070189;
  /**
   * Starts a long run of names with a shared prefix, several of which differ only in a trailing
   * digit, each still given its own distinct value.
   */
  public static final int selector_gird_item=0x7f07018a;
  public static final int shape_arc_game_action_bg=0x7f07018b;
  public static final int shape_arc_game_jw_bg=0x7f07018c;
  public static final int shape_background_select_left_bottom=0x7f07018d;
  public static final int shape_background_select_right_bottom=0x7f07018e;
  public static final int shape_blue=0x7f07018f;
  public static final int shape_default_null=0x7f070190;
  public static final int shape_dialog_bg=0x7f070191;
  public static final int shape_edit_text_cursor=0x7f070192;
  public static final int shape_game_action_bg=0x7f070193;
  public static final int shape_green=0x7f070194;
  public static final int shape_left_bottom_normal=0x7f070195;
  public static final int shape_left_bottom_press=0x7f070196;
  public static final int shape_left_corner8_2c8dff=0x7f070197;
  public static final int shape_left_corner8_ffffff=0x7f070198;
  public static final int shape_login_agreement_bg=0x7f070199;
  public static final int shape_main_action_bg=0x7f07019a;
  public static final int shape_main_coin_bg=0x7f07019b;
  public static final int shape_middle_popwindow=0x7f07019c;
  public static final int shape_mine_info_bg=0x7f07019d;
  public static final int shape_notice_bg=0x7f07019e;
  /**
   * Seven fields with the same stem and digits 2 to 7 take seven consecutive values, 0x7f07019f to
   * 0x7f0701a5, in the order their names sort.
   */
  public static final int shape_orange=0x7f07019f;
  public static final int shape_orange2=0x7f0701a0;
  public static final int shape_orange3=0x7f0701a1;
  public static final int shape_orange4=0x7f0701a2;
  public static final int shape_orange5=0x7f0701a3;
  public static final int shape_orange6=0x7f0701a4;
  public static final int shape_orange7=0x7f0701a5;
  public static final int shape_outline=0x7f0701a6;
  public static final int shape_progressbar_bg=0x7f0701a7;
  public static final int shape_progressbar_gift=0x7f0701a8;
  public static final int shape_progressbar_mini=0x7f0701a9;
  public static final int shape_progressbar_mini_gift=0x7f0701aa;
  public static final int shape_rank_jl_btn_bg=0x7f0701ab;
  public static final int shape_recharge_dialog_dh_bg=0x7f0701ac;
  public static final int shape_recharge_dialog_re_bg=0x7f0701ad;
  public static final int shape_right_bottom_normal=0x7f0701ae;
  public static final int shape_right_bottom_press=0x7f0701af;
  public static final int shape_right_corner8_2c8dff=0x7f0701b0;
  public static final int shape_right_corner8_ffffff=0x7f0701b1;
  public static final int shape_ship_ad_btn=0x7f0701b2;
  public static final int shape_tab_item_bg=0x7f0701b3;
  public static final int shape_tab_item_select=0x7f0701b4;
  public static final int shape_vip_calendar=0x7f0701b5;
  public static final int shape_vip_calendar_select=0x7f0701b6;
  public static final int shape_webview_progress_bg=0x7f0701b7;
  public static final int shape_yellow=0x7f0701b8;
  public static final int share_close_icon=0x7f0701b9;
  public static final int share_copy_icon=0x7f0701ba;
  public static final int share_icon_browser=0x7f0701bb;
  public static final int share_refresh_icon=0x7f0701bc;
  public static final int share_wachat_moments_icon=0x7f0701bd;
  public static final int share_wechat_icon=0x7f0701be;
  public static final int splash_background=0x7f0701bf;
  public static final int test_custom_background=0x7f0701c0;
  public static final int test_level_drawable=0x7f0701c1;
  public static final int text_transparent_bg=0x7f0701c2;
  public static final int toast_bg=0x7f0701c3;
  public static final int toast_bg_text=0x7f0701c4;
  public static final int toast_n=0x7f0701c5;
  public static final int toast_y=0x7f0701c6;
  public static final int tooltip_frame_dark=0x7f0701c7;
  public static final int tooltip_frame_light=0x7f0701c8;
  /**
   * Another block held together only by the shared start of its names; its values run unbroken
   * from 0x7f0701c9 to 0x7f0701de.
   */
  public static final int ucrop_crop=0x7f0701c9;
  public static final int ucrop_gif_bg=0x7f0701ca;
  public static final int ucrop_ic_angle=0x7f0701cb;
  public static final int ucrop_ic_crop=0x7f0701cc;
  public static final int ucrop_ic_crop_unselected=0x7f0701cd;
  public static final int ucrop_ic_cross=0x7f0701ce;
  public static final int ucrop_ic_default_video=0x7f0701cf;
  public static final int ucrop_ic_done=0x7f0701d0;
  public static final int ucrop_ic_next=0x7f0701d1;
  public static final int ucrop_ic_reset=0x7f0701d2;
  public static final int ucrop_ic_rotate=0x7f0701d3;
  public static final int ucrop_ic_rotate_unselected=0x7f0701d4;
  public static final int ucrop_ic_scale=0x7f0701d5;
  public static final int ucrop_ic_scale_unselected=0x7f0701d6;
  public static final int ucrop_oval_true=0x7f0701d7;
  public static final int ucrop_rotate=0x7f0701d8;
  public static final int ucrop_scale=0x7f0701d9;
  public static final int ucrop_shadow_upside=0x7f0701da;
  public static final int ucrop_vector_ic_crop=0x7f0701db;
  public static final int ucrop_vector_loader=0x7f0701dc;
  public static final int ucrop_vector_loader_animated=0x7f0701dd;
  public static final int ucrop_wrapper_controls_shape=0x7f0701de;
  public static final int upgrade_dialog_bg=0x7f0701df;
  public static final int upgrade_icon=0x7f0701e0;
  /**
   * A name with a digit straight after the stem sorts before the same stem followed by an
   * underscore, because digits come before underscore, which is why this field precedes the
   * underscore group.
   */
  public static final int vip2_bg=0x7f0701e1;
  public static final int vip2_newbg=0x7f0701e2;
  public static final int vip_allbg=0x7f0701e3;
  public static final int vip_allbg2=0x7f0701e4;
  public static final int vip_back=0x7f0701e5;
  public static final int vip_bottom_bg=0x7f0701e6;
  public static final int vip_box=0x7f0701e7;
  public static final int vip_buybg=0x7f0701e8;
  public static final int vip_buybg2=0x7f0701e9;
  public static final int vip_buystar=0x7f0701ea;
  public static final int vip_czfl=0x7f0701eb;
  public static final int vip_diamond=0x7f0701ec;
  public static final int vip_diamond2=0x7f0701ed;
  public static final int vip_diamond_index=0x7f0701ee;
  public static final int vip_gift=0x7f0701ef;
  public static final int vip_gift_open=0x7f0701f0;
  public static final int vip_gmjl=0x7f0701f1;
  public static final int vip_inback=0x7f0701f2;
  public static final int vip_jzgk=0x7f0701f3;
  public static final int vip_notbg=0x7f0701f4;
  public static final int vip_rctx=0x7f0701f5;
  public static final int vip_room=0x7f0701f6;
  public static final int vip_ryfy=0x7f0701f7;
  public static final int vip_selectbg=0x7f0701f8;
  public static final int vip_sjtq=0x7f0701f9;
  public static final int vip_zstx=0x7f0701fa;
  /**
   * A name with a letter straight after the stem sorts after every name that uses an underscore
   * there, so it follows the whole underscore group.
   */
  public static final int vipjoin=0x7f0701fb;
  public static final int white_radius=0x7f0701fc;
  public static final int wx_login_bg=0x7f0701fd;
  /**
   * The highest value in the class, 0x7f0701fe, exactly 504 above the first field's 0x7f070006;
   * that matches 505 fields rising by one each.
   */
  public static final int wx_login_btn=0x7f0701fe;

  /**
   * Private and empty, so no code outside this class can create an instance; all use goes through
   * the static fields above.
   */
  private R$drawable() {}
}
