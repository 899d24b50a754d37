/*
 * Gives each of 1080 view-identifier names a fixed int so Java code can write R$id.tv_title
 * instead of a raw number. Every value has the high half 0x7f08, following the Android resource-id
 * layout of package byte, type byte and a 16-bit entry number. The low half counts up by one from
 * 0x0000 to 0x0437 in the order the fields appear, and that order compares names by char code.
 * There are no methods and no mutable state. Because each field is a compile-time constant, the
 * compiler copies its number into every class that reads it, so a caller built against older
 * numbers keeps them until it is recompiled.
 */
package com.jalbevel.ralbera;

/**
 * Each member is a static final int set from a literal, which makes it a constant expression. That
 * lets the fields serve as switch case labels. Since the values rise strictly from one field to
 * the next, no two fields share a number, so a switch over several of them never hits a
 * duplicate-label compile error.
 */
public final class R$id {
  /**
   * First entry, with low half 0x0000; in decimal it is 127·16777216 + 8·65536 = 2131230720. Every
   * later field equals this base plus its position in the list. For example, BR_TL five fields on
   * is 0x7f080005 = 2131230725.
   */
  public static final int ALT = 0x7f080000;

  /**
   * Fields are ordered by comparing names one UTF-16 char at a time, not alphabetically ignoring
   * case. That is why every all-caps name comes before the first lowercase one: 'B' is 0x42 while
   * 'a' is 0x61.
   */
  public static final int BL_TR = 0x7f080001;

  /**
   * BOTTOM_END, BOTTOM_START and BOTTOM_TOP share the prefix BOTTOM_. The next chars compare 'E'
   * (0x45) < 'S' (0x53) < 'T' (0x54), and their low halves follow as 0x0002, 0x0003 and 0x0004.
   */
  public static final int BOTTOM_END = 0x7f080002;

  public static final int BOTTOM_START = 0x7f080003;

  public static final int BOTTOM_TOP = 0x7f080004;

  public static final int BR_TL = 0x7f080005;

  /**
   * Placed after BR_TL even though "Ba" reads before "BR" alphabetically, because the second chars
   * compare 'a' (0x61) against 'R' (0x52) and the higher code goes later. The rule that a value
   * rises with position only holds under this char-code order.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080009;

  public static final int CTRL = 0x7f08000a;

  public static final int FUNCTION = 0x7f08000b;

  public static final int LEFT_RIGHT = 0x7f08000c;

  /**
   * LINE and the lowercase line further down are separate fields with separate values, 0x7f08000d
   * and 0x7f0801c0, because Java names are case-sensitive. Writing the wrong case still compiles
   * but names a different id.
   */
  public static final int LINE = 0x7f08000d;

  public static final int LINEAR_GRADIENT = 0x7f08000e;

  public static final int META = 0x7f08000f;

  public static final int MULTI = 0x7f080010;

  /**
   * NONE (0x7f080011) and the lowercase none (0x7f08024a) are likewise two unrelated ids that
   * differ only in case.
   */
  public static final int NONE = 0x7f080011;

  public static final int NO_DEBUG = 0x7f080012;

  public static final int OVAL = 0x7f080013;

  public static final int RIGHT_LEFT = 0x7f080014;

  public static final int RING = 0x7f080015;

  public static final int SHIFT = 0x7f080016;

  public static final int SHOW_ALL = 0x7f080017;

  public static final int SHOW_PATH = 0x7f080018;

  public static final int SHOW_PROGRESS = 0x7f080019;

  public static final int SINGLE = 0x7f08001a;

  public static final int SINGLE_IRREVOCABLY = 0x7f08001b;

  public static final int SYM = 0x7f08001c;

  public static final int TL_BR = 0x7f08001d;

  public static final int TOP_BOTTOM = 0x7f08001e;

  public static final int TOP_END = 0x7f08001f;

  public static final int TOP_START = 0x7f080020;

  /**
   * Last all-caps name, at low half 0x0021 = 33; the lowercase run starts on the next field at
   * 0x0022.
   */
  public static final int TR_BL = 0x7f080021;

  /**
   * From here to the end every name starts with a lowercase letter, so the remaining 1046 fields
   * take low halves 0x0022 through 0x0437.
   */
  public static final int accelerate = 0x7f080022;

  public static final int accessibility_action_clickable_span = 0x7f080023;

  /**
   * The 32 accessibility_custom_action fields, suffixes 0 to 31, follow string order, not numeric
   * order: _1 is followed by _10 to _19, and _2 only comes after _19. A suffix therefore can't be
   * added to _0's value to reach its field. _2 is 0x7f080030, twelve past _0's 0x7f080024, not
   * two.
   */
  public static final int accessibility_custom_action_0 = 0x7f080024;

  public static final int accessibility_custom_action_1 = 0x7f080025;

  public static final int accessibility_custom_action_10 = 0x7f080026;

  public static final int accessibility_custom_action_11 = 0x7f080027;

  public static final int accessibility_custom_action_12 = 0x7f080028;

  public static final int accessibility_custom_action_13 = 0x7f080029;

  public static final int accessibility_custom_action_14 = 0x7f08002a;

  public static final int accessibility_custom_action_15 = 0x7f08002b;

  public static final int accessibility_custom_action_16 = 0x7f08002c;

  public static final int accessibility_custom_action_17 = 0x7f08002d;

  public static final int accessibility_custom_action_18 = 0x7f08002e;

  public static final int accessibility_custom_action_19 = 0x7f08002f;

  /**
   * _2 sorts before _20 because a name that is a strict prefix of another comes first. It sorts
   * after _19 because its char after the underscore, '2' (0x32), is above '1' (0x31).
   */
  public static final int accessibility_custom_action_2 = 0x7f080030;

  public static final int accessibility_custom_action_20 = 0x7f080031;

  public static final int accessibility_custom_action_21 = 0x7f080032;

  public static final int accessibility_custom_action_22 = 0x7f080033;

  public static final int accessibility_custom_action_23 = 0x7f080034;

  public static final int accessibility_custom_action_24 = 0x7f080035;

  public static final int accessibility_custom_action_25 = 0x7f080036;

  public static final int accessibility_custom_action_26 = 0x7f080037;

  public static final int accessibility_custom_action_27 = 0x7f080038;

  public static final int accessibility_custom_action_28 = 0x7f080039;

  public static final int accessibility_custom_action_29 = 0x7f08003a;

  /**
   * _3 comes after _29 and before _30 by the same rule, taking low half 0x003b.
   */
  public static final int accessibility_custom_action_3 = 0x7f08003b;

  public static final int accessibility_custom_action_30 = 0x7f08003c;

  public static final int accessibility_custom_action_31 = 0x7f08003d;

  public static final int accessibility_custom_action_4 = 0x7f08003e;

  public static final int accessibility_custom_action_5 = 0x7f08003f;

  public static final int accessibility_custom_action_6 = 0x7f080040;

  public static final int accessibility_custom_action_7 = 0x7f080041;

  public static final int accessibility_custom_action_8 = 0x7f080042;

  public static final int accessibility_custom_action_9 = 0x7f080043;

  /**
   * action0 sorts before actionDown because '0' (0x30) is below 'D' (0x44). actionDown sorts
   * before action_bar because 'D' is below '_' (0x5F). The underscore's code lies between the
   * capital and the small letters, so it falls between them in this ordering.
   */
  public static final int action0 = 0x7f080044;

  public static final int actionDown = 0x7f080045;

  public static final int actionDownUp = 0x7f080046;

  public static final int actionUp = 0x7f080047;

  public static final int action_bar = 0x7f080048;

  public static final int action_bar_activity_content = 0x7f080049;

  public static final int action_bar_container = 0x7f08004a;

  public static final int action_bar_root = 0x7f08004b;

  public static final int action_bar_spinner = 0x7f08004c;

  public static final int action_bar_subtitle = 0x7f08004d;

  public static final int action_bar_title = 0x7f08004e;

  public static final int action_container = 0x7f08004f;

  public static final int action_context_bar = 0x7f080050;

  public static final int action_divider = 0x7f080051;

  public static final int action_image = 0x7f080052;

  public static final int action_menu_divider = 0x7f080053;

  public static final int action_menu_presenter = 0x7f080054;

  public static final int action_mode_bar = 0x7f080055;

  public static final int action_mode_bar_stub = 0x7f080056;

  public static final int action_mode_close_button = 0x7f080057;

  public static final int action_text = 0x7f080058;

  public static final int actions = 0x7f080059;

