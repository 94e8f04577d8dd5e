/*
 * Defines a fixed table of 842 named int constants, from ALT through x_right, whose values rise by
 * one from 0x7f090000 (2131296256) to 0x7f090349 (2131297097), so no two names share a value. The
 * values follow the names sorted by character code. Uppercase-initial names come first, then
 * lowercase ones, and digits and underscores fall where their codes put them rather than by
 * meaning. Nothing is computed at run time: the type has no state and no methods, and its private
 * constructor leaves the static fields as the only way in. Each field is a compile-time constant,
 * so Java copies its value into every class that reads it.
 */
package com.valtavo.free.fast.speed;

/**
 * Declared final with only static members, so it cannot be subclassed and works purely as a
 * namespace read as R$id.name. A name's position in the sorted list equals its value minus
 * 0x7f090000: for HomeFragment, 0x7f09000c minus the base gives 12, the thirteenth name, or
 * 2131296268 in decimal. The fields are constant expressions, so they can serve as switch case
 * labels. A class compiled against older values keeps those values until it is recompiled.
 */
public final class R$id {
    /**
     * Holds the base value, offset zero. It comes before AboutFragment because names are compared
     * character by character: both start with 'A', then 'L' (code 76) is lower than 'b' (code 98).
     * The same rule explains why the 29 names that begin with an uppercase letter fill offsets
     * 0x00 to 0x1c, before accelerate at 0x1d.
     */
    public static final int ALT = 0x7f090000;

    /**
     * The names ending in Fragment are not grouped together. They are spread among the other
     * uppercase names by the same character order, so FailedFragment (0x0b) sits between FUNCTION
     * (0x0a) and HomeFragment (0x0c). SettingsFragment (0x19) comes only after SYM (0x18), because
     * 'Y' (89) is lower than 'e' (101).
     */
    public static final int AboutFragment = 0x7f090001;

    public static final int AppRouteFragment = 0x7f090002;

    /**
     * BOTTOM_END and BOTTOM_START come before the BaseQuickAdapter names because 'O' (79) sorts
     * below 'a' (97). Within the pair, 'E' before 'S' decides the order, giving offsets 3 and 4.
     */
    public static final int BOTTOM_END = 0x7f090003;

    public static final int BOTTOM_START = 0x7f090004;

    /**
     * First of four names sharing the BaseQuickAdapter_ prefix, at offsets 5 to 8. Their order is
     * set by the letters after the underscore: dragging follows databinding because 'a' sorts
     * below 'r', and swiping and viewholder follow by their first letters.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090005;

    public static final int BaseQuickAdapter_dragging_support = 0x7f090006;

    public static final int BaseQuickAdapter_swiping_support = 0x7f090007;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f090008;

    /**
     * At offset 9. The short uppercase names ALT, CTRL, FUNCTION, META, SHIFT and SYM are not
     * adjacent. Each takes the slot its spelling dictates among all the uppercase names, which
     * puts Fragment names and others between them.
     */
    public static final int CTRL = 0x7f090009;

    public static final int FUNCTION = 0x7f09000a;

    public static final int FailedFragment = 0x7f09000b;

    public static final int HomeFragment = 0x7f09000c;

    public static final int IpFragment = 0x7f09000d;

    public static final int LoadingFragment = 0x7f09000e;

    public static final int LocationsFragment = 0x7f09000f;

    public static final int META = 0x7f090010;

    /**
     * NO_DEBUG at 0x11 follows META and precedes PrivacyFragment. Underscores (95) sort after
     * every uppercase letter but before every lowercase one, so an underscore inside an uppercase
     * name only matters against another name with the same prefix.
     */
    public static final int NO_DEBUG = 0x7f090011;

    public static final int PrivacyFragment = 0x7f090012;

    public static final int ProtocolFragment = 0x7f090013;

    public static final int SHIFT = 0x7f090014;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x15 to 0x17, just after SHIFT at 0x14, which
     * wins on 'I' below 'O'. PATH precedes PROGRESS because 'A' (65) is below 'R' (82) at the
     * second letter.
     */
    public static final int SHOW_ALL = 0x7f090015;

    public static final int SHOW_PATH = 0x7f090016;

    public static final int SHOW_PROGRESS = 0x7f090017;

    public static final int SYM = 0x7f090018;

    public static final int SettingsFragment = 0x7f090019;

    public static final int SuccessFragment = 0x7f09001a;

    /**
     * The last two uppercase names, at 0x1b and 0x1c. TOP_END precedes TOP_START for the same 'E'
     * before 'S' reason as BOTTOM_END and BOTTOM_START.
     */
    public static final int TOP_END = 0x7f09001b;

    public static final int TOP_START = 0x7f09001c;

    /**
     * The first lowercase name, at offset 0x1d (29). From here the sort works the same way: after
     * a shared prefix, a lowercase letter sorts after any uppercase letter, digit or underscore in
     * the same position.
     */
    public static final int accelerate = 0x7f09001d;

    public static final int accessibility_action_clickable_span = 0x7f09001e;

    /**
     * First of 32 names with suffixes 0 to 31, filling 0x1f to 0x3e. The suffixes are compared as
     * text, not as numbers, so _1 is followed by _10 through _19 and only then by _2. The value
     * for suffix n is therefore not _0 plus n: _2 is 0x7f09002b, eleven above _1 at 0x20, while
     * _10 is 0x21. Turning an index into one of these values needs the names or an explicit table,
     * not arithmetic on the base.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001f;

    public static final int accessibility_custom_action_1 = 0x7f090020;

    public static final int accessibility_custom_action_10 = 0x7f090021;

    public static final int accessibility_custom_action_11 = 0x7f090022;

    public static final int accessibility_custom_action_12 = 0x7f090023;

    public static final int accessibility_custom_action_13 = 0x7f090024;

    public static final int accessibility_custom_action_14 = 0x7f090025;

    public static final int accessibility_custom_action_15 = 0x7f090026;

    public static final int accessibility_custom_action_16 = 0x7f090027;

    public static final int accessibility_custom_action_17 = 0x7f090028;

    public static final int accessibility_custom_action_18 = 0x7f090029;

    public static final int accessibility_custom_action_19 = 0x7f09002a;

    public static final int accessibility_custom_action_2 = 0x7f09002b;

    /**
     * Suffix 20 follows 2 directly at 0x2c, and 21 through 29 run to 0x35. Suffix 3 then takes
     * 0x36, 30 and 31 follow at 0x37 and 0x38, and 4 through 9 close the run at 0x39 to 0x3e.
     */
    public static final int accessibility_custom_action_20 = 0x7f09002c;

    public static final int accessibility_custom_action_21 = 0x7f09002d;

    public static final int accessibility_custom_action_22 = 0x7f09002e;

    public static final int accessibility_custom_action_23 = 0x7f09002f;

    public static final int accessibility_custom_action_24 = 0x7f090030;

    public static final int accessibility_custom_action_25 = 0x7f090031;

    public static final int accessibility_custom_action_26 = 0x7f090032;

    public static final int accessibility_custom_action_27 = 0x7f090033;

    public static final int accessibility_custom_action_28 = 0x7f090034;

    public static final int accessibility_custom_action_29 = 0x7f090035;

    public static final int accessibility_custom_action_3 = 0x7f090036;

    public static final int accessibility_custom_action_30 = 0x7f090037;

    public static final int accessibility_custom_action_31 = 0x7f090038;

    public static final int accessibility_custom_action_4 = 0x7f090039;

    public static final int accessibility_custom_action_5 = 0x7f09003a;

