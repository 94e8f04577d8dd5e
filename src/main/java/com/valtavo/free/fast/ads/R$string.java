/*
 * Holds the integer ids of the app's string resources, one public static final int per string.
 * Other code passes one of these ids to an Android resource lookup such as Context.getString to
 * get the text, so no text is stored here. The class has no methods and cannot be instantiated,
 * and its only state is these constants. Every value shares the high half 0x7f13. Listed in name
 * order, the values strictly increase, so no two names share an id and each id maps back to
 * exactly one name. Two fields are assigned in a static initializer instead of inline, which
 * changes how other classes read them.
 */
package com.valtavo.free.fast.ads;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its fields are reached only statically. Java allows the dollar sign in
 * identifiers, so references must spell the type exactly as R$string.
 */
public final class R$string {
    /**
     * Every field with an inline literal value is a compile-time constant, so javac copies the
     * number into each class that reads it. After any value here changes, every reading class must
     * be recompiled or it keeps the old number. This field holds the lowest value in the class,
     * 0x7f130015.
     */
    public static final int abc_action_bar_home_description = 0x7f130015;
    public static final int abc_action_bar_up_description = 0x7f130016;
    public static final int abc_action_menu_overflow_description = 0x7f130017;
    public static final int abc_action_mode_done = 0x7f130018;
    public static final int abc_activity_chooser_view_see_all = 0x7f130019;
    public static final int abc_activitychooserview_choose_application = 0x7f13001a;
    public static final int abc_capital_off = 0x7f13001b;
    public static final int abc_capital_on = 0x7f13001c;
    public static final int abc_menu_alt_shortcut_label = 0x7f13001d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13001e;
    public static final int abc_menu_delete_shortcut_label = 0x7f13001f;
    public static final int abc_menu_enter_shortcut_label = 0x7f130020;
    public static final int abc_menu_function_shortcut_label = 0x7f130021;
    public static final int abc_menu_meta_shortcut_label = 0x7f130022;
    public static final int abc_menu_shift_shortcut_label = 0x7f130023;
    public static final int abc_menu_space_shortcut_label = 0x7f130024;
    public static final int abc_menu_sym_shortcut_label = 0x7f130025;
    public static final int abc_prepend_shortcut_label = 0x7f130026;
    public static final int abc_search_hint = 0x7f130027;
    public static final int abc_searchview_description_clear = 0x7f130028;
    public static final int abc_searchview_description_query = 0x7f130029;
    public static final int abc_searchview_description_search = 0x7f13002a;
    public static final int abc_searchview_description_submit = 0x7f13002b;
    public static final int abc_searchview_description_voice = 0x7f13002c;
    public static final int abc_shareactionprovider_share_with = 0x7f13002d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13002e;
    /**
     * The abc_ group ends here at 0x7f13002f, and the next field starts at 0x7f130032, a step of
     * 3. Ids are not dense, so one id must never be derived by adding an offset to another; each
     * must be read through its own field.
     */
    public static final int abc_toolbar_collapse_description = 0x7f13002f;
    public static final int account_activity_title = 0x7f130032;
    public static final int account_device_label = 0x7f130033;
    /**
     * The account_type_ ids run consecutively from 0x7f130034 to 0x7f130038. That adjacency comes
     * only from their sorted names, so code must still name each field rather than step through
     * the range.
     */
    public static final int account_type_free = 0x7f130034;
    public static final int account_type_general = 0x7f130035;
    public static final int account_type_label = 0x7f130036;
    public static final int account_type_premium = 0x7f130037;
    public static final int account_type_special = 0x7f130038;
    public static final int action_cancel = 0x7f130039;
    public static final int action_change_server = 0x7f13003a;
    public static final int action_disconnect = 0x7f13003b;
    public static final int action_ok = 0x7f13003c;
    public static final int action_reconnect = 0x7f13003d;
    public static final int action_retry = 0x7f13003e;
    /**
     * The next field, action_try_again, is 0x7f130041, two more than 0x7f13003f here. Names that
     * are neighbours in this listing are therefore not always numeric neighbours.
     */
    public static final int action_search = 0x7f13003f;
    public static final int action_try_again = 0x7f130041;
    public static final int action_try_again_loading = 0x7f130042;
    public static final int action_try_again_loading_almost = 0x7f130043;
    public static final int action_try_again_msg = 0x7f130044;
    public static final int activity_label_server_list = 0x7f130045;
    /**
     * The ad_ group spans 0x7f130046 to 0x7f13005b when the two fields set in the static
     * initializer are included. Those two keep their place in the numeric order even though their
     * values are assigned further down.
     */
    public static final int ad_dialog_cancel = 0x7f130046;
    public static final int ad_dialog_exit = 0x7f130047;
    public static final int ad_dialog_exit_title = 0x7f130048;
    public static final int ad_dns_btn_text = 0x7f130049;
    public static final int ad_dns_check_tips = 0x7f13004a;
    public static final int ad_dns_ip_title = 0x7f13004b;
    public static final int ad_dns_title = 0x7f13004c;
    public static final int ad_iap_btn_text = 0x7f13004d;
    /**
     * For the current values, ad_iap_feature_n equals 0x7f13004d + n for n from 1 to 6. For
     * example, n = 3 gives 0x7f130050, which is ad_iap_feature_3. Arithmetic like this would
     * silently point at the wrong string if any value in this range changed, so the six fields
     * should be referenced directly.
     */
    public static final int ad_iap_feature_1 = 0x7f13004e;
    public static final int ad_iap_feature_2 = 0x7f13004f;
    public static final int ad_iap_feature_3 = 0x7f130050;
    public static final int ad_iap_feature_4 = 0x7f130051;
    public static final int ad_iap_feature_5 = 0x7f130052;
    public static final int ad_iap_feature_6 = 0x7f130053;
    public static final int ad_iap_title = 0x7f130054;
    public static final int ad_lucky_tips = 0x7f130055;
    public static final int ad_native_ad_title = 0x7f130056;
    public static final int ad_share_btn_text = 0x7f130057;
    public static final int ad_share_desc = 0x7f130058;
    public static final int ad_share_title = 0x7f130059;
    /**
     * This is a blank final with no initializer; the static block at the end assigns it
     * 0x7f13005a. Because it is not a compile-time constant, reading classes load it from this
     * class at run time instead of inlining it. For the same reason, it cannot be used as a case
     * label in a switch statement.
     */
    public static final int ad_skip_ads_count_msg;
    /**
     * This is likewise a blank final, set to 0x7f13005b in the static block. That value sits
     * between ad_share_title at 0x7f130059 and androidx_startup at 0x7f130070, so the ascending
     * order still holds.
     */
    public static final int ad_skip_ads_msg;
    public static final int androidx_startup = 0x7f130070;
    /**
     * Like every field here, this holds a resource id, not the text itself. A caller needs the
     * string behind it and must resolve the id through the app's Resources before using it as
     * text.
     */
    public static final int api_init_url = 0x7f130071;
    public static final int app_name = 0x7f130073;
    public static final int appbar_scrolling_view_behavior = 0x7f130075;
    /**
     * This is an id like the rest, so the string behind it is whatever the app's string resource
     * holds, not anything in this class.
     */
    public static final int audience_server_url = 0x7f130081;
    public static final int bottom_sheet_behavior = 0x7f130091;
    public static final int bottomsheet_action_collapse = 0x7f130092;
    public static final int bottomsheet_action_expand = 0x7f130093;
    public static final int bottomsheet_action_expand_halfway = 0x7f130094;
    public static final int bottomsheet_drag_handle_clicked = 0x7f130095;
    public static final int bottomsheet_drag_handle_content_description = 0x7f130096;
    /**
     * The four brvah_ ids run consecutively from 0x7f13009c to 0x7f13009f.
     */
    public static final int brvah_app_name = 0x7f13009c;
    public static final int brvah_load_end = 0x7f13009d;
    public static final int brvah_load_failed = 0x7f13009e;
    public static final int brvah_loading = 0x7f13009f;
    /**
     * Each of the three channel_description_ ids is lower than every channel_name_ id. The
     * ordering follows the full name character by character, so fields grouped by meaning can end
     * up interleaved in number.
     */
    public static final int channel_description_background = 0x7f1300b1;
    public static final int channel_description_status = 0x7f1300b2;
    public static final int channel_description_userreq = 0x7f1300b3;
    public static final int channel_name_background = 0x7f1300b4;
    public static final int channel_name_status = 0x7f1300b5;
    public static final int channel_name_userreq = 0x7f1300b6;
    public static final int character_counter_content_description = 0x7f1300b7;
    public static final int character_counter_overflowed_content_description = 0x7f1300b8;
    public static final int character_counter_pattern = 0x7f1300b9;
    public static final int check_all_app = 0x7f1300ba;
    public static final int check_all_only = 0x7f1300bb;
    public static final int check_connectivity_msg = 0x7f1300bc;
    public static final int clear_text_end_icon_content_description = 0x7f1300c9;
    /**
     * The 15 common_google_play_services_ ids occupy 0x7f1300d1 to 0x7f1300df with no gap. The two
     * common_ fields after them continue the same run at 0x7f1300e0 and 0x7f1300e1.
     */
    public static final int common_google_play_services_enable_button = 0x7f1300d1;
    public static final int common_google_play_services_enable_text = 0x7f1300d2;
    public static final int common_google_play_services_enable_title = 0x7f1300d3;
    public static final int common_google_play_services_install_button = 0x7f1300d4;
    public static final int common_google_play_services_install_text = 0x7f1300d5;
    public static final int common_google_play_services_install_title = 0x7f1300d6;
    public static final int common_google_play_services_notification_channel_name = 0x7f1300d7;
    public static final int common_google_play_services_notification_ticker = 0x7f1300d8;
    public static final int common_google_play_services_unknown_issue = 0x7f1300d9;
    public static final int common_google_play_services_unsupported_text = 0x7f1300da;
    public static final int common_google_play_services_update_button = 0x7f1300db;
    public static final int common_google_play_services_update_text = 0x7f1300dc;
    public static final int common_google_play_services_update_title = 0x7f1300dd;
    public static final int common_google_play_services_updating_text = 0x7f1300de;
    public static final int common_google_play_services_wear_update_text = 0x7f1300df;
    public static final int common_open_on_phone = 0x7f1300e0;
    public static final int common_signin_button_text = 0x7f1300e1;
    public static final int common_signin_button_text_long = 0x7f1300e2;
    /**
     * The 11 connect_mode_ ids are consecutive from 0x7f1300f2 to 0x7f1300fc. The next field,
     * connect_rate_subtitle, is 0x7f1300fe, so the value 0x7f1300fd belongs to no field in this
     * class.
     */
    public static final int connect_mode_auto = 0x7f1300f2;
    public static final int connect_mode_ike_v2 = 0x7f1300f3;
    public static final int connect_mode_open = 0x7f1300f4;
    public static final int connect_mode_open_tcp = 0x7f1300f5;
    public static final int connect_mode_open_tcp_single_line = 0x7f1300f6;
    public static final int connect_mode_open_udp = 0x7f1300f7;
    public static final int connect_mode_open_udp_single_line = 0x7f1300f8;
    public static final int connect_mode_ss = 0x7f1300f9;
    public static final int connect_mode_title = 0x7f1300fa;
    public static final int connect_mode_v = 0x7f1300fb;
    public static final int connect_mode_wg = 0x7f1300fc;
    public static final int connect_rate_subtitle = 0x7f1300fe;
    public static final int connect_rate_title = 0x7f1300ff;
    /**
     * The connect_report_ ids are consecutive from 0x7f130100 to 0x7f130107. They sort by the text
     * after the prefix, so data_download comes before duration.
     */
    public static final int connect_report_data_download = 0x7f130100;
    public static final int connect_report_data_upload = 0x7f130101;
    public static final int connect_report_duration = 0x7f130102;
    public static final int connect_report_ip = 0x7f130103;
    public static final int connect_report_label = 0x7f130104;
    public static final int connect_report_label_connect = 0x7f130105;
    public static final int connect_report_server = 0x7f130106;
    public static final int connect_report_timer = 0x7f130107;
    public static final int connection_failed_back_to_home = 0x7f13010a;
    public static final int connection_failed_tips = 0x7f13010b;
    /**
     * The numbered connection_failed_tips_ ids 1 to 3 are 0x7f13010c to 0x7f13010e. The numbered
     * titles 1 and 2 are 0x7f130110 and 0x7f130111. The numeric suffix matches the order only
     * because the names sort that way.
     */
    public static final int connection_failed_tips_1 = 0x7f13010c;
    public static final int connection_failed_tips_2 = 0x7f13010d;
    public static final int connection_failed_tips_3 = 0x7f13010e;
    public static final int connection_failed_title = 0x7f13010f;
    public static final int connection_failed_title_1 = 0x7f130110;
    public static final int connection_failed_title_2 = 0x7f130111;
    public static final int connection_failed_try_again = 0x7f130112;
    public static final int copy_toast_msg = 0x7f130127;
    public static final int country_item_title = 0x7f130130;
    public static final int current_server_null_title = 0x7f130137;
    /**
     * data_download is 0x7f130143 and data_upload is 0x7f130146, a gap of 3 between two names that
     * differ only in their last word. This is why an upload id cannot be computed from a download
     * id.
     */
    public static final int data_download = 0x7f130143;
    public static final int data_upload = 0x7f130146;
    /**
     * The debug_ ids start at 0x7f130147, but the next one is 0x7f130149, so even fields that
     * share a prefix can skip values.
     */
    public static final int debug_activity_label = 0x7f130147;
    public static final int debug_copy = 0x7f130149;
    public static final int debug_copy_success = 0x7f13014a;
    public static final int debug_feedback_user_id = 0x7f13014b;
    public static final int dialog_avoid_msg = 0x7f130159;
    public static final int dialog_avoid_title = 0x7f13015a;
    public static final int disconnect_dialog_desc = 0x7f13015e;
    public static final int disconnect_dialog_title = 0x7f13015f;
    public static final int disconnect_to_refresh_tips = 0x7f130161;
    public static final int disconnect_vpn_tips = 0x7f130162;
    public static final int error_a11y_label = 0x7f13017c;
    public static final int error_icon_content_description = 0x7f130183;
    public static final int exposed_dropdown_menu_content_description = 0x7f13018f;
    public static final int fab_transformation_scrim_behavior = 0x7f130193;
    public static final int fab_transformation_sheet_behavior = 0x7f130194;
    public static final int fallback_menu_item_copy_link = 0x7f130195;
    public static final int fallback_menu_item_open_in_browser = 0x7f130196;
    public static final int fallback_menu_item_share_link = 0x7f130197;
    public static final int feedback_desc = 0x7f1301b4;
    /**
     * This holds a resource id like every other field, so a URL-like string has to be fetched
     * through Resources using this id.
     */
    public static final int firebase_init_url = 0x7f1301bc;
    /**
     * The three github_init_ ids are 0x7f1301c7, 0x7f1301c8 and 0x7f1301c9. The two with an extra
     * name segment sort before the plain one, because "_a" and "_i" come before "_u".
     */
    public static final int github_init_ae_url = 0x7f1301c7;
    public static final int github_init_ir_url = 0x7f1301c8;
    public static final int github_init_url = 0x7f1301c9;
    public static final int goto_refresh_server_list = 0x7f1301ce;
    public static final int guide_enter_btn = 0x7f1301d0;
    public static final int guide_skip = 0x7f1301d1;
    /**
     * The guide_title_ ids 01 to 03 are 0x7f1301d2 to 0x7f1301d4, matching their zero-padded
     * suffixes in order.
     */
    public static final int guide_title_01 = 0x7f1301d2;
    public static final int guide_title_02 = 0x7f1301d3;
    public static final int guide_title_03 = 0x7f1301d4;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1301d8;
    public static final int home_msg_connected = 0x7f1301d9;
    public static final int home_msg_disconnect = 0x7f1301da;
    public static final int home_msg_disconnect_desc = 0x7f1301db;
    public static final int icon_content_description = 0x7f1301dd;
    public static final int item_view_role_description = 0x7f130215;
    /**
     * load_error 0x7f130220, load_success 0x7f130221 and loading 0x7f130222 show that the order
     * follows character codes. The underscore (0x5F) sorts before the letter i (0x69), so load_
     * names precede loading.
     */
    public static final int load_error = 0x7f130220;
    public static final int load_success = 0x7f130221;
    public static final int loading = 0x7f130222;
    public static final int location_pinging = 0x7f130227;
    /**
     * The 11 m3_sys_motion_easing_ ids are consecutive from 0x7f13023a to 0x7f130244.
     */
    public static final int m3_sys_motion_easing_emphasized = 0x7f13023a;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f13023b;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13023c;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13023d;
    public static final int m3_sys_motion_easing_legacy = 0x7f13023e;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13023f;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130240;
    public static final int m3_sys_motion_easing_linear = 0x7f130241;
    public static final int m3_sys_motion_easing_standard = 0x7f130242;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130243;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130244;
    /**
     * The material_ ids run consecutively from 0x7f130248 to 0x7f13025d. After that the values
     * jump to 0x7f13026d for the first mtrl_ field.
     */
    public static final int material_clock_display_divider = 0x7f130248;
    public static final int material_clock_toggle_content_description = 0x7f130249;
    public static final int material_hour_24h_suffix = 0x7f13024a;
    public static final int material_hour_selection = 0x7f13024b;
    public static final int material_hour_suffix = 0x7f13024c;
    public static final int material_minute_selection = 0x7f13024d;
    public static final int material_minute_suffix = 0x7f13024e;
    public static final int material_motion_easing_accelerated = 0x7f13024f;
    public static final int material_motion_easing_decelerated = 0x7f130250;
    public static final int material_motion_easing_emphasized = 0x7f130251;
    public static final int material_motion_easing_linear = 0x7f130252;
    public static final int material_motion_easing_standard = 0x7f130253;
    public static final int material_slider_range_end = 0x7f130254;
    public static final int material_slider_range_start = 0x7f130255;
    public static final int material_slider_value = 0x7f130256;
    public static final int material_timepicker_am = 0x7f130257;
    public static final int material_timepicker_clock_mode_description = 0x7f130258;
    public static final int material_timepicker_hour = 0x7f130259;
    public static final int material_timepicker_minute = 0x7f13025a;
    public static final int material_timepicker_pm = 0x7f13025b;
    public static final int material_timepicker_select_time = 0x7f13025c;
    public static final int material_timepicker_text_input_mode_description = 0x7f13025d;
    /**
     * All 62 mtrl_ ids are consecutive, from 0x7f13026d to 0x7f1302aa: 0x7f1302aa minus 0x7f13026d
     * is 0x3d, or 61, plus one for the first. Inserting or removing a name anywhere in this run
     * would shift the values of every later mtrl_ field.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f13026d;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f13026e;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f13026f;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130270;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f130271;
    public static final int mtrl_checkbox_button_path_checked = 0x7f130272;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f130273;
    public static final int mtrl_checkbox_button_path_name = 0x7f130274;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f130275;
    public static final int mtrl_checkbox_state_description_checked = 0x7f130276;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f130277;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f130278;
    public static final int mtrl_chip_close_icon_content_description = 0x7f130279;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13027a;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13027b;
    public static final int mtrl_picker_a11y_next_month = 0x7f13027c;
    public static final int mtrl_picker_a11y_prev_month = 0x7f13027d;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f13027e;
    public static final int mtrl_picker_announce_current_selection = 0x7f13027f;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f130280;
    public static final int mtrl_picker_cancel = 0x7f130281;
    public static final int mtrl_picker_confirm = 0x7f130282;
    public static final int mtrl_picker_date_header_selected = 0x7f130283;
    public static final int mtrl_picker_date_header_title = 0x7f130284;
    public static final int mtrl_picker_date_header_unselected = 0x7f130285;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f130286;
    public static final int mtrl_picker_end_date_description = 0x7f130287;
    public static final int mtrl_picker_invalid_format = 0x7f130288;
    public static final int mtrl_picker_invalid_format_example = 0x7f130289;
    public static final int mtrl_picker_invalid_format_use = 0x7f13028a;
    public static final int mtrl_picker_invalid_range = 0x7f13028b;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f13028c;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f13028d;
    public static final int mtrl_picker_out_of_range = 0x7f13028e;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f13028f;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130290;
    public static final int mtrl_picker_range_header_selected = 0x7f130291;
    public static final int mtrl_picker_range_header_title = 0x7f130292;
    public static final int mtrl_picker_range_header_unselected = 0x7f130293;
    public static final int mtrl_picker_save = 0x7f130294;
    public static final int mtrl_picker_start_date_description = 0x7f130295;
    public static final int mtrl_picker_text_input_date_hint = 0x7f130296;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130297;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130298;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f130299;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f13029a;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f13029b;
    public static final int mtrl_picker_today_description = 0x7f13029c;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13029d;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f13029e;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13029f;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1302a0;
    public static final int mtrl_switch_thumb_group_name = 0x7f1302a1;
    public static final int mtrl_switch_thumb_path_checked = 0x7f1302a2;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f1302a3;
    public static final int mtrl_switch_thumb_path_name = 0x7f1302a4;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f1302a5;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1302a6;
    public static final int mtrl_switch_track_decoration_path = 0x7f1302a7;
    public static final int mtrl_switch_track_path = 0x7f1302a8;
    public static final int mtrl_timepicker_cancel = 0x7f1302a9;
    public static final int mtrl_timepicker_confirm = 0x7f1302aa;
    /**
     * The three native_ ids are 0x7f1302ac to 0x7f1302ae. Despite being ids of strings, they are
     * plain ints like every other field here.
     */
    public static final int native_body = 0x7f1302ac;
    public static final int native_headline = 0x7f1302ad;
    public static final int native_media_view = 0x7f1302ae;
    public static final int navigation_drawer_close = 0x7f1302b1;
    public static final int navigation_drawer_open = 0x7f1302b2;
    public static final int network_speed = 0x7f1302b7;
    public static final int network_speed_and_data = 0x7f1302b8;
    public static final int no_available_network = 0x7f1302bb;
    /**
     * The notify_ ids are consecutive from 0x7f1302d0 to 0x7f1302d4. Within that run, the is_off
     * pair sorts before net_changed because the letter i comes before n.
     */
    public static final int notify_is_off_content = 0x7f1302d0;
    public static final int notify_is_off_title = 0x7f1302d1;
    public static final int notify_net_changed_content = 0x7f1302d2;
    public static final int notify_net_changed_title = 0x7f1302d3;
    public static final int notify_network_speed_title = 0x7f1302d4;
    /**
     * The offline_ ids are consecutive from 0x7f1302d9 to 0x7f1302df. The notification pair sorts
     * before the opt_in group because n precedes o.
     */
    public static final int offline_notification_text = 0x7f1302d9;
    public static final int offline_notification_title = 0x7f1302da;
    public static final int offline_opt_in_confirm = 0x7f1302db;
    public static final int offline_opt_in_confirmation = 0x7f1302dc;
    public static final int offline_opt_in_decline = 0x7f1302dd;
    public static final int offline_opt_in_message = 0x7f1302de;
    public static final int offline_opt_in_title = 0x7f1302df;
    public static final int operation_failed = 0x7f1302ef;
    /**
     * This is an id, not configuration text, and has to be resolved through Resources like the
     * other fields.
     */
    public static final int p2p_config_url = 0x7f1302f5;
    public static final int password_toggle_content_description = 0x7f1302f8;
    public static final int path_password_eye = 0x7f1302f9;
    public static final int path_password_eye_mask_strike_through = 0x7f1302fa;
    /**
     * The path_ ids are consecutive from 0x7f1302f9 to 0x7f1302fc and come right after
     * password_toggle_content_description at 0x7f1302f8.
     */
    public static final int path_password_eye_mask_visible = 0x7f1302fb;
    public static final int path_password_strike_through = 0x7f1302fc;
    public static final int placeholder = 0x7f130308;
    /**
     * The privacy_ ids skip 0x7f130318 and 0x7f13031c between privacy_detail_link_title and
     * privacy_disagree, and between privacy_policy and privacy_title.
     */
    public static final int privacy_accept = 0x7f130313;
    public static final int privacy_agree = 0x7f130314;
    public static final int privacy_content = 0x7f130315;
    public static final int privacy_detail_link = 0x7f130316;
    public static final int privacy_detail_link_title = 0x7f130317;
    public static final int privacy_disagree = 0x7f130319;
    public static final int privacy_exit = 0x7f13031a;
    public static final int privacy_policy = 0x7f13031b;
    public static final int privacy_title = 0x7f13031d;
    /**
     * The proxy_ ids jump from 0x7f13031d to 0x7f130385, the largest step between neighbouring
     * fields in this class. This again shows the values are not an array index.
     */
    public static final int proxy_all_title = 0x7f130385;
    public static final int proxy_app_set_btn_name = 0x7f130386;
    public static final int proxy_selected_title = 0x7f130388;
    public static final int rate_feedback_edit_hint = 0x7f130399;
    public static final int rate_feedback_title = 0x7f13039a;
    public static final int rate_gp_slides_up_tip = 0x7f13039b;
    public static final int rate_us_content = 0x7f13039f;
    public static final int rate_us_content_new = 0x7f1303a0;
    public static final int rate_us_title = 0x7f1303a1;
    public static final int refresh_server_tip = 0x7f1303a6;
    /**
     * The seven ids s1 to s7 are consecutive, from 0x7f1303c7 to 0x7f1303cd.
     */
    public static final int s1 = 0x7f1303c7;
    public static final int s2 = 0x7f1303c8;
    public static final int s3 = 0x7f1303c9;
    public static final int s4 = 0x7f1303ca;
    public static final int s5 = 0x7f1303cb;
    public static final int s6 = 0x7f1303cc;
    public static final int s7 = 0x7f1303cd;
    public static final int search_menu_title = 0x7f1303d6;
    public static final int searchbar_scrolling_view_behavior = 0x7f1303d7;
    public static final int searchview_clear_text_content_description = 0x7f1303d9;
    public static final int searchview_navigation_content_description = 0x7f1303da;
    public static final int select_server_tip = 0x7f1303e0;
    public static final int select_server_tip_1 = 0x7f1303e1;
    public static final int select_server_tip_2 = 0x7f1303e2;
    public static final int select_server_title = 0x7f1303e3;
    /**
     * Of the two ping-timeout groups, selected_country sorts before selected_server, giving ids
     * 0x7f1303e4 to 0x7f1303e5 and 0x7f1303e6 to 0x7f1303e9.
     */
    public static final int selected_country_ping_timeout_tips = 0x7f1303e4;
    public static final int selected_country_ping_timeout_title = 0x7f1303e5;
    public static final int selected_server_ping_timeout_cancel_btn = 0x7f1303e6;
    public static final int selected_server_ping_timeout_ok_btn = 0x7f1303e7;
    public static final int selected_server_ping_timeout_tips = 0x7f1303e8;
    public static final int selected_server_ping_timeout_title = 0x7f1303e9;
    public static final int server_latency_title = 0x7f1303f0;
    public static final int server_list = 0x7f1303f1;
    public static final int server_list_title_free = 0x7f1303f2;
    public static final int server_list_title_vip = 0x7f1303f3;
    public static final int server_ping_time_format = 0x7f1303f4;
    public static final int server_pinging = 0x7f1303f5;
    public static final int server_pinging_msg = 0x7f1303f6;
    /**
     * The server_protocol_ ids are consecutive from 0x7f1303f7 to 0x7f130403. Each option name is
     * immediately followed by its _desc id, so a name id plus one equals its description id only
     * for the current values.
     */
    public static final int server_protocol_auto = 0x7f1303f7;
    public static final int server_protocol_auto_desc = 0x7f1303f8;
    public static final int server_protocol_entry = 0x7f1303f9;
    public static final int server_protocol_fastest = 0x7f1303fa;
    public static final int server_protocol_fastest_desc = 0x7f1303fb;
    public static final int server_protocol_ikev2 = 0x7f1303fc;
    public static final int server_protocol_ikev2_desc = 0x7f1303fd;
    public static final int server_protocol_tcp = 0x7f1303fe;
    public static final int server_protocol_tcp_desc = 0x7f1303ff;
    public static final int server_protocol_udp = 0x7f130400;
    public static final int server_protocol_udp_desc = 0x7f130401;
    public static final int server_protocol_wg = 0x7f130402;
    public static final int server_protocol_wg_desc = 0x7f130403;
    public static final int server_tip_get_it_btn = 0x7f130404;
    public static final int server_usage_format = 0x7f130406;
    public static final int server_usage_title = 0x7f130407;
    public static final int server_waiting_for_refreshing = 0x7f130408;
    /**
     * The settings_ ids start at 0x7f13040f but skip 0x7f130411, 0x7f130413, 0x7f130415,
     * 0x7f13041f, 0x7f130420 and 0x7f130422.
     */
    public static final int settings_about = 0x7f13040f;
    public static final int settings_ads = 0x7f130410;
    public static final int settings_auto_connect_vpn_starts = 0x7f130412;
    public static final int settings_connect_with_test = 0x7f130414;
    public static final int settings_divider_text = 0x7f130416;
    public static final int settings_faq = 0x7f130417;
    public static final int settings_feedback = 0x7f130418;
    public static final int settings_gdpr = 0x7f130419;
    public static final int settings_gdpr_change = 0x7f13041a;
    public static final int settings_info = 0x7f13041b;
    public static final int settings_my_account = 0x7f13041c;
    public static final int settings_notification = 0x7f13041d;
    public static final int settings_privacy = 0x7f13041e;
    public static final int settings_proxy_apps = 0x7f130421;
    public static final int settings_ratings = 0x7f130423;
    public static final int settings_share = 0x7f130424;
    public static final int settings_subs = 0x7f130425;
    public static final int settings_tg = 0x7f130426;
    public static final int settings_title = 0x7f130427;
    public static final int settings_video_ads_sound = 0x7f130428;
    public static final int share_desc = 0x7f130429;
    public static final int side_sheet_accessibility_pane_title = 0x7f130430;
    public static final int side_sheet_behavior = 0x7f130431;
    /**
     * speed_download and speed_upload are 0x7f130435 and 0x7f130436. Here, unlike data_download
     * and data_upload, the pair happens to be adjacent.
     */
    public static final int speed_download = 0x7f130435;
    public static final int speed_upload = 0x7f130436;
    public static final int status_bar_notification_info_overflow = 0x7f13045b;
    public static final int switch_mode = 0x7f130460;
    public static final int tg_not_found = 0x7f130466;
    /**
     * The update_dialog_ ids are consecutive from 0x7f130487 to 0x7f130489, and the upgrade_ ids
     * continue without a gap from 0x7f13048a to 0x7f13048e.
     */
    public static final int update_dialog_btn_text = 0x7f130487;
    public static final int update_dialog_desc = 0x7f130488;
    public static final int update_dialog_title = 0x7f130489;
    public static final int upgrade_btn_text = 0x7f13048a;
    public static final int upgrade_msg_1 = 0x7f13048b;
    public static final int upgrade_msg_2 = 0x7f13048c;
    public static final int upgrade_msg_3 = 0x7f13048d;
    public static final int upgrade_title = 0x7f13048e;
    public static final int valid_cta_text = 0x7f13049f;
    public static final int valid_title = 0x7f1304a0;
    public static final int version_name = 0x7f1304a3;
    /**
     * The vpn_ ids begin at 0x7f1304ac. The vpn_not_supported group covers 0x7f1304b3, 0x7f1304b4
     * and 0x7f1304b6, skipping 0x7f1304b5.
     */
    public static final int vpn_connect_error = 0x7f1304ac;
    public static final int vpn_loading_error = 0x7f1304b2;
    public static final int vpn_not_supported = 0x7f1304b3;
    public static final int vpn_not_supported_during_lockdown = 0x7f1304b4;
    public static final int vpn_not_supported_title = 0x7f1304b6;
    /**
     * The ten vpn_state_ ids are consecutive from 0x7f1304b9 to 0x7f1304c2. vpn_state_testing
     * holds the largest value in the class.
     */
    public static final int vpn_state_authenticated = 0x7f1304b9;
    public static final int vpn_state_authenticating = 0x7f1304ba;
    public static final int vpn_state_connected = 0x7f1304bb;
    public static final int vpn_state_connecting = 0x7f1304bc;
    public static final int vpn_state_default = 0x7f1304bd;
    public static final int vpn_state_disconnecting = 0x7f1304be;
    public static final int vpn_state_error = 0x7f1304bf;
    public static final int vpn_state_loading = 0x7f1304c0;
    public static final int vpn_state_selecting = 0x7f1304c1;
    public static final int vpn_state_testing = 0x7f1304c2;

    /**
     * The private constructor keeps any class, including those in the same package, from creating
     * an instance. Since no instance is ever made, only the static fields matter.
     */
    private R$string() {
    }

    static {
        // This static initializer runs once, when the class is initialized. Java initializes the
        // class before another class can complete a read of either blank final, so readers see
        // 0x7f13005a here rather than 0. Reading an inlined constant field does not trigger that
        // initialization, but reading this field does.
        ad_skip_ads_count_msg = 0x7f13005a;
        // Java requires each blank static final to be assigned exactly once in a static
        // initializer. Adding another such field without an assignment here, or assigning one
        // twice, is a compile error. The two assignments do not depend on each other, so their
        // order does not matter.
        ad_skip_ads_msg = 0x7f13005b;
    }
}