  public static final int activity_chooser_view_content = 0x7f08005a;

  public static final int add = 0x7f08005b;

  public static final int agreement_layout = 0x7f08005c;

  public static final int alertTitle = 0x7f08005d;

  public static final int aligned = 0x7f08005e;

  public static final int all = 0x7f08005f;

  public static final int allStates = 0x7f080060;

  public static final int always = 0x7f080061;

  public static final int animateToEnd = 0x7f080062;

  public static final int animateToStart = 0x7f080063;

  public static final int antiClockwise = 0x7f080064;

  public static final int anticipate = 0x7f080065;

  public static final int arc = 0x7f080066;

  public static final int arc_game_video_fullscreen_switch = 0x7f080067;

  public static final int asConfigured = 0x7f080068;

  public static final int async = 0x7f080069;

  /**
   * auto is a strict prefix of the next four names, so it sorts first. auto_switch closes the
   * group because '_' (0x5F) is above the 'C' (0x43) of autoComplete.
   */
  public static final int auto = 0x7f08006a;

  public static final int autoComplete = 0x7f08006b;

  public static final int autoCompleteToEnd = 0x7f08006c;

  public static final int autoCompleteToStart = 0x7f08006d;

  public static final int auto_switch = 0x7f08006e;

  public static final int bannerTitle = 0x7f08006f;

  public static final int barrier = 0x7f080070;

  public static final int baseline = 0x7f080071;

  public static final int beginOnFirstDraw = 0x7f080072;

  public static final int beginning = 0x7f080073;

  public static final int bestChoice = 0x7f080074;

  public static final int blocking = 0x7f080075;

  public static final int bold = 0x7f080076;

  public static final int bottom = 0x7f080077;

  /**
   * bottomLine and bottom_line differ only in 'L' versus '_' and are two distinct ids, 0x7f080078
   * and 0x7f080079. The camel-case one comes first since 0x4C < 0x5F. Code that uses the wrong
   * spelling still compiles but refers to the other id.
   */
  public static final int bottomLine = 0x7f080078;

  public static final int bottom_line = 0x7f080079;

  public static final int bottom_navigation = 0x7f08007a;

  public static final int bounce = 0x7f08007b;

  public static final int bounceBoth = 0x7f08007c;

  public static final int bounceEnd = 0x7f08007d;

  public static final int bounceStart = 0x7f08007e;

  public static final int bt_load = 0x7f08007f;

  public static final int btnCheck = 0x7f080080;

  public static final int btnOk = 0x7f080081;

  public static final int btn_cancel = 0x7f080082;

  public static final int btn_coin_input = 0x7f080083;

  public static final int btn_commit = 0x7f080084;

  public static final int btn_game_recharge = 0x7f080085;

  public static final int btn_keys = 0x7f080086;

  public static final int btn_login_agreement = 0x7f080087;

  public static final int btn_login_agreement_txt = 0x7f080088;

  public static final int btn_login_by_phone = 0x7f080089;

  public static final int btn_login_message = 0x7f08008a;

  public static final int btn_login_start = 0x7f08008b;

  public static final int btn_start = 0x7f08008c;

  public static final int btn_start_game = 0x7f08008d;

  public static final int btn_start_one_coin = 0x7f08008e;

  public static final int btn_start_three_coin = 0x7f08008f;

  public static final int button = 0x7f080090;

  public static final int buttonPanel = 0x7f080091;

  public static final int cache_measures = 0x7f080092;

  public static final int callMeasure = 0x7f080093;

  public static final int cameraPreviewView = 0x7f080094;

  public static final int cancel_action = 0x7f080095;

  public static final int cancel_btn = 0x7f080096;

  public static final int cancel_button = 0x7f080097;

  public static final int capture_layout = 0x7f080098;

  public static final int carryVelocity = 0x7f080099;

  public static final int cb_one = 0x7f08009a;

  public static final int cb_original = 0x7f08009b;

  public static final int cb_three = 0x7f08009c;

  public static final int cb_two = 0x7f08009d;

  /**
   * center, center_horizontal and center_vertical are resource ids, unrelated to the Gravity flags
   * with similar names. This center is 0x7f08009e, whereas Gravity.CENTER is 0x11, so passing one
   * where the other is expected gives a meaningless result.
   */
  public static final int center = 0x7f08009e;

  public static final int center_horizontal = 0x7f08009f;

  public static final int center_vertical = 0x7f0800a0;

  public static final int chain = 0x7f0800a1;

  /**
   * chain, chain2 and chains fall in this order because an exact prefix comes first and the digit
   * '2' (0x32) is below 's' (0x73).
   */
  public static final int chain2 = 0x7f0800a2;

  public static final int chains = 0x7f0800a3;

  public static final int check = 0x7f0800a4;

  public static final int checkbox = 0x7f0800a5;

  public static final int checked = 0x7f0800a6;

  public static final int chip = 0x7f0800a7;

  public static final int chip1 = 0x7f0800a8;

  public static final int chip2 = 0x7f0800a9;

  public static final int chip3 = 0x7f0800aa;

  public static final int chip_group = 0x7f0800ab;

  public static final int chronometer = 0x7f0800ac;

  public static final int circle_center = 0x7f0800ad;

  public static final int cl_content = 0x7f0800ae;

  public static final int clear_text = 0x7f0800af;

  public static final int clip_horizontal = 0x7f0800b0;

  public static final int clip_vertical = 0x7f0800b1;

  public static final int clockwise = 0x7f0800b2;

  public static final int close = 0x7f0800b3;

  public static final int closest = 0x7f0800b4;

  public static final int coin_game_video_fullscreen_switch = 0x7f0800b5;

  public static final int collapseActionView = 0x7f0800b6;

  public static final int compatible = 0x7f0800b7;

  public static final int confirm_button = 0x7f0800b8;

  public static final int constraint = 0x7f0800b9;

  public static final int container = 0x7f0800ba;

  /**
   * content here is 0x7f0800bb, a different id from the platform's android.R.id.content, whose top
   * byte is 0x01. The same split applies to other names shared with the platform, such as title,
   * icon, text and checkbox: the two constants never compare equal.
   */
  public static final int content = 0x7f0800bb;

  public static final int contentPanel = 0x7f0800bc;

  public static final int contiguous = 0x7f0800bd;

  public static final int continuousVelocity = 0x7f0800be;

  public static final int controls_shadow = 0x7f0800bf;

  public static final int controls_wrapper = 0x7f0800c0;

  public static final int coordinator = 0x7f0800c1;

  public static final int cos = 0x7f0800c2;

  public static final int counterclockwise = 0x7f0800c3;

  public static final int currentState = 0x7f0800c4;

  public static final int custom = 0x7f0800c5;

  public static final int customPanel = 0x7f0800c6;

  public static final int cut = 0x7f0800c7;

  public static final int cv_content = 0x7f0800c8;

  public static final int cv_exchange_fragment_diamond = 0x7f0800c9;

  public static final int cv_exchange_to_diamond = 0x7f0800ca;

  public static final int dataBinding = 0x7f0800cb;

  public static final int date_picker_actions = 0x7f0800cc;

  public static final int decelerate = 0x7f0800cd;

  public static final int decelerateAndComplete = 0x7f0800ce;

  public static final int decor_content_parent = 0x7f0800cf;

  public static final int default_activity_button = 0x7f0800d0;

  public static final int deltaRelative = 0x7f0800d1;

  public static final int dependency_ordering = 0x7f0800d2;

  public static final int desc_content = 0x7f0800d3;

  public static final int design_bottom_sheet = 0x7f0800d4;

  public static final int design_menu_item_action_area = 0x7f0800d5;

  public static final int design_menu_item_action_area_stub = 0x7f0800d6;

  public static final int design_menu_item_text = 0x7f0800d7;

  public static final int design_navigation_view = 0x7f0800d8;

  public static final int dialog_button = 0x7f0800d9;

  public static final int dimensions = 0x7f0800da;

  public static final int direct = 0x7f0800db;

  public static final int disableHome = 0x7f0800dc;

  public static final int disableIntraAutoTransition = 0x7f0800dd;

  public static final int disablePostScroll = 0x7f0800de;

  public static final int disableScroll = 0x7f0800df;

  public static final int disjoint = 0x7f0800e0;

  public static final int dragAnticlockwise = 0x7f0800e1;

  public static final int dragClockwise = 0x7f0800e2;

  public static final int dragDown = 0x7f0800e3;

  public static final int dragEnd = 0x7f0800e4;

  public static final int dragLeft = 0x7f0800e5;