    public static final int accessibility_custom_action_6 = 0x7f09003b;

    public static final int accessibility_custom_action_7 = 0x7f09003c;

    public static final int accessibility_custom_action_8 = 0x7f09003d;

    public static final int accessibility_custom_action_9 = 0x7f09003e;

    /**
     * The account_ names follow the accessibility_ block because, after the shared acc, 'o' (111)
     * is above 'e' (101). cta, label and text then sort by their first letters, the same order
     * used by the device_ and valid_ names further down.
     */
    public static final int account_cta_text = 0x7f09003f;

    public static final int account_label = 0x7f090040;

    public static final int account_text = 0x7f090041;

    /**
     * action0, actionDown, actionDownUp and actionUp sit at 0x42 to 0x45, ahead of every action_
     * name. The digit 0 (48) and the uppercase D and U (68, 85) are all below the underscore (95).
     * actionDown precedes actionDownUp because a string that is a prefix of another sorts first.
     */
    public static final int action0 = 0x7f090042;

    public static final int actionDown = 0x7f090043;

    public static final int actionDownUp = 0x7f090044;

    public static final int actionUp = 0x7f090045;

    /**
     * Opens a run of 22 names shaped action_Source_to_Target at offsets 0x46 to 0x5b, ordered by
     * source name and then by target. This one is first because its source begins with 'AB', and
     * 'B' (66) is below the 'F' of FailedFragment. The identifier must be written exactly as it
     * appears here wherever it is referenced.
     */
    public static final int action_ABoutFragment_to_SettingsFragment = 0x7f090046;

    public static final int action_FailedFragment_to_HomeFragment = 0x7f090047;

    public static final int action_HomeFragment_to_FailedFragment = 0x7f090048;

    /**
     * Six names start with action_HomeFragment_to_ (0x48 to 0x4d), ordered by target: Failed,
     * Home, Ip, Locations, Settings, Success. A name whose source and target match is an ordinary
     * entry and gets its own value like any other.
     */
    public static final int action_HomeFragment_to_HomeFragment = 0x7f090049;

    public static final int action_HomeFragment_to_IpFragment = 0x7f09004a;

    public static final int action_HomeFragment_to_LocationsFragment = 0x7f09004b;

    public static final int action_HomeFragment_to_SettingsFragment = 0x7f09004c;

    public static final int action_HomeFragment_to_SuccessFragment = 0x7f09004d;

    public static final int action_IpFragment_to_HomeFragment = 0x7f09004e;

    public static final int action_IpFragment_to_SuccessFragment = 0x7f09004f;

    /**
     * This name uses forwardTo instead of the _to_ pattern, so a text search for
     * action_LoadingFragment_to_ finds only the PrivacyFragment name at 0x51. It still sorts into
     * place at 0x50, just ahead of that name, because 'f' (102) is below 't' (116).
     */
    public static final int action_LoadingFragment_forwardTo_HomeFragment = 0x7f090050;

    public static final int action_LoadingFragment_to_PrivacyFragment = 0x7f090051;

    public static final int action_LocationsFragment_to_HomeFragment = 0x7f090052;

    public static final int action_PrivacyFragment_to_LoadingFragment = 0x7f090053;

    public static final int action_ProtocolFragment_to_LocationsFragment = 0x7f090054;

    public static final int action_ProtocolFragment_to_SettingsFragment = 0x7f090055;

    /**
     * Four Settings-sourced names take 0x56 to 0x59, with targets About, AppRoute, Home and
     * Protocol. AboutFragment precedes AppRouteFragment because 'b' (98) is below 'p' (112).
     */
    public static final int action_SettingsFragment_to_AboutFragment = 0x7f090056;

    public static final int action_SettingsFragment_to_AppRouteFragment = 0x7f090057;

    public static final int action_SettingsFragment_to_HomeFragment = 0x7f090058;

    public static final int action_SettingsFragment_to_ProtocolFragment = 0x7f090059;

    public static final int action_SuccessFragment_to_HomeFragment = 0x7f09005a;

    public static final int action_SuccessFragment_to_IpFragment = 0x7f09005b;

    /**
     * action_bar follows all 22 action_ names that have an uppercase source. Its next character,
     * 'b', is lowercase and so sorts after every uppercase letter.
     */
    public static final int action_bar = 0x7f09005c;

    public static final int action_bar_activity_content = 0x7f09005d;

    public static final int action_bar_container = 0x7f09005e;

    public static final int action_bar_root = 0x7f09005f;

    public static final int action_bar_spinner = 0x7f090060;

    public static final int action_bar_subtitle = 0x7f090061;

    public static final int action_bar_title = 0x7f090062;

    public static final int action_cancel_btn = 0x7f090063;

    public static final int action_container = 0x7f090064;

    public static final int action_context_bar = 0x7f090065;

    public static final int action_divider = 0x7f090066;

    /**
     * The only action_..._to_ name outside the 0x46 to 0x5b run. Its lowercase 'g' places it at
     * 0x67, between action_divider and action_image, so a scan of that run alone misses it.
     */
    public static final int action_global_to_LoadingFragment = 0x7f090067;

    public static final int action_image = 0x7f090068;

    public static final int action_menu_divider = 0x7f090069;

    public static final int action_menu_presenter = 0x7f09006a;

    public static final int action_mode_bar = 0x7f09006b;

    public static final int action_mode_bar_stub = 0x7f09006c;

    public static final int action_mode_close_button = 0x7f09006d;

    public static final int action_ok_btn = 0x7f09006e;

    public static final int action_settings = 0x7f09006f;

    public static final int action_text = 0x7f090070;

    public static final int actions = 0x7f090071;

    public static final int activity_chooser_view_content = 0x7f090072;

    /**
     * Opens the 51 names that begin with ad_, running from 0x73 to 0xa5 and ending with
     * ad_toast_info. Subgroups follow the next word in the order app_info, debug, fl, native,
     * toast. Within ad_app_info_, the order is icon, layout, name.
     */
    public static final int ad_app_info_icon = 0x7f090073;

    public static final int ad_app_info_layout = 0x7f090074;

    public static final int ad_app_info_name = 0x7f090075;

    /**
     * Nine ad_debug_ names fill 0x76 to 0x7e. ad_debug_ad_place_id precedes
     * ad_debug_ad_placement_id because, after the shared place, the underscore (95) is below 'm'
     * (109). ad_debug_app_name comes last because 'p' follows 'd' after ad_debug_a.
     */
    public static final int ad_debug_ad_error_msg = 0x7f090076;

    public static final int ad_debug_ad_finish_load_time = 0x7f090077;

    public static final int ad_debug_ad_format = 0x7f090078;

    public static final int ad_debug_ad_load_consume_time = 0x7f090079;

    public static final int ad_debug_ad_place_id = 0x7f09007a;

    public static final int ad_debug_ad_placement_id = 0x7f09007b;

    public static final int ad_debug_ad_source = 0x7f09007c;

    public static final int ad_debug_ad_start_load_time = 0x7f09007d;

    public static final int ad_debug_app_name = 0x7f09007e;

    public static final int ad_fl_placeholder = 0x7f09007f;

    public static final int ad_native_app_icon = 0x7f090080;

    public static final int ad_native_app_layout = 0x7f090081;

    public static final int ad_native_app_name = 0x7f090082;

    /**
     * Several ad_native_ names come as a base and a _1 variant, such as body and body_1 at 0x83
     * and 0x84. In each such pair here, the base sits directly before its variant because it is a
     * prefix of it. A longer name such as body_layout follows both, since '1' (49) is below 'l'
     * (108); close, close_1 and close_wrapper at 0x8b to 0x8d follow the same rule.
     */
    public static final int ad_native_body = 0x7f090083;