  public static final int dragRight = 0x7f0800e6;

  public static final int dragStart = 0x7f0800e7;

  public static final int dragUp = 0x7f0800e8;

  public static final int dropdown_menu = 0x7f0800e9;

  public static final int easeIn = 0x7f0800ea;

  public static final int easeInOut = 0x7f0800eb;

  public static final int easeOut = 0x7f0800ec;

  public static final int east = 0x7f0800ed;

  public static final int ed_dh_diamond_info = 0x7f0800ee;

  public static final int ed_dh_info = 0x7f0800ef;

  public static final int ed_feedback_describe = 0x7f0800f0;

  public static final int ed_game_desc_info = 0x7f0800f1;

  public static final int ed_game_num_info = 0x7f0800f2;

  public static final int ed_game_reward_info = 0x7f0800f3;

  public static final int ed_game_type_info = 0x7f0800f4;

  public static final int ed_id_info = 0x7f0800f5;

  public static final int ed_input_all = 0x7f0800f6;

  public static final int ed_input_one = 0x7f0800f7;

  public static final int ed_input_phone = 0x7f0800f8;

  public static final int ed_login_code = 0x7f0800f9;

  public static final int ed_login_password = 0x7f0800fa;

  public static final int ed_login_phone = 0x7f0800fb;

  public static final int ed_name_info = 0x7f0800fc;

  public static final int edit_query = 0x7f0800fd;

  public static final int elastic = 0x7f0800fe;

  public static final int end = 0x7f0800ff;

  /**
   * end just before this holds low half 0x00ff = 255, and this field carries over to 0x0100 = 256.
   * The entry number therefore spans the whole low 16 bits, not only the lowest byte, so masking
   * with 0xff would lose it.
   */
  public static final int endToStart = 0x7f080100;

  public static final int end_padder = 0x7f080101;

  public static final int enterAlways = 0x7f080102;

  public static final int enterAlwaysCollapsed = 0x7f080103;

  public static final int et_exchange_diamond = 0x7f080104;

  public static final int exitUntilCollapsed = 0x7f080105;

  public static final int expand_activities_button = 0x7f080106;

  public static final int expanded_menu = 0x7f080107;

  public static final int fade = 0x7f080108;

  public static final int fill = 0x7f080109;

  public static final int fillCenter = 0x7f08010a;

  public static final int fillEnd = 0x7f08010b;

  public static final int fillStart = 0x7f08010c;

  public static final int fill_horizontal = 0x7f08010d;

  public static final int fill_parent = 0x7f08010e;

  public static final int fill_vertical = 0x7f08010f;

  public static final int filled = 0x7f080110;

  public static final int find_image_banner = 0x7f080111;

  public static final int first_image = 0x7f080112;

  public static final int fitCenter = 0x7f080113;

  public static final int fitEnd = 0x7f080114;

  public static final int fitStart = 0x7f080115;

  public static final int fitToContents = 0x7f080116;

  public static final int fixed = 0x7f080117;

  public static final int fl_btn_container = 0x7f080118;

  public static final int flash = 0x7f080119;

  public static final int flip = 0x7f08011a;

  public static final int floating = 0x7f08011b;

  public static final int folder_list = 0x7f08011c;

  public static final int forever = 0x7f08011d;

  public static final int fragment_container_view_tag = 0x7f08011e;

  public static final int fragment_content = 0x7f08011f;

  public static final int frost = 0x7f080120;

  /**
   * The doubled underscore is part of the declared name and must be spelled exactly that way. It
   * still sorts before game_voice_switch because 'a' (0x61) is below 'v' (0x76).
   */
  public static final int game_auto_input__switch = 0x7f080121;

  public static final int game_voice_switch = 0x7f080122;

  public static final int ghost_view = 0x7f080123;

  public static final int ghost_view_holder = 0x7f080124;

  public static final int glide_custom_view_target_tag = 0x7f080125;

  /**
   * gone, invisible and visible are plain ids, not the View.GONE, View.INVISIBLE and View.VISIBLE
   * values 8, 4 and 0. This gone is 0x7f080126, which is not a visibility value.
   */
  public static final int gone = 0x7f080126;

  public static final int graph = 0x7f080127;

  public static final int graph_wrap = 0x7f080128;

  public static final int group_divider = 0x7f080129;

  public static final int grouping = 0x7f08012a;

  public static final int groups = 0x7f08012b;

  public static final int guide_indicator = 0x7f08012c;

  public static final int guide_pager = 0x7f08012d;

  public static final int guideline = 0x7f08012e;

  public static final int gv_keybord = 0x7f08012f;

  public static final int header_title = 0x7f080130;

  public static final int hideable = 0x7f080131;

  public static final int hierarchy = 0x7f080132;

  public static final int home = 0x7f080133;

  public static final int homeAsUp = 0x7f080134;

  public static final int home_join_vip = 0x7f080135;

  public static final int home_refresh_btn = 0x7f080136;

  public static final int honorRequest = 0x7f080137;

  public static final int horizontal_only = 0x7f080138;

  public static final int ib_delete = 0x7f080139;

  public static final int icon = 0x7f08013a;

  public static final int icon_back = 0x7f08013b;

  public static final int icon_coin_add = 0x7f08013c;

  public static final int icon_group = 0x7f08013d;

  public static final int icon_item_next = 0x7f08013e;

  public static final int icon_login_agreement = 0x7f08013f;

  public static final int icon_login_clear = 0x7f080140;

  public static final int icon_login_send_code = 0x7f080141;

  public static final int icon_move_down = 0x7f080142;

  public static final int icon_move_left = 0x7f080143;

  public static final int icon_move_right = 0x7f080144;

  public static final int icon_move_up = 0x7f080145;

  public static final int icon_permission_template = 0x7f080146;

  public static final int icon_recharge = 0x7f080147;

  public static final int icon_vip = 0x7f080148;

  public static final int id_recycler = 0x7f080149;

  public static final int id_tv_loadingmsg = 0x7f08014a;

  public static final int ifRoom = 0x7f08014b;

  public static final int ignore = 0x7f08014c;

  public static final int ignoreRequest = 0x7f08014d;

  public static final int image = 0x7f08014e;

  public static final int image_flash = 0x7f08014f;

  public static final int image_preview = 0x7f080150;

  public static final int image_switch = 0x7f080151;

  public static final int image_view_crop = 0x7f080152;

  public static final int image_view_logo = 0x7f080153;

  public static final int image_view_state_aspect_ratio = 0x7f080154;

  public static final int image_view_state_rotate = 0x7f080155;

  public static final int image_view_state_scale = 0x7f080156;

  public static final int imgDelete = 0x7f080157;

  public static final int immediateStop = 0x7f080158;

  public static final int immersion_fits_layout_overlap = 0x7f080159;

  public static final int immersion_navigation_bar_view = 0x7f08015a;

  public static final int immersion_status_bar_view = 0x7f08015b;

  public static final int included = 0x7f08015c;

  public static final int indicator = 0x7f08015d;

  public static final int indicatorInside = 0x7f08015e;

  public static final int info = 0x7f08015f;

  public static final int info_content = 0x7f080160;

  public static final int inside = 0x7f080161;

  public static final int invisible = 0x7f080162;

  public static final int inward = 0x7f080163;

  public static final int isexpand = 0x7f080164;

  public static final int italic = 0x7f080165;

  public static final int item_input_agreement = 0x7f080166;

  public static final int item_input_code = 0x7f080167;

  public static final int item_input_phone = 0x7f080168;

  public static final int item_mine_email = 0x7f080169;

  public static final int item_mine_icon = 0x7f08016a;

  public static final int item_mine_id = 0x7f08016b;

  public static final int item_mine_name = 0x7f08016c;

  public static final int item_mute_switch = 0x7f08016d;

  public static final int item_parts_template_content = 0x7f08016e;

  public static final int item_touch_helper_previous_elevation = 0x7f08016f;

  public static final int ivArrow = 0x7f080170;

  public static final int ivAv = 0x7f080171;

  public static final int ivBack = 0x7f080172;

  public static final int ivDiamond = 0x7f080173;

  public static final int ivEditor = 0x7f080174;

  public static final int ivGiftOne = 0x7f080175;

  public static final int ivImage = 0x7f080176;

  public static final int ivJoin = 0x7f080177;

  public static final int ivPicture = 0x7f080178;

  public static final int ivPlay = 0x7f080179;

  public static final int iv_ali_icon = 0x7f08017a;

  public static final int iv_btn_coin = 0x7f08017b;

  public static final int iv_btn_shot = 0x7f08017c;

  public static final int iv_btn_up_power = 0x7f08017d;

  public static final int iv_can_change_moon = 0x7f08017e;

  public static final int iv_can_change_start = 0x7f08017f;

  public static final int iv_current_user_header = 0x7f080180;

  public static final int iv_dir_cover = 0x7f080181;

  public static final int iv_dot = 0x7f080182;

  public static final int iv_exchange_charge_name = 0x7f080183;

  public static final int iv_exchange_coin_charge = 0x7f080184;

  public static final int iv_exchange_coin_exchange = 0x7f080185;

  public static final int iv_exchange_coin_img = 0x7f080186;

  public static final int iv_exchange_diamond = 0x7f080187;

  public static final int iv_exchange_exchange_name = 0x7f080188;

  public static final int iv_exchange_other_img = 0x7f080189;

  public static final int iv_exchange_target = 0x7f08018a;

  public static final int iv_image_bg = 0x7f08018b;

  public static final int iv_item_icon = 0x7f08018c;

  public static final int iv_normal_refresh_footer_chrysanthemum = 0x7f08018d;

  public static final int iv_normal_refresh_header_arrow = 0x7f08018e;

  public static final int iv_normal_refresh_header_chrysanthemum = 0x7f08018f;

  public static final int iv_one_look_header = 0x7f080190;

  public static final int iv_pager = 0x7f080191;

  public static final int iv_pay_icon_hot = 0x7f080192;

  public static final int iv_photo = 0x7f080193;

  public static final int iv_play = 0x7f080194;

  public static final int iv_points_icon = 0x7f080195;

  public static final int iv_pull_down = 0x7f080196;

  public static final int iv_recharge_coin = 0x7f080197;

  public static final int iv_recharge_jf = 0x7f080198;

  public static final int iv_recharge_jf_help = 0x7f080199;

  public static final int iv_recharge_mid_icon = 0x7f08019a;

  public static final int iv_recharge_target_img = 0x7f08019b;

  public static final int iv_release_refreshing = 0x7f08019c;

  public static final int iv_room_pic = 0x7f08019d;

  public static final int iv_shot_menu = 0x7f08019e;

  /**
   * The single-digit suffixes 1 to 6 here, and 1 to 7 in iv_task_status below, sort the same way
   * as their numbers. Within these groups, value order matches numeric order, unlike the
   * accessibility actions that run past 9.
   */
  public static final int iv_status_icon_1 = 0x7f08019f;

  public static final int iv_status_icon_2 = 0x7f0801a0;

  public static final int iv_status_icon_3 = 0x7f0801a1;

  public static final int iv_status_icon_4 = 0x7f0801a2;

  public static final int iv_status_icon_5 = 0x7f0801a3;

  public static final int iv_status_icon_6 = 0x7f0801a4;

  public static final int iv_task_status_1 = 0x7f0801a5;

  public static final int iv_task_status_2 = 0x7f0801a6;

  public static final int iv_task_status_3 = 0x7f0801a7;

  public static final int iv_task_status_4 = 0x7f0801a8;

  public static final int iv_task_status_5 = 0x7f0801a9;

  public static final int iv_task_status_6 = 0x7f0801aa;

  public static final int iv_task_status_7 = 0x7f0801ab;

  public static final int iv_three_look_header = 0x7f0801ac;

  public static final int iv_two_look_header = 0x7f0801ad;

  public static final int iv_user_header = 0x7f0801ae;

  public static final int iv_user_icon = 0x7f0801af;

  public static final int iv_user_info_bg = 0x7f0801b0;

  public static final int iv_user_vip_bg = 0x7f0801b1;

  public static final int iv_video = 0x7f0801b2;

  public static final int iv_wallet_status = 0x7f0801b3;

  public static final int iv_wx_icon = 0x7f0801b4;

  public static final int jumpToEnd = 0x7f0801b5;

  public static final int jumpToStart = 0x7f0801b6;

  public static final int labeled = 0x7f0801b7;

  public static final int layout = 0x7f0801b8;

  public static final int layout_aspect_ratio = 0x7f0801b9;

  public static final int layout_rotate_wheel = 0x7f0801ba;

  public static final int layout_scale_wheel = 0x7f0801bb;

  public static final int left = 0x7f0801bc;

  public static final int leftToRight = 0x7f0801bd;

  public static final int left_back = 0x7f0801be;

  public static final int legacy = 0x7f0801bf;

  /**
   * line1 and line3 follow with consecutive low halves 0x01c1 and 0x01c2. A missing number among
   * the suffixes leaves no gap among the values.
   */
  public static final int line = 0x7f0801c0;

  public static final int line1 = 0x7f0801c1;

  public static final int line3 = 0x7f0801c2;

  public static final int linear = 0x7f0801c3;

  public static final int listMode = 0x7f0801c4;

  public static final int list_item = 0x7f0801c5;

  public static final int llBackViewOne = 0x7f0801c6;

  public static final int llTypeOne = 0x7f0801c7;

  public static final int llUser = 0x7f0801c8;

  public static final int ll_arc_action_content = 0x7f0801c9;

  public static final int ll_arc_input_speed = 0x7f0801ca;

  public static final int ll_bill_content = 0x7f0801cb;

  public static final int ll_bottom_content = 0x7f0801cc;

  public static final int ll_cap_action = 0x7f0801cd;

  public static final int ll_center_content = 0x7f0801ce;

  public static final int ll_coin_content = 0x7f0801cf;

  public static final int ll_coin_info = 0x7f0801d0;

  public static final int ll_common_action = 0x7f0801d1;

  public static final int ll_controller_container = 0x7f0801d2;

  public static final int ll_dialog_bg = 0x7f0801d3;

  public static final int ll_evil_jw_content = 0x7f0801d4;

  public static final int ll_exchange_diamond = 0x7f0801d5;

  public static final int ll_exchange_other = 0x7f0801d6;

  public static final int ll_exchange_star = 0x7f0801d7;

  public static final int ll_fun_action_content = 0x7f0801d8;

  public static final int ll_input_time_one = 0x7f0801d9;

  public static final int ll_input_time_three = 0x7f0801da;

  public static final int ll_input_time_two = 0x7f0801db;

  public static final int ll_jl_content = 0x7f0801dc;

  public static final int ll_kefu = 0x7f0801dd;

  public static final int ll_look_user_info = 0x7f0801de;

  public static final int ll_move_top = 0x7f0801df;

  public static final int ll_next_content = 0x7f0801e0;

  public static final int ll_notice_content = 0x7f0801e1;

  public static final int ll_notice_look_content = 0x7f0801e2;

  public static final int ll_photo_layout = 0x7f0801e3;

  public static final int ll_point_content = 0x7f0801e4;

  public static final int ll_points_tab = 0x7f0801e5;

  public static final int ll_rank_content = 0x7f0801e6;

  public static final int ll_ranking_list = 0x7f0801e7;

  public static final int ll_recharge_mid_tab = 0x7f0801e8;

  public static final int ll_recharge_tab = 0x7f0801e9;

  public static final int ll_root = 0x7f0801ea;

  public static final int ll_setting = 0x7f0801eb;

  public static final int ll_star_diamond = 0x7f0801ec;

  public static final int ll_toggle_brush = 0x7f0801ed;

  public static final int ll_top_back = 0x7f0801ee;

  public static final int ll_top_content = 0x7f0801ef;

  public static final int ll_up_content = 0x7f0801f0;

  public static final int ll_user_info = 0x7f0801f1;

  public static final int ll_user_name_content = 0x7f0801f2;

  public static final int ll_worship_content = 0x7f0801f3;

  /**
   * ll_worship_content and the other ll_ names come after llUser because 'U' (0x55) is below '_'
   * (0x5F). llluren4 follows them all because 'l' (0x6C) is above '_'.
   */
  public static final int llluren4 = 0x7f0801f4;

  public static final int llt_no_data = 0x7f0801f5;

  public static final int llt_no_net = 0x7f0801f6;

  public static final int load_more_load_end_view = 0x7f0801f7;

  public static final int load_more_load_fail_view = 0x7f0801f8;

  public static final int load_more_loading_view = 0x7f0801f9;

  public static final int loading = 0x7f0801fa;

  public static final int loading_content = 0x7f0801fb;

  public static final int loading_progress = 0x7f0801fc;

  public static final int loading_text = 0x7f0801fd;

  public static final int longImg = 0x7f0801fe;

  public static final int mang_li_view = 0x7f0801ff;