    public static final int ad_native_body_1 = 0x7f090084;

    public static final int ad_native_body_layout = 0x7f090085;

    public static final int ad_native_call_to_action = 0x7f090086;

    public static final int ad_native_call_to_action_1 = 0x7f090087;

    public static final int ad_native_choice_container = 0x7f090088;

    public static final int ad_native_choice_container_1 = 0x7f090089;

    public static final int ad_native_circle_progress_view = 0x7f09008a;

    public static final int ad_native_close = 0x7f09008b;

    public static final int ad_native_close_1 = 0x7f09008c;

    public static final int ad_native_close_wrapper = 0x7f09008d;

    public static final int ad_native_container = 0x7f09008e;

    public static final int ad_native_container_1 = 0x7f09008f;

    public static final int ad_native_dialog_cancel = 0x7f090090;

    public static final int ad_native_dialog_exit = 0x7f090091;

    public static final int ad_native_icon = 0x7f090092;

    public static final int ad_native_icon_1 = 0x7f090093;

    public static final int ad_native_icon_layout = 0x7f090094;

    public static final int ad_native_icon_text = 0x7f090095;

    public static final int ad_native_image_view = 0x7f090096;

    public static final int ad_native_layout = 0x7f090097;

    public static final int ad_native_media_view = 0x7f090098;

    public static final int ad_native_media_view_1 = 0x7f090099;

    public static final int ad_native_media_view_layout = 0x7f09009a;

    public static final int ad_native_skip = 0x7f09009b;

    public static final int ad_native_sub_title = 0x7f09009c;

    public static final int ad_native_tips = 0x7f09009d;

    public static final int ad_native_title = 0x7f09009e;

    public static final int ad_native_title_1 = 0x7f09009f;

    public static final int ad_native_title_layout = 0x7f0900a0;

    public static final int ad_native_toolbar = 0x7f0900a1;

    public static final int ad_native_toolbar_back = 0x7f0900a2;

    public static final int ad_native_toolbar_skip = 0x7f0900a3;

    public static final int ad_native_toolbar_title = 0x7f0900a4;

    /**
     * The last ad_ name, at 0xa5. add follows at 0xa6 even though it looks like a shorter word: at
     * the third character, the underscore (95) of ad_ is below 'd' (100), so every ad_ name sorts
     * before add and adjust_height.
     */
    public static final int ad_toast_info = 0x7f0900a5;

    public static final int add = 0x7f0900a6;

    public static final int adjust_height = 0x7f0900a7;

    public static final int adjust_width = 0x7f0900a8;

    public static final int alertTitle = 0x7f0900a9;

    public static final int aligned = 0x7f0900aa;

    public static final int all = 0x7f0900ab;

    public static final int allStates = 0x7f0900ac;

    public static final int always = 0x7f0900ad;

    public static final int androidx_window_activity_scope = 0x7f0900ae;

    public static final int animateToEnd = 0x7f0900af;

    public static final int animateToStart = 0x7f0900b0;

    public static final int antiClockwise = 0x7f0900b1;

    public static final int anticipate = 0x7f0900b2;

    public static final int arc = 0x7f0900b3;

    public static final int asConfigured = 0x7f0900b4;

    public static final int as_servername = 0x7f0900b5;

    public static final int async = 0x7f0900b6;

    public static final int auto = 0x7f0900b7;

    public static final int autoComplete = 0x7f0900b8;

    public static final int autoCompleteToEnd = 0x7f0900b9;

    public static final int autoCompleteToStart = 0x7f0900ba;

    public static final int barrier = 0x7f0900bb;

    public static final int baseline = 0x7f0900bc;

    public static final int beginOnFirstDraw = 0x7f0900bd;

    public static final int beginning = 0x7f0900be;

    public static final int bestChoice = 0x7f0900bf;

    /**
     * Three bg_connect_ names at 0xc0 to 0xc2, ordered cloud, earth, space by first letter. They
     * land after bestChoice and before blocking because 'g' falls between 'e' and 'l'.
     */
    public static final int bg_connect_cloud = 0x7f0900c0;

    public static final int bg_connect_earth = 0x7f0900c1;

    public static final int bg_connect_space = 0x7f0900c2;

    public static final int blocking = 0x7f0900c3;

    public static final int bold = 0x7f0900c4;

    public static final int bottom = 0x7f0900c5;

    public static final int bottom_to_top = 0x7f0900c6;

    public static final int bounce = 0x7f0900c7;

    public static final int bounceBoth = 0x7f0900c8;

    public static final int bounceEnd = 0x7f0900c9;

    public static final int bounceStart = 0x7f0900ca;

    public static final int browser_actions_header_text = 0x7f0900cb;

    public static final int browser_actions_menu_item_icon = 0x7f0900cc;

    public static final int browser_actions_menu_item_text = 0x7f0900cd;

    public static final int browser_actions_menu_items = 0x7f0900ce;

    public static final int browser_actions_menu_view = 0x7f0900cf;

    /**
     * btnUpgrade (0xd0) precedes btn_connect (0xd1) because 'U' (85) is below the underscore (95).
     * Likewise, buttonPanel at 0xd2 precedes the button_ names.
     */
    public static final int btnUpgrade = 0x7f0900d0;

    public static final int btn_connect = 0x7f0900d1;

    public static final int buttonPanel = 0x7f0900d2;

    /**
     * First of 14 button_ names, running from 0xd3 to 0xe0 and ending with button_update.
     * button_dns_start sits among them by its first word, dns, not by any grouping with the other
     * dns names.
     */
    public static final int button_agree = 0x7f0900d3;

    public static final int button_back = 0x7f0900d4;

    public static final int button_clear = 0x7f0900d5;

    public static final int button_close = 0x7f0900d6;

    public static final int button_copy = 0x7f0900d7;

    public static final int button_dns_start = 0x7f0900d8;

    public static final int button_ip = 0x7f0900d9;

    public static final int button_ping = 0x7f0900da;

    public static final int button_settings = 0x7f0900db;

    public static final int button_share = 0x7f0900dc;

    public static final int button_sort = 0x7f0900dd;

    public static final int button_switch_server = 0x7f0900de;

    public static final int button_try_again = 0x7f0900df;

    public static final int button_update = 0x7f0900e0;

    public static final int cache_measures = 0x7f0900e1;

    public static final int callMeasure = 0x7f0900e2;

    public static final int cancel_action = 0x7f0900e3;

    public static final int cancel_button = 0x7f0900e4;

    public static final int carryVelocity = 0x7f0900e5;

    public static final int center = 0x7f0900e6;

    public static final int centerCrop = 0x7f0900e7;

    public static final int centerInside = 0x7f0900e8;

    public static final int center_horizontal = 0x7f0900e9;

    public static final int center_vertical = 0x7f0900ea;

    public static final int chain = 0x7f0900eb;

    public static final int chain2 = 0x7f0900ec;

    public static final int chains = 0x7f0900ed;

    /**
     * check, checkbox, checkbox_app and checked take 0xee to 0xf1. check comes first as a prefix
     * of the rest. checkbox and checkbox_app come before checked because, after check, 'b' is
     * below 'e'.
     */
    public static final int check = 0x7f0900ee;

    public static final int checkbox = 0x7f0900ef;

    public static final int checkbox_app = 0x7f0900f0;

    public static final int checked = 0x7f0900f1;

    public static final int choose_server = 0x7f0900f2;

    public static final int choose_server_arrow = 0x7f0900f3;

    public static final int chronometer = 0x7f0900f4;

    public static final int circle_center = 0x7f0900f5;

    public static final int clear_text = 0x7f0900f6;

    public static final int clearlog = 0x7f0900f7;

    public static final int clip_horizontal = 0x7f0900f8;

    public static final int clip_vertical = 0x7f0900f9;

    public static final int clockwise = 0x7f0900fa;

    public static final int closest = 0x7f0900fb;

    public static final int collapseActionView = 0x7f0900fc;

    public static final int comment_layout = 0x7f0900fd;

    public static final int compress = 0x7f0900fe;

    public static final int confirm_button = 0x7f0900ff;

    public static final int connect_info = 0x7f090100;

    public static final int connect_layout = 0x7f090101;

    public static final int constraint = 0x7f090102;

    public static final int container = 0x7f090103;

    public static final int content = 0x7f090104;

    public static final int contentLayout = 0x7f090105;

    public static final int contentPanel = 0x7f090106;

    public static final int contiguous = 0x7f090107;

    public static final int continuousVelocity = 0x7f090108;

    public static final int coordinator = 0x7f090109;

    public static final int cos = 0x7f09010a;

    public static final int counterclockwise = 0x7f09010b;

    public static final int cradle = 0x7f09010c;

    public static final int currentState = 0x7f09010d;

    public static final int custom = 0x7f09010e;

    public static final int customPanel = 0x7f09010f;

    public static final int cut = 0x7f090110;

    public static final int dark = 0x7f090111;

    public static final int date_picker_actions = 0x7f090112;

    public static final int decelerate = 0x7f090113;

    public static final int decelerateAndComplete = 0x7f090114;

    public static final int decor_content_parent = 0x7f090115;

    public static final int default_activity_button = 0x7f090116;

    public static final int deltaRelative = 0x7f090117;

    public static final int dependency_ordering = 0x7f090118;

    public static final int design_bottom_sheet = 0x7f090119;

    public static final int design_menu_item_action_area = 0x7f09011a;

    public static final int design_menu_item_action_area_stub = 0x7f09011b;

    public static final int design_menu_item_text = 0x7f09011c;

    public static final int design_navigation_view = 0x7f09011d;

    public static final int device_cta_text = 0x7f09011e;

    public static final int device_label = 0x7f09011f;

    public static final int device_text = 0x7f090120;

    public static final int dialog_button = 0x7f090121;

    public static final int dialog_root_view = 0x7f090122;

    public static final int dimensions = 0x7f090123;

    public static final int direct = 0x7f090124;

    public static final int disableHome = 0x7f090125;

    public static final int disableIntraAutoTransition = 0x7f090126;

    public static final int disablePostScroll = 0x7f090127;

    public static final int disableScroll = 0x7f090128;

    public static final int disjoint = 0x7f090129;

    public static final int dragAnticlockwise = 0x7f09012a;

    public static final int dragClockwise = 0x7f09012b;

    public static final int dragDown = 0x7f09012c;

    public static final int dragEnd = 0x7f09012d;

    public static final int dragLeft = 0x7f09012e;

    public static final int dragRight = 0x7f09012f;

    public static final int dragStart = 0x7f090130;

    public static final int dragUp = 0x7f090131;

    public static final int dropdown_menu = 0x7f090132;

    public static final int easeIn = 0x7f090133;

    public static final int easeInOut = 0x7f090134;

    public static final int easeOut = 0x7f090135;

    public static final int east = 0x7f090136;

    public static final int edit_query = 0x7f090137;

    public static final int elastic = 0x7f090138;

    public static final int embed = 0x7f090139;

    public static final int end = 0x7f09013a;

    public static final int endToStart = 0x7f09013b;

    public static final int end_padder = 0x7f09013c;

    public static final int enterAlways = 0x7f09013d;

    public static final int enterAlwaysCollapsed = 0x7f09013e;

    public static final int exitUntilCollapsed = 0x7f09013f;

    public static final int expand_activities_button = 0x7f090140;

    public static final int expanded_menu = 0x7f090141;

    public static final int fade = 0x7f090142;

    public static final int fill = 0x7f090143;

    public static final int fill_horizontal = 0x7f090144;

    public static final int fill_vertical = 0x7f090145;

    public static final int filled = 0x7f090146;

    public static final int fitCenter = 0x7f090147;

    public static final int fitEnd = 0x7f090148;

    public static final int fitStart = 0x7f090149;

    public static final int fitToContents = 0x7f09014a;

    public static final int fitXY = 0x7f09014b;

    public static final int fixed = 0x7f09014c;

    public static final int flip = 0x7f09014d;

    public static final int floating = 0x7f09014e;

    public static final int forever = 0x7f09014f;

    public static final int fragment_container_view_tag = 0x7f090150;

    public static final int frost = 0x7f090151;

    public static final int fullscreen_header = 0x7f090152;

    public static final int ghost_view = 0x7f090153;

    public static final int ghost_view_holder = 0x7f090154;

    public static final int gone = 0x7f090155;

    public static final int graph = 0x7f090156;

    public static final int graph_wrap = 0x7f090157;

    public static final int group_divider = 0x7f090158;

    public static final int grouping = 0x7f090159;

    public static final int groups = 0x7f09015a;

    public static final int guideline = 0x7f09015b;

    public static final int guidelineEnd = 0x7f09015c;

    public static final int guidelineStart = 0x7f09015d;

    public static final int header_title = 0x7f09015e;

    public static final int hideable = 0x7f09015f;

    public static final int home = 0x7f090160;

    public static final int homeAsUp = 0x7f090161;

    public static final int homeNativeAdView = 0x7f090162;

    public static final int honorRequest = 0x7f090163;

    public static final int horizontal_only = 0x7f090164;

    /**
     * Opens the iab_ names, which run from 0x165 to 0x171 and end with iab_tv_title. Within them,
     * iv sorts before month and tv by first letter.
     */
    public static final int iab_iv_vip = 0x7f090165;

    /**
     * The month suffixes 1, 12, 3 and 6 are ordered as text, so _12 (0x167) comes between _1
     * (0x166) and _3 (0x168). The discount names at 0x16a to 0x16c have no _1 form and run 12, 3,
     * 6. The per_month_price names at 0x16d to 0x170 run 1, 12, 3, 6, as the layouts do.
     */
    public static final int iab_month_layout_1 = 0x7f090166;

    public static final int iab_month_layout_12 = 0x7f090167;

    public static final int iab_month_layout_3 = 0x7f090168;

    public static final int iab_month_layout_6 = 0x7f090169;

    public static final int iab_tv_month_discount_12 = 0x7f09016a;

    public static final int iab_tv_month_discount_3 = 0x7f09016b;

    public static final int iab_tv_month_discount_6 = 0x7f09016c;

    public static final int iab_tv_per_month_price_1 = 0x7f09016d;

    public static final int iab_tv_per_month_price_12 = 0x7f09016e;

    public static final int iab_tv_per_month_price_3 = 0x7f09016f;

    public static final int iab_tv_per_month_price_6 = 0x7f090170;

    public static final int iab_tv_title = 0x7f090171;

    public static final int icon = 0x7f090172;

    public static final int icon_frame = 0x7f090173;

    public static final int icon_group = 0x7f090174;

    public static final int icon_only = 0x7f090175;

    public static final int ifRoom = 0x7f090176;

    public static final int ignore = 0x7f090177;