  public static final int masked = 0x7f080200;

  public static final int match_constraint = 0x7f080201;

  /**
   * match_parent, wrap_content and fill_parent hold ids, not the LayoutParams sizes MATCH_PARENT
   * (-1) and WRAP_CONTENT (-2). This match_parent is 0x7f080202 = 2131231234, which a layout would
   * read as a size, not a mode.
   */
  public static final int match_parent = 0x7f080202;

  public static final int material_clock_display = 0x7f080203;

  public static final int material_clock_face = 0x7f080204;

  public static final int material_clock_hand = 0x7f080205;

  public static final int material_clock_period_am_button = 0x7f080206;

  public static final int material_clock_period_pm_button = 0x7f080207;

  public static final int material_clock_period_toggle = 0x7f080208;

  public static final int material_hour_text_input = 0x7f080209;

  public static final int material_hour_tv = 0x7f08020a;

  public static final int material_label = 0x7f08020b;

  public static final int material_minute_text_input = 0x7f08020c;

  public static final int material_minute_tv = 0x7f08020d;

  public static final int material_textinput_timepicker = 0x7f08020e;

  public static final int material_timepicker_cancel_button = 0x7f08020f;

  public static final int material_timepicker_container = 0x7f080210;

  public static final int material_timepicker_edit_text = 0x7f080211;

  public static final int material_timepicker_mode_button = 0x7f080212;

  public static final int material_timepicker_ok_button = 0x7f080213;

  public static final int material_timepicker_view = 0x7f080214;

  public static final int material_value_index = 0x7f080215;

  public static final int media_actions = 0x7f080216;

  public static final int menu_crop = 0x7f080217;

  public static final int menu_loader = 0x7f080218;

  public static final int message = 0x7f080219;

  public static final int middle = 0x7f08021a;

  public static final int mine_join_vip = 0x7f08021b;

  public static final int mini = 0x7f08021c;

  public static final int module_item_user_info = 0x7f08021d;

  public static final int money = 0x7f08021e;

  public static final int month_grid = 0x7f08021f;

  public static final int month_navigation_bar = 0x7f080220;

  public static final int month_navigation_fragment_toggle = 0x7f080221;

  public static final int month_navigation_next = 0x7f080222;

  public static final int month_navigation_previous = 0x7f080223;

  public static final int month_title = 0x7f080224;

  public static final int motion_base = 0x7f080225;

  public static final int msg_text = 0x7f080226;

  public static final int mtrl_anchor_parent = 0x7f080227;

  public static final int mtrl_calendar_day_selector_frame = 0x7f080228;

  public static final int mtrl_calendar_days_of_week = 0x7f080229;

  public static final int mtrl_calendar_frame = 0x7f08022a;

  public static final int mtrl_calendar_main_pane = 0x7f08022b;

  public static final int mtrl_calendar_months = 0x7f08022c;

  public static final int mtrl_calendar_selection_frame = 0x7f08022d;

  public static final int mtrl_calendar_text_input_frame = 0x7f08022e;

  public static final int mtrl_calendar_year_selector_frame = 0x7f08022f;

  public static final int mtrl_card_checked_layer_id = 0x7f080230;

  public static final int mtrl_child_content_container = 0x7f080231;

  public static final int mtrl_internal_children_alpha_tag = 0x7f080232;

  public static final int mtrl_motion_snapshot_view = 0x7f080233;

  public static final int mtrl_picker_fullscreen = 0x7f080234;

  public static final int mtrl_picker_header = 0x7f080235;

  public static final int mtrl_picker_header_selection_text = 0x7f080236;

  public static final int mtrl_picker_header_title_and_selection = 0x7f080237;

  public static final int mtrl_picker_header_toggle = 0x7f080238;

  public static final int mtrl_picker_text_input_date = 0x7f080239;

  public static final int mtrl_picker_text_input_range_end = 0x7f08023a;

  public static final int mtrl_picker_text_input_range_start = 0x7f08023b;

  public static final int mtrl_picker_title_text = 0x7f08023c;

  public static final int mtrl_view_tag_bottom_padding = 0x7f08023d;

  public static final int multiply = 0x7f08023e;

  public static final int musicSeekBar = 0x7f08023f;

  public static final int navigation_bar_item_icon_view = 0x7f080240;

  public static final int navigation_bar_item_labels_group = 0x7f080241;

  public static final int navigation_bar_item_large_label_view = 0x7f080242;

  public static final int navigation_bar_item_small_label_view = 0x7f080243;

  public static final int navigation_header_container = 0x7f080244;

  public static final int never = 0x7f080245;

  public static final int neverCompleteToEnd = 0x7f080246;

  public static final int neverCompleteToStart = 0x7f080247;

  public static final int noScroll = 0x7f080248;

  public static final int noState = 0x7f080249;

  /**
   * Despite its name, none is an ordinary id, 0x7f08024a = 2131231306. The top byte 0x7f keeps bit
   * 31 clear, so no field here is zero or negative, and none equals View.NO_ID (-1).
   */
  public static final int none = 0x7f08024a;

  public static final int normal = 0x7f08024b;

  public static final int north = 0x7f08024c;

  public static final int notification_background = 0x7f08024d;

  public static final int notification_main_column = 0x7f08024e;

  public static final int notification_main_column_container = 0x7f08024f;

  public static final int num = 0x7f080250;

  public static final int numIndicator = 0x7f080251;

  public static final int numIndicatorInside = 0x7f080252;

  public static final int numberPassword = 0x7f080253;

  public static final int number_content = 0x7f080254;

  public static final int off = 0x7f080255;

  public static final int ok_btn = 0x7f080256;

  public static final int on = 0x7f080257;

  public static final int onAttachStateChangeListener = 0x7f080258;

  public static final int onDateChanged = 0x7f080259;

  public static final int onInterceptTouchReturnSwipe = 0x7f08025a;

  public static final int outline = 0x7f08025b;

  public static final int outside = 0x7f08025c;

  public static final int outward = 0x7f08025d;

  public static final int overshoot = 0x7f08025e;

  public static final int packed = 0x7f08025f;

  public static final int parallax = 0x7f080260;

  public static final int parent = 0x7f080261;

  public static final int parentPanel = 0x7f080262;

  public static final int parentRelative = 0x7f080263;

  public static final int parent_matrix = 0x7f080264;

  public static final int password_toggle = 0x7f080265;

  public static final int path = 0x7f080266;

  public static final int pathRelative = 0x7f080267;

  public static final int pb_progressbar = 0x7f080268;

  public static final int pb_upgrade = 0x7f080269;

  public static final int peekHeight = 0x7f08026a;

  public static final int percent = 0x7f08026b;

  public static final int performance = 0x7f08026c;

  public static final int photoPagerFragment = 0x7f08026d;

  public static final int photoPickerFragment = 0x7f08026e;

  public static final int pictureLeftBack = 0x7f08026f;

  public static final int picture_id_editor = 0x7f080270;

  public static final int picture_id_preview = 0x7f080271;

  public static final int picture_recycler = 0x7f080272;

  public static final int picture_right = 0x7f080273;

  public static final int picture_title = 0x7f080274;

  public static final int picture_tv_cancel = 0x7f080275;

  public static final int picture_tv_ok = 0x7f080276;

  public static final int picture_tv_photo = 0x7f080277;

  public static final int picture_tv_video = 0x7f080278;

  public static final int pin = 0x7f080279;

  public static final int position = 0x7f08027a;

  public static final int postLayout = 0x7f08027b;

  public static final int preview_image = 0x7f08027c;

  public static final int preview_pager = 0x7f08027d;

  public static final int progress_circular = 0x7f08027e;

  public static final int progress_horizontal = 0x7f08027f;

  public static final int push_switch = 0x7f080280;

  public static final int radial = 0x7f080281;

  public static final int radio = 0x7f080282;

  public static final int ratio = 0x7f080283;

  public static final int rc_evil_jw_content = 0x7f080284;

  public static final int rc_list = 0x7f080285;

  public static final int rc_module_list = 0x7f080286;

  public static final int rc_recharge_list = 0x7f080287;

  public static final int recharge_join_vip = 0x7f080288;

  public static final int rectangles = 0x7f080289;

  public static final int recyclerView = 0x7f08028a;

  public static final int reverseSawtooth = 0x7f08028b;

  public static final int right = 0x7f08028c;

  public static final int rightToLeft = 0x7f08028d;

  public static final int right_icon = 0x7f08028e;

  public static final int right_side = 0x7f08028f;

  public static final int rlAlbum = 0x7f080290;