    public static final int ignoreRequest = 0x7f090178;

    public static final int image = 0x7f090179;

    public static final int image_auto_options = 0x7f09017a;

    public static final int image_connect_failed = 0x7f09017b;

    /**
     * The five star names are ordered alphabetically, not by rank: fifth (0x17c), first (0x17d),
     * fourth (0x17e), then second (0x182) and third (0x184), with other image_ names in between. A
     * star's rank cannot be derived from its value.
     */
    public static final int image_fifth_star = 0x7f09017c;

    public static final int image_first_star = 0x7f09017d;

    public static final int image_fourth_star = 0x7f09017e;

    /**
     * The five protocol option names are also split: auto at 0x17a, ipsec at 0x17f, tcp at 0x183,
     * udp at 0x185 and web at 0x186. They are interleaved with the star, logo and search names
     * because all share the image_ prefix.
     */
    public static final int image_ipsec_options = 0x7f09017f;

    public static final int image_logo = 0x7f090180;

    public static final int image_search = 0x7f090181;

    public static final int image_second_star = 0x7f090182;

    public static final int image_tcp_options = 0x7f090183;

    public static final int image_third_star = 0x7f090184;

    public static final int image_udp_options = 0x7f090185;

    public static final int image_web_options = 0x7f090186;

    public static final int imageview_app = 0x7f090187;

    public static final int imageview_choose_location = 0x7f090188;

    public static final int imageview_flag = 0x7f090189;

    public static final int imageview_indicator = 0x7f09018a;

    public static final int imageview_option = 0x7f09018b;

    public static final int immediateStop = 0x7f09018c;

    public static final int import_choice_as = 0x7f09018d;

    public static final int import_choice_url = 0x7f09018e;

    public static final int import_source_group = 0x7f09018f;

    public static final int included = 0x7f090190;

    public static final int indeterminate = 0x7f090191;

    public static final int info = 0x7f090192;

    public static final int inside = 0x7f090193;

    public static final int invisible = 0x7f090194;

    public static final int inward = 0x7f090195;

    public static final int italic = 0x7f090196;

    public static final int item_touch_helper_previous_elevation = 0x7f090197;

    public static final int iv_content = 0x7f090198;

    public static final int iv_icon = 0x7f090199;

    public static final int iv_middle_logo = 0x7f09019a;

    public static final int jumpToEnd = 0x7f09019b;

    public static final int jumpToStart = 0x7f09019c;

    public static final int labeled = 0x7f09019d;

    public static final int layout = 0x7f09019e;

    public static final int left = 0x7f09019f;

    public static final int leftToRight = 0x7f0901a0;

    public static final int left_to_right = 0x7f0901a1;

    public static final int legacy = 0x7f0901a2;

    public static final int light = 0x7f0901a3;

    /**
     * line1 and line3 take the consecutive values 0x1a4 and 0x1a5. Values follow only the names
     * present, so the absent middle number leaves no gap.
     */
    public static final int line1 = 0x7f0901a4;

    public static final int line3 = 0x7f0901a5;

    public static final int linear = 0x7f0901a6;

    public static final int listMode = 0x7f0901a7;

    public static final int list_item = 0x7f0901a8;

    public static final int literal = 0x7f0901a9;

    public static final int load_more_load_end_view = 0x7f0901aa;

    public static final int load_more_load_fail_view = 0x7f0901ab;

    public static final int load_more_loading_view = 0x7f0901ac;

    public static final int loading_progress = 0x7f0901ad;

    public static final int loading_text = 0x7f0901ae;

    public static final int locale = 0x7f0901af;

    public static final int ltr = 0x7f0901b0;

    public static final int m3_side_sheet = 0x7f0901b1;

    public static final int marquee = 0x7f0901b2;

    public static final int mask_view = 0x7f0901b3;

    public static final int masked = 0x7f0901b4;

    public static final int match_constraint = 0x7f0901b5;

    public static final int match_parent = 0x7f0901b6;

    /**
     * material_clock_display precedes material_clock_display_and_toggle by the prefix rule. Both
     * precede material_clock_face because 'd' is below 'f'.
     */
    public static final int material_clock_display = 0x7f0901b7;

    public static final int material_clock_display_and_toggle = 0x7f0901b8;

    public static final int material_clock_face = 0x7f0901b9;

    public static final int material_clock_hand = 0x7f0901ba;

    public static final int material_clock_level = 0x7f0901bb;

    public static final int material_clock_period_am_button = 0x7f0901bc;

    public static final int material_clock_period_pm_button = 0x7f0901bd;

    public static final int material_clock_period_toggle = 0x7f0901be;

    public static final int material_hour_text_input = 0x7f0901bf;

    public static final int material_hour_tv = 0x7f0901c0;

    public static final int material_label = 0x7f0901c1;

    public static final int material_minute_text_input = 0x7f0901c2;

    public static final int material_minute_tv = 0x7f0901c3;

    public static final int material_textinput_timepicker = 0x7f0901c4;

    public static final int material_timepicker_cancel_button = 0x7f0901c5;

    public static final int material_timepicker_container = 0x7f0901c6;

    public static final int material_timepicker_mode_button = 0x7f0901c7;

    public static final int material_timepicker_ok_button = 0x7f0901c8;

    public static final int material_timepicker_view = 0x7f0901c9;

    public static final int material_value_index = 0x7f0901ca;

    public static final int matrix = 0x7f0901cb;

    /**
     * First of 16 md_ names from 0x1cc to 0x1db. The three md_button_ names after md_button_layout
     * order as negative, neutral, positive, where 'g' below 'u' below 'o' decides the first two
     * after the shared 'ne'.
     */
    public static final int md_button_layout = 0x7f0901cc;

    public static final int md_button_negative = 0x7f0901cd;

    public static final int md_button_neutral = 0x7f0901ce;

    public static final int md_button_positive = 0x7f0901cf;

    public static final int md_checkbox_prompt = 0x7f0901d0;

    public static final int md_content_layout = 0x7f0901d1;

    public static final int md_control = 0x7f0901d2;

    public static final int md_icon_title = 0x7f0901d3;

    public static final int md_recyclerview_content = 0x7f0901d4;

    public static final int md_root = 0x7f0901d5;

    public static final int md_scrollview_content = 0x7f0901d6;

    public static final int md_scrollview_frame_content = 0x7f0901d7;

    public static final int md_text_message = 0x7f0901d8;

    public static final int md_text_title = 0x7f0901d9;

    public static final int md_title = 0x7f0901da;

    public static final int md_title_layout = 0x7f0901db;

    public static final int media_actions = 0x7f0901dc;

    public static final int message = 0x7f0901dd;

    public static final int middle = 0x7f0901de;

    public static final int middle_desc_layout = 0x7f0901df;

    public static final int mini = 0x7f0901e0;

    public static final int month_grid = 0x7f0901e1;

    public static final int month_navigation_bar = 0x7f0901e2;

    public static final int month_navigation_fragment_toggle = 0x7f0901e3;

    public static final int month_navigation_next = 0x7f0901e4;

    public static final int month_navigation_previous = 0x7f0901e5;

    public static final int month_title = 0x7f0901e6;

    public static final int motion_base = 0x7f0901e7;

    public static final int mtrl_anchor_parent = 0x7f0901e8;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0901e9;

    public static final int mtrl_calendar_days_of_week = 0x7f0901ea;

    public static final int mtrl_calendar_frame = 0x7f0901eb;

    public static final int mtrl_calendar_main_pane = 0x7f0901ec;

    public static final int mtrl_calendar_months = 0x7f0901ed;

    public static final int mtrl_calendar_selection_frame = 0x7f0901ee;

    public static final int mtrl_calendar_text_input_frame = 0x7f0901ef;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0901f0;

    public static final int mtrl_card_checked_layer_id = 0x7f0901f1;

    public static final int mtrl_child_content_container = 0x7f0901f2;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0901f3;

    public static final int mtrl_motion_snapshot_view = 0x7f0901f4;

    public static final int mtrl_picker_fullscreen = 0x7f0901f5;

    public static final int mtrl_picker_header = 0x7f0901f6;

    public static final int mtrl_picker_header_selection_text = 0x7f0901f7;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0901f8;

    public static final int mtrl_picker_header_toggle = 0x7f0901f9;

    public static final int mtrl_picker_text_input_date = 0x7f0901fa;

    public static final int mtrl_picker_text_input_range_end = 0x7f0901fb;

    public static final int mtrl_picker_text_input_range_start = 0x7f0901fc;

    public static final int mtrl_picker_title_text = 0x7f0901fd;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0901fe;

    public static final int multiply = 0x7f0901ff;

    public static final int music_startup_icon = 0x7f090200;

    public static final int my_ip_info = 0x7f090201;

    public static final int native_ad_view = 0x7f090202;

    /**
     * nav_controller_view_tag, nav_graph and the two nav_host_ names are adjacent at 0x203 to
     * 0x206. The navigation_bar_item_ names start only at 0x207, because nav_ with its underscore
     * sorts before navigation.
     */
    public static final int nav_controller_view_tag = 0x7f090203;

    public static final int nav_graph = 0x7f090204;

    public static final int nav_host_fragment_container = 0x7f090205;

    public static final int nav_host_fragment_content_main = 0x7f090206;

    public static final int navigation_bar_item_active_indicator_view = 0x7f090207;

    public static final int navigation_bar_item_icon_container = 0x7f090208;

    public static final int navigation_bar_item_icon_view = 0x7f090209;

    public static final int navigation_bar_item_labels_group = 0x7f09020a;

    public static final int navigation_bar_item_large_label_view = 0x7f09020b;

    public static final int navigation_bar_item_small_label_view = 0x7f09020c;

    public static final int navigation_header_container = 0x7f09020d;

    public static final int never = 0x7f09020e;

    public static final int neverCompleteToEnd = 0x7f09020f;

    public static final int neverCompleteToStart = 0x7f090210;

    public static final int noScroll = 0x7f090211;

    public static final int noState = 0x7f090212;

    public static final int none = 0x7f090213;

    public static final int normal = 0x7f090214;

    public static final int north = 0x7f090215;

    public static final int notification_background = 0x7f090216;

    public static final int notification_main_column = 0x7f090217;

    public static final int notification_main_column_container = 0x7f090218;

    public static final int off = 0x7f090219;

    public static final int on = 0x7f09021a;

    public static final int onInterceptTouchReturnSwipe = 0x7f09021b;

    public static final int outline = 0x7f09021c;

    public static final int outside = 0x7f09021d;

    public static final int outward = 0x7f09021e;

    public static final int overshoot = 0x7f09021f;

    public static final int packed = 0x7f090220;

    public static final int parallax = 0x7f090221;

    public static final int parent = 0x7f090222;

    public static final int parentPanel = 0x7f090223;

    public static final int parentRelative = 0x7f090224;

    public static final int parent_matrix = 0x7f090225;

    public static final int password = 0x7f090226;

    public static final int password_toggle = 0x7f090227;

    public static final int path = 0x7f090228;

    public static final int pathRelative = 0x7f090229;

    public static final int peekHeight = 0x7f09022a;

    public static final int percent = 0x7f09022b;

    public static final int pin = 0x7f09022c;

    public static final int position = 0x7f09022d;

    public static final int postLayout = 0x7f09022e;

    public static final int preferences_detail = 0x7f09022f;

    public static final int preferences_header = 0x7f090230;

    public static final int preferences_sliding_pane_layout = 0x7f090231;

    public static final int pressed = 0x7f090232;

    public static final int progress_circular = 0x7f090233;

    public static final int progress_horizontal = 0x7f090234;

    public static final int progress_layout = 0x7f090235;

    public static final int progressbar = 0x7f090236;

    public static final int prompt = 0x7f090237;

    /**
     * protocol_automatic, protocol_ipsec, protocol_tcp, protocol_udp and protocol_web hold 0x238
     * to 0x23c in alphabetical order. This matches the order of the image_ and text_ protocol
     * names, but those groups are not contiguous with this one.
     */
    public static final int protocol_automatic = 0x7f090238;

    public static final int protocol_ipsec = 0x7f090239;

    public static final int protocol_tcp = 0x7f09023a;

    public static final int protocol_udp = 0x7f09023b;

    public static final int protocol_web = 0x7f09023c;

    public static final int radial = 0x7f09023d;

    /**
     * radio alone (0x23e) precedes radio_bypass_selected, radio_proxy_all and radio_proxy_selected
     * at 0x23f to 0x241. proxy_all comes before proxy_selected because 'a' is below 's'.
     */
    public static final int radio = 0x7f09023e;

    public static final int radio_bypass_selected = 0x7f09023f;

    public static final int radio_proxy_all = 0x7f090240;

    public static final int radio_proxy_selected = 0x7f090241;

    /**
     * First of 11 rate_ names from 0x242 to 0x24c. rate_star_text and rate_star_title_text come
     * before rate_stars_layout because, after rate_star, the underscore is below 's'. ratio
     * follows at 0x24d.
     */
    public static final int rate_bar = 0x7f090242;

    public static final int rate_dot = 0x7f090243;

    public static final int rate_gesture = 0x7f090244;

    public static final int rate_star_text = 0x7f090245;

    public static final int rate_star_title_text = 0x7f090246;

    public static final int rate_stars_layout = 0x7f090247;

    public static final int rate_text = 0x7f090248;

    public static final int rate_toast_layout = 0x7f090249;

    public static final int rate_translation_circle = 0x7f09024a;

    public static final int rate_translation_layout = 0x7f09024b;

    public static final int rate_translation_mask = 0x7f09024c;

    public static final int ratio = 0x7f09024d;

    public static final int rectangles = 0x7f09024e;

    public static final int recycler_view = 0x7f09024f;

    public static final int request_autologin = 0x7f090250;

    public static final int restart = 0x7f090251;

    public static final int reverse = 0x7f090252;

    public static final int reverseSawtooth = 0x7f090253;

    public static final int right = 0x7f090254;

    public static final int rightToLeft = 0x7f090255;

    public static final int right_icon = 0x7f090256;

    public static final int right_side = 0x7f090257;

    public static final int right_to_left = 0x7f090258;

    public static final int rounded = 0x7f090259;

    public static final int route_config_layout = 0x7f09025a;

    public static final int row_index_key = 0x7f09025b;

    public static final int rtl = 0x7f09025c;

    public static final int save_non_transition_alpha = 0x7f09025d;

    public static final int save_overlay_view = 0x7f09025e;

    public static final int save_password = 0x7f09025f;

    public static final int sawtooth = 0x7f090260;

    public static final int scale = 0x7f090261;

    public static final int screen = 0x7f090262;

    public static final int scroll = 0x7f090263;

    public static final int scrollIndicatorDown = 0x7f090264;

    public static final int scrollIndicatorUp = 0x7f090265;

    public static final int scrollView = 0x7f090266;

    public static final int scrollable = 0x7f090267;

    public static final int search_badge = 0x7f090268;