  public static final int rlAv = 0x7f080291;

  public static final int rlBack = 0x7f080292;

  public static final int rlBg = 0x7f080293;

  public static final int rlJoin = 0x7f080294;

  public static final int rlSeekBar = 0x7f080295;

  public static final int rl_action_content1 = 0x7f080296;

  public static final int rl_action_content2 = 0x7f080297;

  public static final int rl_action_content3 = 0x7f080298;

  public static final int rl_action_content4 = 0x7f080299;

  public static final int rl_alipay_content = 0x7f08029a;

  public static final int rl_arc_video_content = 0x7f08029b;

  public static final int rl_bottom_content = 0x7f08029c;

  public static final int rl_coin_video_content = 0x7f08029d;

  public static final int rl_k_content = 0x7f08029e;

  public static final int rl_kf_content = 0x7f08029f;

  public static final int rl_ranking_title_info = 0x7f0802a0;

  public static final int rl_recharge_item_content = 0x7f0802a1;

  public static final int rl_recharge_title_info = 0x7f0802a2;

  public static final int rl_recycler_view_refresh = 0x7f0802a3;

  public static final int rl_top_title = 0x7f0802a4;

  public static final int rl_user_header_content = 0x7f0802a5;

  public static final int rl_user_info = 0x7f0802a6;

  public static final int rl_user_info_content = 0x7f0802a7;

  public static final int rl_web_view_refresh = 0x7f0802a8;

  public static final int rl_wxpay_content = 0x7f0802a9;

  public static final int rlluren = 0x7f0802aa;

  public static final int root = 0x7f0802ab;

  public static final int rootView = 0x7f0802ac;

  public static final int rootViewBg = 0x7f0802ad;

  public static final int rotate_scroll_wheel = 0x7f0802ae;

  public static final int rounded = 0x7f0802af;

  public static final int row_index_key = 0x7f0802b0;

  public static final int rvCalendar = 0x7f0802b1;

  public static final int rvGift = 0x7f0802b2;

  public static final int rv_gallery = 0x7f0802b3;

  public static final int rv_list_rank = 0x7f0802b4;

  public static final int rv_list_room = 0x7f0802b5;

  public static final int rv_photos = 0x7f0802b6;

  public static final int save_non_transition_alpha = 0x7f0802b7;

  public static final int save_overlay_view = 0x7f0802b8;

  public static final int sawtooth = 0x7f0802b9;

  public static final int scale = 0x7f0802ba;

  public static final int scale_scroll_wheel = 0x7f0802bb;

  public static final int screen = 0x7f0802bc;

  public static final int scroll = 0x7f0802bd;

  public static final int scrollIndicatorDown = 0x7f0802be;

  public static final int scrollIndicatorUp = 0x7f0802bf;

  public static final int scrollView = 0x7f0802c0;

  public static final int scrollable = 0x7f0802c1;

  public static final int search_badge = 0x7f0802c2;

  public static final int search_bar = 0x7f0802c3;

  public static final int search_button = 0x7f0802c4;

  public static final int search_close_btn = 0x7f0802c5;

  public static final int search_edit_frame = 0x7f0802c6;

  public static final int search_go_btn = 0x7f0802c7;

  public static final int search_mag_icon = 0x7f0802c8;

  public static final int search_plate = 0x7f0802c9;

  public static final int search_src_text = 0x7f0802ca;

  public static final int search_voice_btn = 0x7f0802cb;

  public static final int select_bar_layout = 0x7f0802cc;

  public static final int select_dialog_listview = 0x7f0802cd;

  public static final int selected = 0x7f0802ce;

  public static final int selection_type = 0x7f0802cf;

  public static final int setting_item_about = 0x7f0802d0;

  public static final int setting_item_bill = 0x7f0802d1;

  public static final int setting_item_cache = 0x7f0802d2;

  public static final int setting_item_customer = 0x7f0802d3;

  public static final int setting_item_feedback = 0x7f0802d4;

  public static final int setting_item_help = 0x7f0802d5;

  public static final int setting_item_info = 0x7f0802d6;

  public static final int setting_item_permission = 0x7f0802d7;

  public static final int setting_item_privacy = 0x7f0802d8;

  public static final int setting_item_reward = 0x7f0802d9;

  public static final int setting_item_set = 0x7f0802da;

  public static final int setting_item_share = 0x7f0802db;

  public static final int setting_item_task = 0x7f0802dc;

  public static final int setting_item_unregister = 0x7f0802dd;

  public static final int setting_item_upgrade = 0x7f0802de;

  public static final int share_item_icon = 0x7f0802df;

  public static final int sharedValueSet = 0x7f0802e0;

  public static final int sharedValueUnset = 0x7f0802e1;

  public static final int shortcut = 0x7f0802e2;

  public static final int showCustom = 0x7f0802e3;

  public static final int showHome = 0x7f0802e4;

  public static final int showTitle = 0x7f0802e5;

  public static final int sin = 0x7f0802e6;

  public static final int skipCollapsed = 0x7f0802e7;

  public static final int skip_ad = 0x7f0802e8;

  public static final int skip_guide = 0x7f0802e9;

  public static final int skipped = 0x7f0802ea;

  public static final int slide = 0x7f0802eb;

  public static final int snackbar_action = 0x7f0802ec;

  public static final int snackbar_text = 0x7f0802ed;

  public static final int snap = 0x7f0802ee;

  public static final int snapMargins = 0x7f0802ef;

  public static final int solo = 0x7f0802f0;

  public static final int south = 0x7f0802f1;

  public static final int spacer = 0x7f0802f2;

  public static final int special_effects_controller_view_tag = 0x7f0802f3;

  public static final int spline = 0x7f0802f4;

  public static final int split_action_bar = 0x7f0802f5;

  public static final int spread = 0x7f0802f6;

  public static final int spread_inside = 0x7f0802f7;

  public static final int spring = 0x7f0802f8;

  public static final int square = 0x7f0802f9;

  public static final int src_atop = 0x7f0802fa;

  public static final int src_in = 0x7f0802fb;

  public static final int src_over = 0x7f0802fc;

  public static final int standard = 0x7f0802fd;

  public static final int start = 0x7f0802fe;

  public static final int startHorizontal = 0x7f0802ff;

  public static final int startToEnd = 0x7f080300;

  public static final int startVertical = 0x7f080301;

  public static final int state_aspect_ratio = 0x7f080302;

  public static final int state_rotate = 0x7f080303;

  public static final int state_scale = 0x7f080304;

  public static final int staticLayout = 0x7f080305;

  public static final int staticPostLayout = 0x7f080306;

  public static final int status_bar_latest_event_content = 0x7f080307;

  public static final int status_bar_view = 0x7f080308;

  public static final int stop = 0x7f080309;

  public static final int stretch = 0x7f08030a;

  public static final int submenuarrow = 0x7f08030b;

  public static final int submit_area = 0x7f08030c;

  public static final int supportScrollUp = 0x7f08030d;

  public static final int sweep = 0x7f08030e;

  public static final int tabMode = 0x7f08030f;

  public static final int tab_view_page = 0x7f080310;

  public static final int tabs = 0x7f080311;

  public static final int tag_accessibility_actions = 0x7f080312;

  public static final int tag_accessibility_clickable_spans = 0x7f080313;

  public static final int tag_accessibility_heading = 0x7f080314;

  public static final int tag_accessibility_pane_title = 0x7f080315;

  /**
   * Like every value here, this one has top byte 0x7f. View.setTag(int, Object) requires a key
   * from an application package and rejects keys whose top byte is 0x00 or 0x01, so any field in
   * this class meets that rule.
   */
  public static final int tag_key_data = 0x7f080316;

  public static final int tag_key_position = 0x7f080317;

  public static final int tag_on_apply_window_listener = 0x7f080318;

  public static final int tag_on_receive_content_listener = 0x7f080319;

  public static final int tag_on_receive_content_mime_types = 0x7f08031a;

  public static final int tag_screen_reader_focusable = 0x7f08031b;

  public static final int tag_state_description = 0x7f08031c;

  public static final int tag_transition_group = 0x7f08031d;

  public static final int tag_unhandled_key_event_manager = 0x7f08031e;

  public static final int tag_unhandled_key_listeners = 0x7f08031f;

  public static final int tag_window_insets_animation_callback = 0x7f080320;

  public static final int test_checkbox_android_button_tint = 0x7f080321;

  public static final int test_checkbox_app_button_tint = 0x7f080322;

  public static final int test_radiobutton_android_button_tint = 0x7f080323;