    public static final int search_bar = 0x7f090269;

    public static final int search_bar_text_view = 0x7f09026a;

    public static final int search_button = 0x7f09026b;

    public static final int search_close_btn = 0x7f09026c;

    public static final int search_edit_frame = 0x7f09026d;

    public static final int search_go_btn = 0x7f09026e;

    public static final int search_mag_icon = 0x7f09026f;

    public static final int search_plate = 0x7f090270;

    public static final int search_src_text = 0x7f090271;

    public static final int search_view_background = 0x7f090272;

    public static final int search_view_clear_button = 0x7f090273;

    public static final int search_view_content_container = 0x7f090274;

    public static final int search_view_divider = 0x7f090275;

    public static final int search_view_dummy_toolbar = 0x7f090276;

    public static final int search_view_edit_text = 0x7f090277;

    public static final int search_view_header_container = 0x7f090278;

    public static final int search_view_root = 0x7f090279;

    public static final int search_view_scrim = 0x7f09027a;

    public static final int search_view_search_prefix = 0x7f09027b;

    public static final int search_view_status_bar_spacer = 0x7f09027c;

    public static final int search_view_toolbar = 0x7f09027d;

    public static final int search_view_toolbar_container = 0x7f09027e;

    public static final int search_voice_btn = 0x7f09027f;

    public static final int seekbar = 0x7f090280;

    public static final int seekbar_value = 0x7f090281;

    public static final int select_dialog_listview = 0x7f090282;

    public static final int selected = 0x7f090283;

    public static final int selection_type = 0x7f090284;

    public static final int send = 0x7f090285;

    /**
     * Seven settings_ names from 0x286 to 0x28c, in alphabetical order. settings_proxy precedes
     * settings_proxy_desc by the prefix rule.
     */
    public static final int settings_about = 0x7f090286;

    public static final int settings_feedback = 0x7f090287;

    public static final int settings_privacy = 0x7f090288;

    public static final int settings_protocol = 0x7f090289;

    public static final int settings_proxy = 0x7f09028a;

    public static final int settings_proxy_desc = 0x7f09028b;

    public static final int settings_share = 0x7f09028c;

    public static final int sharedValueSet = 0x7f09028d;

    public static final int sharedValueUnset = 0x7f09028e;

    public static final int shortcut = 0x7f09028f;

    public static final int showCustom = 0x7f090290;

    public static final int showHome = 0x7f090291;

    public static final int showTitle = 0x7f090292;

    public static final int show_password = 0x7f090293;

    public static final int sin = 0x7f090294;

    public static final int skipCollapsed = 0x7f090295;

    public static final int skipped = 0x7f090296;

    public static final int slide = 0x7f090297;

    public static final int sliding_pane_detail_container = 0x7f090298;

    public static final int sliding_pane_layout = 0x7f090299;

    public static final int snackbar_action = 0x7f09029a;

    public static final int snackbar_text = 0x7f09029b;

    public static final int snap = 0x7f09029c;

    public static final int snapMargins = 0x7f09029d;

    public static final int solo = 0x7f09029e;

    public static final int south = 0x7f09029f;

    public static final int spacer = 0x7f0902a0;

    public static final int special_effects_controller_view_tag = 0x7f0902a1;

    public static final int spinner = 0x7f0902a2;

    public static final int spline = 0x7f0902a3;

    public static final int split_action_bar = 0x7f0902a4;

    public static final int spread = 0x7f0902a5;

    public static final int spread_inside = 0x7f0902a6;

    public static final int spring = 0x7f0902a7;

    public static final int square = 0x7f0902a8;

    public static final int src_atop = 0x7f0902a9;

    public static final int src_in = 0x7f0902aa;

    public static final int src_over = 0x7f0902ab;

    public static final int standard = 0x7f0902ac;

    public static final int start = 0x7f0902ad;

    public static final int startHorizontal = 0x7f0902ae;

    public static final int startToEnd = 0x7f0902af;

    public static final int startVertical = 0x7f0902b0;

    public static final int startup_icon_layout = 0x7f0902b1;

    public static final int state_layout = 0x7f0902b2;

    public static final int staticLayout = 0x7f0902b3;

    public static final int staticPostLayout = 0x7f0902b4;

    public static final int status_bar_latest_event_content = 0x7f0902b5;

    public static final int stop = 0x7f0902b6;

    public static final int stretch = 0x7f0902b7;

    public static final int submenuarrow = 0x7f0902b8;

    public static final int submit_area = 0x7f0902b9;

    public static final int supportScrollUp = 0x7f0902ba;

    public static final int surroundProgressbar = 0x7f0902bb;

    public static final int swipe_refresh_layout = 0x7f0902bc;

    public static final int switchWidget = 0x7f0902bd;

    public static final int tabMode = 0x7f0902be;

    /**
     * First of 13 tag_ names from 0x2bf to 0x2cb. tag_on_receive_content_listener precedes
     * tag_on_receive_content_mime_types because 'l' is below 'm'.
     */
    public static final int tag_accessibility_actions = 0x7f0902bf;

    public static final int tag_accessibility_clickable_spans = 0x7f0902c0;

    public static final int tag_accessibility_heading = 0x7f0902c1;

    public static final int tag_accessibility_pane_title = 0x7f0902c2;

    public static final int tag_on_apply_window_listener = 0x7f0902c3;

    public static final int tag_on_receive_content_listener = 0x7f0902c4;

    public static final int tag_on_receive_content_mime_types = 0x7f0902c5;

    public static final int tag_screen_reader_focusable = 0x7f0902c6;

    public static final int tag_state_description = 0x7f0902c7;

    public static final int tag_transition_group = 0x7f0902c8;

    public static final int tag_unhandled_key_event_manager = 0x7f0902c9;

    public static final int tag_unhandled_key_listeners = 0x7f0902ca;

    public static final int tag_window_insets_animation_callback = 0x7f0902cb;

    /**
     * text, text2, textEnd, textSpacerNoButtons, textSpacerNoTitle, textStart and textTop run
     * 0x2cc to 0x2d2, before any text_ name. The digit 2 (50) and the uppercase letters are below
     * the underscore, and textSpacer precedes textStart because 'p' (112) is below 't' (116).
     */
    public static final int text = 0x7f0902cc;

    public static final int text2 = 0x7f0902cd;

    public static final int textEnd = 0x7f0902ce;

    public static final int textSpacerNoButtons = 0x7f0902cf;

    public static final int textSpacerNoTitle = 0x7f0902d0;

    public static final int textStart = 0x7f0902d1;

    public static final int textTop = 0x7f0902d2;

    public static final int text_auto_content = 0x7f0902d3;

    public static final int text_auto_title = 0x7f0902d4;

    public static final int text_check_content_1 = 0x7f0902d5;

    public static final int text_check_content_2 = 0x7f0902d6;

    public static final int text_check_content_3 = 0x7f0902d7;

    public static final int text_check_title = 0x7f0902d8;

    public static final int text_input_end_icon = 0x7f0902d9;

    public static final int text_input_error_icon = 0x7f0902da;

    public static final int text_input_start_icon = 0x7f0902db;

    /**
     * Sits among the text_ entries at 0x2dc, far from the textview_ip_ names that start at 0x2fc.
     * text_ sorts before textinput_ and textview_ because its underscore is compared with 'i' and
     * 'v'.
     */
    public static final int text_ip_address_label = 0x7f0902dc;

    public static final int text_ipsec_content = 0x7f0902dd;

    public static final int text_ipsec_title = 0x7f0902de;