  public static final int test_radiobutton_app_button_tint = 0x7f080324;

  public static final int text = 0x7f080325;

  public static final int text2 = 0x7f080326;

  public static final int textEnd = 0x7f080327;

  public static final int textPassword = 0x7f080328;

  public static final int textSpacerNoButtons = 0x7f080329;

  public static final int textSpacerNoTitle = 0x7f08032a;

  public static final int textStart = 0x7f08032b;

  public static final int textTop = 0x7f08032c;

  public static final int textVisiblePassword = 0x7f08032d;

  public static final int textWatcher = 0x7f08032e;

  public static final int textWebPassword = 0x7f08032f;

  public static final int text_input_end_icon = 0x7f080330;

  public static final int text_input_error_icon = 0x7f080331;

  public static final int text_input_start_icon = 0x7f080332;

  public static final int text_view_crop = 0x7f080333;

  public static final int text_view_rotate = 0x7f080334;

  public static final int text_view_scale = 0x7f080335;

  public static final int textinput_counter = 0x7f080336;

  public static final int textinput_error = 0x7f080337;

  public static final int textinput_helper_text = 0x7f080338;

  public static final int textinput_placeholder = 0x7f080339;

  public static final int textinput_prefix_text = 0x7f08033a;

  public static final int textinput_suffix_text = 0x7f08033b;

  public static final int time = 0x7f08033c;

  public static final int title = 0x7f08033d;

  public static final int titleBar = 0x7f08033e;

  public static final int titleDividerNoCustom = 0x7f08033f;

  public static final int titleView = 0x7f080340;

  public static final int title_template = 0x7f080341;

  public static final int title_text = 0x7f080342;

  public static final int toast_content = 0x7f080343;

  public static final int toast_img = 0x7f080344;

  public static final int toast_sub = 0x7f080345;

  public static final int toast_text = 0x7f080346;

  public static final int toggle = 0x7f080347;

  public static final int toolbar = 0x7f080348;

  public static final int toolbar_title = 0x7f080349;

  public static final int top = 0x7f08034a;

  public static final int topPanel = 0x7f08034b;

  public static final int top_center_title = 0x7f08034c;

  public static final int top_icon_back = 0x7f08034d;

  public static final int top_left_icon = 0x7f08034e;

  public static final int top_line = 0x7f08034f;

  public static final int top_right_icon = 0x7f080350;

  public static final int top_right_repo = 0x7f080351;

  public static final int top_right_set = 0x7f080352;

  public static final int top_right_title = 0x7f080353;

  public static final int touch_outside = 0x7f080354;

  public static final int transitionToEnd = 0x7f080355;

  public static final int transitionToStart = 0x7f080356;

  public static final int transition_current_scene = 0x7f080357;

  public static final int transition_layout_save = 0x7f080358;

  public static final int transition_position = 0x7f080359;

  public static final int transition_scene_layoutid_cache = 0x7f08035a;

  public static final int transition_transform = 0x7f08035b;

  public static final int triangle = 0x7f08035c;

  /**
   * The camel-case tv names such as tvAllCoin through tvWord sort ahead of every tv_ name, since
   * each capital letter's code is below '_' (0x5F).
   */
  public static final int tvAllCoin = 0x7f08035d;

  public static final int tvBigLevel = 0x7f08035e;

  public static final int tvBuy = 0x7f08035f;

  public static final int tvCamera = 0x7f080360;

  public static final int tvCheck = 0x7f080361;

  public static final int tvCoin = 0x7f080362;

  public static final int tvContent = 0x7f080363;

  public static final int tvDate = 0x7f080364;

  public static final int tvDayOne = 0x7f080365;

  public static final int tvDes = 0x7f080366;

  public static final int tvGet = 0x7f080367;

  public static final int tvLevel = 0x7f080368;

  public static final int tvName = 0x7f080369;

  public static final int tvRecharge = 0x7f08036a;

  public static final int tvStatus = 0x7f08036b;

  public static final int tvTitle = 0x7f08036c;

  public static final int tvWord = 0x7f08036d;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop come before tv_after_dh_num because, after the shared tv_
   * prefix, the capitals 'P', 'Q' and 'S' are below the lowercase 'a'.
   */
  public static final int tv_PlayPause = 0x7f08036e;

  public static final int tv_Quit = 0x7f08036f;

  public static final int tv_Stop = 0x7f080370;

  public static final int tv_after_dh_num = 0x7f080371;

  public static final int tv_auto_input_btn = 0x7f080372;

  public static final int tv_can_change_moon = 0x7f080373;

  public static final int tv_can_change_start = 0x7f080374;

  public static final int tv_coin_integral_info = 0x7f080375;

  public static final int tv_coin_num = 0x7f080376;

  public static final int tv_confirm = 0x7f080377;

  public static final int tv_content = 0x7f080378;

  public static final int tv_current_user_id = 0x7f080379;

  public static final int tv_current_user_name = 0x7f08037a;

  public static final int tv_dh_after_name = 0x7f08037b;

  public static final int tv_dh_btn = 0x7f08037c;

  public static final int tv_dh_name = 0x7f08037d;

  public static final int tv_dh_pre_name = 0x7f08037e;

  public static final int tv_dh_ratio = 0x7f08037f;

  public static final int tv_dialog_des = 0x7f080380;

  public static final int tv_dialog_title = 0x7f080381;

  public static final int tv_dir_name = 0x7f080382;

  public static final int tv_dir_size = 0x7f080383;

  public static final int tv_duration = 0x7f080384;

  public static final int tv_empty = 0x7f080385;

  public static final int tv_exchange_coin_source = 0x7f080386;

  public static final int tv_exchange_coin_target = 0x7f080387;

  public static final int tv_exchange_coin_tips = 0x7f080388;

  public static final int tv_exchange_diamond_unit = 0x7f080389;

  public static final int tv_exchange_other_unit = 0x7f08038a;

  public static final int tv_exchange_pre_name = 0x7f08038b;

  public static final int tv_feedback_describe_num = 0x7f08038c;

  public static final int tv_feedback_type_name = 0x7f08038d;

  public static final int tv_folder_name = 0x7f08038e;

  public static final int tv_gif = 0x7f08038f;

  public static final int tv_id_btn = 0x7f080390;

  public static final int tv_image_mime_type = 0x7f080391;

  public static final int tv_item_mine_info = 0x7f080392;

  public static final int tv_item_mine_title = 0x7f080393;

  public static final int tv_item_part_title = 0x7f080394;

  public static final int tv_item_select_gallery = 0x7f080395;

  public static final int tv_item_select_take = 0x7f080396;

  public static final int tv_item_title = 0x7f080397;

  public static final int tv_jf_dh_bl = 0x7f080398;

  public static final int tv_jf_dh_num = 0x7f080399;

  public static final int tv_jf_title = 0x7f08039a;

  public static final int tv_jl_desc = 0x7f08039b;

  public static final int tv_jl_num = 0x7f08039c;

  public static final int tv_jw_multiple = 0x7f08039d;

  public static final int tv_jw_num = 0x7f08039e;

  public static final int tv_loan_user_info = 0x7f08039f;

  public static final int tv_long_chart = 0x7f0803a0;

  public static final int tv_look_num = 0x7f0803a1;

  public static final int tv_lq_btn = 0x7f0803a2;

  public static final int tv_media_num = 0x7f0803a3;

  public static final int tv_mid_recharge = 0x7f0803a4;

  public static final int tv_musicStatus = 0x7f0803a5;

  public static final int tv_musicTime = 0x7f0803a6;

  public static final int tv_musicTotal = 0x7f0803a7;

  public static final int tv_normal_refresh_footer_status = 0x7f0803a8;

  public static final int tv_normal_refresh_header_status = 0x7f0803a9;

  public static final int tv_pay_item_coin = 0x7f0803aa;

  public static final int tv_pay_item_desc = 0x7f0803ab;

  public static final int tv_pay_item_money = 0x7f0803ac;

  public static final int tv_pay_item_title = 0x7f0803ad;

  public static final int tv_permission_des = 0x7f0803ae;

  public static final int tv_permission_info = 0x7f0803af;

  public static final int tv_permission_title = 0x7f0803b0;

  public static final int tv_points = 0x7f0803b1;

  public static final int tv_points_dh_num = 0x7f0803b2;

  public static final int tv_privacy_desc_content = 0x7f0803b3;

  public static final int tv_privacy_title = 0x7f0803b4;

  public static final int tv_prompt = 0x7f0803b5;

  public static final int tv_rank_desc = 0x7f0803b6;

  public static final int tv_rank_num = 0x7f0803b7;

  public static final int tv_ranking_right = 0x7f0803b8;

  public static final int tv_rc_coin = 0x7f0803b9;

  public static final int tv_rc_desc = 0x7f0803ba;

  public static final int tv_recharge = 0x7f0803bb;

  public static final int tv_recharge_coin_title = 0x7f0803bc;

  public static final int tv_recharge_right = 0x7f0803bd;

  public static final int tv_repair_des = 0x7f0803be;

  public static final int tv_room_intro = 0x7f0803bf;

  public static final int tv_room_status = 0x7f0803c0;

  public static final int tv_room_title = 0x7f0803c1;

  public static final int tv_selected = 0x7f0803c2;

  public static final int tv_sign = 0x7f0803c3;

  public static final int tv_star_diamond = 0x7f0803c4;

  public static final int tv_star_diamond_title = 0x7f0803c5;

  public static final int tv_task_btn = 0x7f0803c6;

  public static final int tv_task_item_desc_1 = 0x7f0803c7;

  public static final int tv_task_item_desc_2 = 0x7f0803c8;

  public static final int tv_task_item_desc_3 = 0x7f0803c9;

  public static final int tv_task_item_desc_4 = 0x7f0803ca;

  public static final int tv_task_item_desc_5 = 0x7f0803cb;

  public static final int tv_task_item_desc_6 = 0x7f0803cc;

  public static final int tv_task_item_desc_7 = 0x7f0803cd;

  public static final int tv_task_item_title_7 = 0x7f0803ce;

  public static final int tv_test_login = 0x7f0803cf;

  public static final int tv_time_position = 0x7f0803d0;

  public static final int tv_time_tips = 0x7f0803d1;

  public static final int tv_tips_desc = 0x7f0803d2;

  public static final int tv_tips_title = 0x7f0803d3;

  /**
   * The position can be read back from the value by masking the low 16 bits: 0x7f0803d4 & 0xffff =
   * 0x03d4 = 980, so tv_title is the 981st field. The high half 0x7f08 is the same for all fields.
   */
  public static final int tv_title = 0x7f0803d4;

  public static final int tv_title_host = 0x7f0803d5;

  public static final int tv_user_coin = 0x7f0803d6;

  public static final int tv_user_jf = 0x7f0803d7;

  public static final int tv_user_name = 0x7f0803d8;

  public static final int tv_user_points = 0x7f0803d9;

  public static final int tv_user_vip_level = 0x7f0803da;

  public static final int tv_vip_name = 0x7f0803db;

  public static final int tv_worship_btn = 0x7f0803dc;

  public static final int tv_worship_num = 0x7f0803dd;

  /**
   * tvluren, tvluren1 and tvluren3 follow every tv_ name because 'l' (0x6C) is above '_'. Their
   * values are consecutive, regardless of the suffix digits.
   */
  public static final int tvluren = 0x7f0803de;

  public static final int tvluren1 = 0x7f0803df;

  public static final int tvluren3 = 0x7f0803e0;

  public static final int ucrop = 0x7f0803e1;

  public static final int ucrop_frame = 0x7f0803e2;

  public static final int ucrop_photobox = 0x7f0803e3;

  public static final int unchecked = 0x7f0803e4;

  public static final int uniform = 0x7f0803e5;

  public static final int unlabeled = 0x7f0803e6;

  public static final int up = 0x7f0803e7;

  public static final int upgrade_version_name = 0x7f0803e8;

  public static final int useLogo = 0x7f0803e9;

  public static final int user_icon = 0x7f0803ea;

  public static final int user_info_content = 0x7f0803eb;

  public static final int user_name = 0x7f0803ec;

  public static final int user_notice_flipper = 0x7f0803ed;

  public static final int user_qy_desc = 0x7f0803ee;

  /**
   * The eight v_arc_ names and the eight v_fun_ names after them share suffixes in the same order.
   * Each v_fun_ value is ten above its v_arc_ partner, for example 0x03ef versus 0x03f9. That
   * offset exists only because v_close and v_close_dh sit between the two groups, and nothing
   * keeps it if another name sorts in between.
   */
  public static final int v_arc_auto_input = 0x7f0803ef;

  public static final int v_arc_baoji = 0x7f0803f0;

  public static final int v_arc_desc = 0x7f0803f1;

  public static final int v_arc_exit = 0x7f0803f2;

  public static final int v_arc_kf = 0x7f0803f3;

  public static final int v_arc_over = 0x7f0803f4;

  public static final int v_arc_rotate = 0x7f0803f5;

  public static final int v_arc_set = 0x7f0803f6;

  public static final int v_close = 0x7f0803f7;

  public static final int v_close_dh = 0x7f0803f8;

  public static final int v_fun_auto_input = 0x7f0803f9;

  public static final int v_fun_baoji = 0x7f0803fa;

  public static final int v_fun_desc = 0x7f0803fb;

  public static final int v_fun_exit = 0x7f0803fc;

  public static final int v_fun_kf = 0x7f0803fd;

  public static final int v_fun_over = 0x7f0803fe;

  public static final int v_fun_rotate = 0x7f0803ff;

  public static final int v_fun_set = 0x7f080400;

  public static final int v_icon_jl = 0x7f080401;

  public static final int v_icon_rank = 0x7f080402;

  public static final int v_jw_up = 0x7f080403;

  public static final int v_recharge_icon = 0x7f080404;

  public static final int v_selected = 0x7f080405;

  public static final int v_top_bg = 0x7f080406;

  public static final int v_user_header_bg = 0x7f080407;

  public static final int vertical_only = 0x7f080408;

  public static final int video_line = 0x7f080409;

  public static final int video_play_preview = 0x7f08040a;

  public static final int video_view = 0x7f08040b;

  public static final int viewBorder = 0x7f08040c;

  public static final int viewClickMask = 0x7f08040d;

  public static final int view_count_tag = 0x7f08040e;

  public static final int view_index_tag = 0x7f08040f;

  public static final int view_jd_one = 0x7f080410;

  public static final int view_offset_helper = 0x7f080411;

  public static final int view_overlay = 0x7f080412;

  public static final int view_tag = 0x7f080413;

  public static final int view_transition = 0x7f080414;

  public static final int view_tree_lifecycle_owner = 0x7f080415;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f080416;

  public static final int view_tree_saved_state_registry_owner = 0x7f080417;

  public static final int view_tree_view_model_store_owner = 0x7f080418;

  public static final int viewpager = 0x7f080419;

  public static final int vipCenter = 0x7f08041a;

  public static final int vipCenterText = 0x7f08041b;

  public static final int vipLeft = 0x7f08041c;

  public static final int vipLeftText = 0x7f08041d;

  public static final int vipRight = 0x7f08041e;

  public static final int vipRightText = 0x7f08041f;

  public static final int vipluren = 0x7f080420;

  public static final int viplurenText = 0x7f080421;

  public static final int visible = 0x7f080422;

  public static final int visible_removing_fragment_view_tag = 0x7f080423;

  public static final int vpVip = 0x7f080424;

  public static final int vp_info_content = 0x7f080425;

  public static final int vp_photos = 0x7f080426;

  public static final int vpv_video = 0x7f080427;

  public static final int web = 0x7f080428;

  public static final int west = 0x7f080429;

  public static final int window_content = 0x7f08042a;

  public static final int window_content_dh = 0x7f08042b;

  public static final int withText = 0x7f08042c;

  public static final int withinBounds = 0x7f08042d;

  public static final int wrap = 0x7f08042e;

  public static final int wrap_content = 0x7f08042f;

  public static final int wrap_content_constrained = 0x7f080430;

  public static final int wrapper_controls = 0x7f080431;

  public static final int wrapper_reset_rotate = 0x7f080432;

  public static final int wrapper_rotate_by_angle = 0x7f080433;

  public static final int wrapper_states = 0x7f080434;

  public static final int x_left = 0x7f080435;

  public static final int x_right = 0x7f080436;

  /**
   * Last entry, at low half 0x0437 = 1079, so the class holds 1080 ids running from 2131230720 to
   * 2131231799 in decimal. To keep each value equal to 0x7f080000 plus its position, the only name
   * that can be added without changing later values is one that sorts after this one.
   */
  public static final int zero_corner_chip = 0x7f080437;

  /**
   * The class's only constructor is private and empty. With the class declared final, no code can
   * create an instance or a subclass, which suits a type whose members are all static.
   */
  private R$id() {}
}