    public static final int text_tcp_content = 0x7f0902df;

    public static final int text_tcp_title = 0x7f0902e0;

    public static final int text_title = 0x7f0902e1;

    public static final int text_udp_content = 0x7f0902e2;

    public static final int text_udp_title = 0x7f0902e3;

    public static final int text_web_content = 0x7f0902e4;

    public static final int text_web_title = 0x7f0902e5;

    public static final int textinput_counter = 0x7f0902e6;

    public static final int textinput_error = 0x7f0902e7;

    public static final int textinput_helper_text = 0x7f0902e8;

    public static final int textinput_placeholder = 0x7f0902e9;

    public static final int textinput_prefix_text = 0x7f0902ea;

    public static final int textinput_suffix_text = 0x7f0902eb;

    public static final int textview_app = 0x7f0902ec;

    public static final int textview_app_name = 0x7f0902ed;

    public static final int textview_app_uuid = 0x7f0902ee;

    public static final int textview_app_ver = 0x7f0902ef;

    public static final int textview_being_protected = 0x7f0902f0;

    public static final int textview_choose_location = 0x7f0902f1;

    public static final int textview_content = 0x7f0902f2;

    public static final int textview_current_ip = 0x7f0902f3;

    public static final int textview_delay = 0x7f0902f4;

    public static final int textview_detail = 0x7f0902f5;

    public static final int textview_dns_desc = 0x7f0902f6;

    public static final int textview_dns_title = 0x7f0902f7;

    public static final int textview_excellent = 0x7f0902f8;

    /**
     * textview_exposed, textview_exposed_1 and textview_exposed_2 take 0x2f9 to 0x2fb. The
     * unsuffixed name comes first as a prefix of the other two.
     */
    public static final int textview_exposed = 0x7f0902f9;

    public static final int textview_exposed_1 = 0x7f0902fa;

    public static final int textview_exposed_2 = 0x7f0902fb;

    /**
     * In the textview_ip_ names, each value name precedes its _label form, as with
     * textview_ip_city (0x2fd) and textview_ip_city_label (0x2fe), because the shorter name is a
     * prefix of the longer. textview_ip_address has no _label partner in this run. The pairs
     * follow the order city, country, lat, lng, region, and textview_ip_title closes the run at
     * 0x307.
     */
    public static final int textview_ip_address = 0x7f0902fc;

    public static final int textview_ip_city = 0x7f0902fd;

    public static final int textview_ip_city_label = 0x7f0902fe;

    public static final int textview_ip_country = 0x7f0902ff;

    public static final int textview_ip_country_label = 0x7f090300;

    public static final int textview_ip_lat = 0x7f090301;

    public static final int textview_ip_lat_label = 0x7f090302;

    public static final int textview_ip_lng = 0x7f090303;

    public static final int textview_ip_lng_label = 0x7f090304;

    public static final int textview_ip_region = 0x7f090305;

    public static final int textview_ip_region_label = 0x7f090306;

    public static final int textview_ip_title = 0x7f090307;

    public static final int textview_name = 0x7f090308;

    public static final int textview_poor = 0x7f090309;

    public static final int textview_protected = 0x7f09030a;

    public static final int textview_rate_content = 0x7f09030b;

    public static final int textview_rate_title = 0x7f09030c;

    public static final int textview_share_desc = 0x7f09030d;

    public static final int textview_share_title = 0x7f09030e;

    /**
     * textview_success_ip, textview_success_location and textview_success_time take 0x30f to 0x311
     * in alphabetical order.
     */
    public static final int textview_success_ip = 0x7f09030f;

    public static final int textview_success_location = 0x7f090310;

    public static final int textview_success_time = 0x7f090311;

    public static final int textview_title = 0x7f090312;

    public static final int time = 0x7f090313;

    public static final int title = 0x7f090314;

    public static final int titleDividerNoCustom = 0x7f090315;

    public static final int title_template = 0x7f090316;

    public static final int toggle = 0x7f090317;

    public static final int toolbar = 0x7f090318;

    public static final int top = 0x7f090319;

    public static final int topPanel = 0x7f09031a;

    public static final int top_banner_layout = 0x7f09031b;

    public static final int top_to_bottom = 0x7f09031c;

    public static final int touch_outside = 0x7f09031d;

    /**
     * transitionToEnd and transitionToStart precede transition_current_scene and the other
     * transition_ names at 0x320 to 0x324, because uppercase 'T' (84) is below the underscore.
     */
    public static final int transitionToEnd = 0x7f09031e;

    public static final int transitionToStart = 0x7f09031f;

    public static final int transition_current_scene = 0x7f090320;

    public static final int transition_layout_save = 0x7f090321;

    public static final int transition_position = 0x7f090322;

    public static final int transition_scene_layoutid_cache = 0x7f090323;

    public static final int transition_transform = 0x7f090324;

    public static final int triangle = 0x7f090325;

    /**
     * Six tv_ names from 0x326 to 0x32b. tv_dialog_sub_title comes before tv_dialog_title because
     * 's' is below 't'.
     */
    public static final int tv_content = 0x7f090326;

    public static final int tv_dialog_sub_title = 0x7f090327;

    public static final int tv_dialog_title = 0x7f090328;

    public static final int tv_enter = 0x7f090329;

    public static final int tv_prompt = 0x7f09032a;

    public static final int tv_title = 0x7f09032b;

    public static final int unchecked = 0x7f09032c;

    public static final int uniform = 0x7f09032d;

    public static final int unlabeled = 0x7f09032e;

    public static final int up = 0x7f09032f;

    public static final int upper = 0x7f090330;

    public static final int useLogo = 0x7f090331;

    public static final int username = 0x7f090332;

    /**
     * valid_cta_text, valid_label and valid_text take 0x333 to 0x335. They share the cta, label,
     * text order seen in the account_ and device_ names.
     */
    public static final int valid_cta_text = 0x7f090333;

    public static final int valid_label = 0x7f090334;

    public static final int valid_text = 0x7f090335;

    public static final int vertical_only = 0x7f090336;

    public static final int view_offset_helper = 0x7f090337;

    public static final int view_transition = 0x7f090338;

    /**
     * Four view_tree_ names fill 0x339 to 0x33c, ordered lifecycle, on_back_pressed, saved_state,
     * view_model by first letter.
     */
    public static final int view_tree_lifecycle_owner = 0x7f090339;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f09033a;

    public static final int view_tree_saved_state_registry_owner = 0x7f09033b;

    public static final int view_tree_view_model_store_owner = 0x7f09033c;

    public static final int visible = 0x7f09033d;

    public static final int visible_removing_fragment_view_tag = 0x7f09033e;

    public static final int warning = 0x7f09033f;

    public static final int west = 0x7f090340;

    public static final int wide = 0x7f090341;

    public static final int withText = 0x7f090342;

    public static final int with_icon = 0x7f090343;

    public static final int withinBounds = 0x7f090344;

    public static final int wrap = 0x7f090345;

    public static final int wrap_content = 0x7f090346;

    public static final int wrap_content_constrained = 0x7f090347;

    /**
     * x_left and x_right close the table at 0x348 and 0x349 (2131297097), the largest value. Any
     * new constant that reuses a value from 0x7f090000 up to this one would collide with an
     * existing name.
     */
    public static final int x_left = 0x7f090348;

    public static final int x_right = 0x7f090349;

    /**
     * Private and empty, so the class cannot be instantiated from outside. An instance would have
     * nothing to carry, and all use goes through the static fields.
     */
    private R$id() {
    }
}
