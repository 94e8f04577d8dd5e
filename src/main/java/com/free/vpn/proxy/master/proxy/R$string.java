/*
 * Holds the app's string resource ids as int constants, so Java code can name a string by field
 * rather than by raw number. Each id is passed to Android lookups such as Context.getString or
 * Resources.getString, or to views that take a string id, which return the text for the current
 * configuration and locale. Every field is a public static final int with a literal value, so
 * javac copies the number into each class that reads it. Code that reads these fields must be
 * recompiled whenever an id changes. The fields are listed in name order, and their ids rise down
 * the list.
 */
package com.free.vpn.proxy.master.proxy;

/**
 * Declared final and given only a private constructor, so the class serves purely as a namespace
 * of constants. It cannot be subclassed or instantiated by other code.
 */
public final class R$string {
    /**
     * The abc_ entries are the ids of action bar, menu shortcut and search view labels, which the
     * AppCompat widgets look up by these ids. Renumbering one here without the matching resource
     * table would send those widgets to a different string.
     */
    public static final int abc_action_bar_home_description = 2131951637;
    public static final int abc_action_bar_up_description = 2131951638;
    public static final int abc_action_menu_overflow_description = 2131951639;
    public static final int abc_action_mode_done = 2131951640;
    public static final int abc_activity_chooser_view_see_all = 2131951641;
    public static final int abc_activitychooserview_choose_application = 2131951642;
    public static final int abc_capital_off = 2131951643;
    public static final int abc_capital_on = 2131951644;
    public static final int abc_menu_alt_shortcut_label = 2131951645;
    public static final int abc_menu_ctrl_shortcut_label = 2131951646;
    public static final int abc_menu_delete_shortcut_label = 2131951647;
    public static final int abc_menu_enter_shortcut_label = 2131951648;
    public static final int abc_menu_function_shortcut_label = 2131951649;
    public static final int abc_menu_meta_shortcut_label = 2131951650;
    public static final int abc_menu_shift_shortcut_label = 2131951651;
    public static final int abc_menu_space_shortcut_label = 2131951652;
    public static final int abc_menu_sym_shortcut_label = 2131951653;
    public static final int abc_prepend_shortcut_label = 2131951654;
    public static final int abc_search_hint = 2131951655;
    public static final int abc_searchview_description_clear = 2131951656;
    public static final int abc_searchview_description_query = 2131951657;
    public static final int abc_searchview_description_search = 2131951658;
    public static final int abc_searchview_description_submit = 2131951659;
    public static final int abc_searchview_description_voice = 2131951660;
    public static final int abc_shareactionprovider_share_with = 2131951661;
    public static final int abc_shareactionprovider_share_with_application = 2131951662;
    public static final int abc_toolbar_collapse_description = 2131951663;
    /**
     * The account_ entries label the account screen. The four account_type_ ids (free, general,
     * premium, special) are distinct values, so code can pick one per account kind and compare ids
     * with plain int equality.
     */
    public static final int account_activity_title = 2131951666;
    public static final int account_device_label = 2131951667;
    public static final int account_type_free = 2131951668;
    public static final int account_type_general = 2131951669;
    public static final int account_type_label = 2131951670;
    public static final int account_type_premium = 2131951671;
    public static final int account_type_special = 2131951672;
    /**
     * The action_ entries are button and menu captions. They are ordinary ids, so a caller that
     * holds one can pass it straight to setText(int) or to a dialog builder instead of first
     * resolving the text.
     */
    public static final int action_cancel = 2131951673;
    public static final int action_change_server = 2131951674;
    public static final int action_disconnect = 2131951675;
    public static final int action_ok = 2131951676;
    public static final int action_reconnect = 2131951677;
    public static final int action_retry = 2131951678;
    public static final int action_search = 2131951679;
    /**
     * The ids here are not contiguous: action_search is 2131951679 and action_try_again is
     * 2131951681, so 2131951680 is absent. An id therefore cannot be derived by adding an offset
     * to a neighbour, so code should always read the named field.
     */
    public static final int action_try_again = 2131951681;
    /**
     * The three action_try_again_ variants share a prefix but have separate ids, so a caller that
     * shows progressive retry messages must pick each one by name.
     */
    public static final int action_try_again_loading = 2131951682;
    public static final int action_try_again_loading_almost = 2131951683;
    public static final int action_try_again_msg = 2131951684;
    public static final int activity_label_server_list = 2131951685;
    /**
     * The androidx_startup id is read by the AndroidX Startup library, which matches it against
     * manifest metadata to find initializers. Its value has to stay in step with the merged
     * resources.
     */
    public static final int androidx_startup = 2131951728;
    /**
     * api_init_url is an ordinary string id whose text is read at run time. Changing the text
     * behind it needs no edit to this class, while removing the resource does.
     */
    public static final int api_init_url = 2131951729;
    public static final int app_name = 2131951731;
    public static final int appbar_scrolling_view_behavior = 2131951733;
    /**
     * audience_server_url follows the same pattern as the other _url ids: code resolves it through
     * the resource system instead of holding the address in Java.
     */
    public static final int audience_server_url = 2131951745;
    /**
     * The _behavior strings name CoordinatorLayout behaviours for bottom sheets. Layouts can
     * reference them through layout_behavior, so the library instantiates the class their text
     * names.
     */
    public static final int bottom_sheet_behavior = 2131951761;
    /**
     * The bottomsheet_ ids are accessibility labels used by the bottom sheet component for
     * collapse, expand and drag handle actions.
     */
    public static final int bottomsheet_action_collapse = 2131951762;
    public static final int bottomsheet_action_expand = 2131951763;
    public static final int bottomsheet_action_expand_halfway = 2131951764;
    public static final int bottomsheet_drag_handle_clicked = 2131951765;
    public static final int bottomsheet_drag_handle_content_description = 2131951766;
    /**
     * The brvah_ ids cover app name and list loading states: loading, load end and load failed.
     * Code that shows paged list progress picks one of these three per state.
     */
    public static final int brvah_app_name = 2131951772;
    public static final int brvah_load_end = 2131951773;
    public static final int brvah_load_failed = 2131951774;
    public static final int brvah_loading = 2131951775;
    /**
     * The channel_ ids come in description and name pairs for the background, status and userreq
     * keys. A caller that builds a notification channel reads the matching pair, since a channel's
     * name and description are set separately.
     */
    public static final int channel_description_background = 2131951793;
    public static final int channel_description_status = 2131951794;
    public static final int channel_description_userreq = 2131951795;
    public static final int channel_name_background = 2131951796;
    public static final int channel_name_status = 2131951797;
    public static final int channel_name_userreq = 2131951798;
    /**
     * The character_counter_ ids describe a text field's counter for accessibility, including a
     * separate id for the overflowed case and one for the pattern.
     */
    public static final int character_counter_content_description = 2131951799;
    public static final int character_counter_overflowed_content_description = 2131951800;
    public static final int character_counter_pattern = 2131951801;
    /**
     * check_all_app and check_all_only are two separate ids, so a screen that toggles between them
     * swaps ids rather than editing a single string.
     */
    public static final int check_all_app = 2131951802;
    public static final int check_all_only = 2131951803;
    public static final int check_connectivity_msg = 2131951804;
    public static final int clear_text_end_icon_content_description = 2131951817;
    public static final int common_google_play_services_unknown_issue = 2131951833;
    /**
     * The connect_mode_ ids label connection modes, one per mode key (auto, ike_v2, open, tcp,
     * udp, ss, v, wg), plus connect_mode_title. The tcp and udp keys each have a second
     * _single_line id, so a caller can choose the shorter label where space is narrow.
     */
    public static final int connect_mode_auto = 2131951858;
    public static final int connect_mode_ike_v2 = 2131951859;
    public static final int connect_mode_open = 2131951860;
    public static final int connect_mode_open_tcp = 2131951861;
    public static final int connect_mode_open_tcp_single_line = 2131951862;
    public static final int connect_mode_open_udp = 2131951863;
    public static final int connect_mode_open_udp_single_line = 2131951864;
    public static final int connect_mode_ss = 2131951865;
    public static final int connect_mode_title = 2131951866;
    public static final int connect_mode_v = 2131951867;
    public static final int connect_mode_wg = 2131951868;
    /**
     * connect_rate_title and connect_rate_subtitle form a pair for one prompt and are read
     * together.
     */
    public static final int connect_rate_subtitle = 2131951870;
    public static final int connect_rate_title = 2131951871;
    /**
     * The connect_report_ ids label the report of a connection: data in each direction, duration,
     * ip, server and timer, plus two headings.
     */
    public static final int connect_report_data_download = 2131951872;
    public static final int connect_report_data_upload = 2131951873;
    public static final int connect_report_duration = 2131951874;
    public static final int connect_report_ip = 2131951875;
    public static final int connect_report_label = 2131951876;
    public static final int connect_report_label_connect = 2131951877;
    public static final int connect_report_server = 2131951878;
    public static final int connect_report_timer = 2131951879;
    /**
     * The connection_failed_ ids cover a failure screen, with numbered title and tips variants (_1
     * to _3 for tips, _1 and _2 for titles). A caller picking a variant by index has to map each
     * index to its field, since the ids have gaps between groups.
     */
    public static final int connection_failed_back_to_home = 2131951882;
    public static final int connection_failed_tips = 2131951883;
    public static final int connection_failed_tips_1 = 2131951884;
    public static final int connection_failed_tips_2 = 2131951885;
    public static final int connection_failed_tips_3 = 2131951886;
    public static final int connection_failed_title = 2131951887;
    public static final int connection_failed_title_1 = 2131951888;
    public static final int connection_failed_title_2 = 2131951889;
    public static final int connection_failed_try_again = 2131951890;
    public static final int copy_toast_msg = 2131951911;
    public static final int country_item_title = 2131951920;
    public static final int current_server_null_title = 2131951927;
    /**
     * data_download and data_upload are separate ids, so traffic in each direction is labelled on
     * its own.
     */
    public static final int data_download = 2131951939;
    public static final int data_upload = 2131951942;
    /**
     * The debug_ ids label a debug screen, its copy action, the copy success message and a user id
     * line.
     */
    public static final int debug_activity_label = 2131951943;
    public static final int debug_copy = 2131951945;
    public static final int debug_copy_success = 2131951946;
    public static final int debug_feedback_user_id = 2131951947;
    /**
     * The dialog_avoid_ and disconnect_ ids pair titles with messages or descriptions for
     * confirmation dialogs. Each dialog reads its title id and body id separately.
     */
    public static final int dialog_avoid_msg = 2131951961;
    public static final int dialog_avoid_title = 2131951962;
    public static final int disconnect_dialog_desc = 2131951966;
    public static final int disconnect_dialog_title = 2131951967;
    public static final int disconnect_to_refresh_tips = 2131951969;
    public static final int disconnect_vpn_tips = 2131951970;
    /**
     * error_a11y_label and error_icon_content_description are accessibility strings read by the
     * Material text field error display.
     */
    public static final int error_a11y_label = 2131951996;
    public static final int error_icon_content_description = 2131952003;
    public static final int exposed_dropdown_menu_content_description = 2131952015;
    /**
     * Two more behaviour name strings, here for the floating action button transformation scrim
     * and sheet, referenced from layouts in the same way as the bottom sheet one above.
     */
    public static final int fab_transformation_scrim_behavior = 2131952019;
    public static final int fab_transformation_sheet_behavior = 2131952020;
    /**
     * The fallback_menu_item_ ids label copy, open and share actions for a link.
     */
    public static final int fallback_menu_item_copy_link = 2131952021;
    public static final int fallback_menu_item_open_in_browser = 2131952022;
    public static final int fallback_menu_item_share_link = 2131952023;
    public static final int feedback_desc = 2131952052;
    /**
     * firebase_init_url is a separate id from api_init_url, so the two strings can differ and each
     * caller picks its own.
     */
    public static final int firebase_init_url = 2131952060;
    /**
     * Three github_init_ ids (ae, ir and the plain one) let code choose a string by key. The
     * choice is made by reading the matching field.
     */
    public static final int github_init_ae_url = 2131952071;
    public static final int github_init_ir_url = 2131952072;
    public static final int github_init_url = 2131952073;
    public static final int goto_refresh_server_list = 2131952078;
    /**
     * The guide_ ids label the guide screens: numbered titles 01 to 03 and the skip and enter
     * buttons. Adding a page means adding a resource and a field here.
     */
    public static final int guide_enter_btn = 2131952080;
    public static final int guide_skip = 2131952081;
    public static final int guide_title_01 = 2131952082;
    public static final int guide_title_02 = 2131952083;
    public static final int guide_title_03 = 2131952084;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952088;
    /**
     * The home_msg_ ids hold the home screen message for the connected and disconnected states,
     * with an extra description id for the disconnected one.
     */
    public static final int home_msg_connected = 2131952089;
    public static final int home_msg_disconnect = 2131952090;
    public static final int home_msg_disconnect_desc = 2131952091;
    public static final int icon_content_description = 2131952093;
    public static final int item_view_role_description = 2131952149;
    /**
     * load_error, load_success and loading give one id per loading outcome.
     */
    public static final int load_error = 2131952160;
    public static final int load_success = 2131952161;
    public static final int loading = 2131952162;
    public static final int location_pinging = 2131952167;
    /**
     * The m3_sys_motion_easing_ ids are strings the Material library parses as easing curves.
     * Their text is interpreted, not shown, so they should be left as the library expects.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131952186;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952187;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952188;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952189;
    public static final int m3_sys_motion_easing_legacy = 2131952190;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952191;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952192;
    public static final int m3_sys_motion_easing_linear = 2131952193;
    public static final int m3_sys_motion_easing_standard = 2131952194;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952195;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952196;
    /**
     * The material_ clock, hour and minute ids are labels and suffixes for the Material time
     * picker.
     */
    public static final int material_clock_display_divider = 2131952200;
    public static final int material_clock_toggle_content_description = 2131952201;
    public static final int material_hour_24h_suffix = 2131952202;
    public static final int material_hour_selection = 2131952203;
    public static final int material_hour_suffix = 2131952204;
    public static final int material_minute_selection = 2131952205;
    public static final int material_minute_suffix = 2131952206;
    /**
     * The material_motion_easing_ ids hold the Material library's older easing definitions, read
     * the same way as the m3 ones.
     */
    public static final int material_motion_easing_accelerated = 2131952207;
    public static final int material_motion_easing_decelerated = 2131952208;
    public static final int material_motion_easing_emphasized = 2131952209;
    public static final int material_motion_easing_linear = 2131952210;
    public static final int material_motion_easing_standard = 2131952211;
    /**
     * The material_slider_ ids describe the range start, range end and value for accessibility.
     */
    public static final int material_slider_range_end = 2131952212;
    public static final int material_slider_range_start = 2131952213;
    public static final int material_slider_value = 2131952214;
    /**
     * The material_timepicker_ ids are am and pm labels, hour and minute labels, and mode
     * descriptions for the time picker.
     */
    public static final int material_timepicker_am = 2131952215;
    public static final int material_timepicker_clock_mode_description = 2131952216;
    public static final int material_timepicker_hour = 2131952217;
    public static final int material_timepicker_minute = 2131952218;
    public static final int material_timepicker_pm = 2131952219;
    public static final int material_timepicker_select_time = 2131952220;
    public static final int material_timepicker_text_input_mode_description = 2131952221;
    /**
     * The mtrl_ ids serve Material components; badge, chip and picker entries are text, while the
     * _path_ entries further down are names or path data used by drawables.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952237;
    /**
     * The mtrl_checkbox_ _path_ ids are referenced by checkbox drawables for icon paths and group
     * names. Their text is matched by vector animations, so changing it can break checkbox state
     * animation.
     */
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952238;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952239;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952240;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952241;
    public static final int mtrl_checkbox_button_path_checked = 2131952242;
    public static final int mtrl_checkbox_button_path_group_name = 2131952243;
    public static final int mtrl_checkbox_button_path_name = 2131952244;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952245;
    /**
     * The three mtrl_checkbox_state_description_ ids announce checked, indeterminate and unchecked
     * states to accessibility services.
     */
    public static final int mtrl_checkbox_state_description_checked = 2131952246;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952247;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952248;
    public static final int mtrl_chip_close_icon_content_description = 2131952249;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952250;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952251;
    /**
     * The mtrl_picker_ ids are the date picker's labels, hints, announcements and error messages,
     * including the invalid format and out of range cases.
     */
    public static final int mtrl_picker_a11y_next_month = 2131952252;
    public static final int mtrl_picker_a11y_prev_month = 2131952253;
    public static final int mtrl_picker_announce_current_range_selection = 2131952254;
    public static final int mtrl_picker_announce_current_selection = 2131952255;
    public static final int mtrl_picker_announce_current_selection_none = 2131952256;
    public static final int mtrl_picker_cancel = 2131952257;
    public static final int mtrl_picker_confirm = 2131952258;
    public static final int mtrl_picker_date_header_selected = 2131952259;
    public static final int mtrl_picker_date_header_title = 2131952260;
    public static final int mtrl_picker_date_header_unselected = 2131952261;
    public static final int mtrl_picker_day_of_week_column_header = 2131952262;
    public static final int mtrl_picker_end_date_description = 2131952263;
    public static final int mtrl_picker_invalid_format = 2131952264;
    public static final int mtrl_picker_invalid_format_example = 2131952265;
    public static final int mtrl_picker_invalid_format_use = 2131952266;
    public static final int mtrl_picker_invalid_range = 2131952267;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952268;
    public static final int mtrl_picker_navigate_to_year_description = 2131952269;
    public static final int mtrl_picker_out_of_range = 2131952270;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952271;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952272;
    public static final int mtrl_picker_range_header_selected = 2131952273;
    public static final int mtrl_picker_range_header_title = 2131952274;
    public static final int mtrl_picker_range_header_unselected = 2131952275;
    public static final int mtrl_picker_save = 2131952276;
    public static final int mtrl_picker_start_date_description = 2131952277;
    public static final int mtrl_picker_text_input_date_hint = 2131952278;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952279;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952280;
    public static final int mtrl_picker_text_input_day_abbr = 2131952281;
    public static final int mtrl_picker_text_input_month_abbr = 2131952282;
    public static final int mtrl_picker_text_input_year_abbr = 2131952283;
    public static final int mtrl_picker_today_description = 2131952284;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952285;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952286;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952287;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952288;
    /**
     * The mtrl_switch_ ids are path names and path data for the switch thumb and track drawables,
     * one per thumb state (checked, unchecked, pressed, morphing).
     */
    public static final int mtrl_switch_thumb_group_name = 2131952289;
    public static final int mtrl_switch_thumb_path_checked = 2131952290;
    public static final int mtrl_switch_thumb_path_morphing = 2131952291;
    public static final int mtrl_switch_thumb_path_name = 2131952292;
    public static final int mtrl_switch_thumb_path_pressed = 2131952293;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952294;
    public static final int mtrl_switch_track_decoration_path = 2131952295;
    public static final int mtrl_switch_track_path = 2131952296;
    /**
     * Cancel and confirm captions for the Material time picker buttons.
     */
    public static final int mtrl_timepicker_cancel = 2131952297;
    public static final int mtrl_timepicker_confirm = 2131952298;
    /**
     * navigation_drawer_open and navigation_drawer_close are the accessibility descriptions passed
     * when a drawer toggle is built.
     */
    public static final int navigation_drawer_close = 2131952305;
    public static final int navigation_drawer_open = 2131952306;
    /**
     * network_speed and network_speed_and_data are separate ids, so a caller chooses between a
     * speed-only line and a speed-plus-data line.
     */
    public static final int network_speed = 2131952311;
    public static final int network_speed_and_data = 2131952312;
    public static final int no_available_network = 2131952315;
    /**
     * The notify_ ids pair titles with content for notifications: notifications off and network
     * changed, plus a title for the speed notification. Each notification reads its title and
     * content ids separately.
     */
    public static final int notify_is_off_content = 2131952336;
    public static final int notify_is_off_title = 2131952337;
    public static final int notify_net_changed_content = 2131952338;
    public static final int notify_net_changed_title = 2131952339;
    public static final int notify_network_speed_title = 2131952340;
    /**
     * operation_failed is a general failure message id.
     */
    public static final int operation_failed = 2131952367;
    /**
     * p2p_config_url is resolved like the other _url ids, so its text is set in resources and not
     * in Java.
     */
    public static final int p2p_config_url = 2131952373;
    public static final int password_toggle_content_description = 2131952376;
    /**
     * The path_password_ ids hold path data and names for the password visibility icon's eye and
     * strike-through shapes, which the library's drawables read.
     */
    public static final int path_password_eye = 2131952377;
    public static final int path_password_eye_mask_strike_through = 2131952378;
    public static final int path_password_eye_mask_visible = 2131952379;
    public static final int path_password_strike_through = 2131952380;
    /**
     * placeholder is an ordinary string id with no special handling visible here.
     */
    public static final int placeholder = 2131952392;
    /**
     * The privacy_ ids label the privacy dialog: accept, agree, disagree and exit buttons,
     * content, title, policy and a detail link with its own title. Because accept and agree are
     * separate ids, the two buttons can show different text.
     */
    public static final int privacy_accept = 2131952403;
    public static final int privacy_agree = 2131952404;
    public static final int privacy_content = 2131952405;
    public static final int privacy_detail_link = 2131952406;
    public static final int privacy_detail_link_title = 2131952407;
    public static final int privacy_disagree = 2131952409;
    public static final int privacy_exit = 2131952410;
    public static final int privacy_policy = 2131952411;
    public static final int privacy_title = 2131952413;
    /**
     * The proxy_ ids title the all and selected app lists and name the set button.
     */
    public static final int proxy_all_title = 2131952517;
    public static final int proxy_app_set_btn_name = 2131952518;
    public static final int proxy_selected_title = 2131952520;
    /**
     * The rate_ ids cover the rating flow: feedback hint and title, a gp slides-up tip, and two
     * content ids for the rate dialog, rate_us_content and rate_us_content_new.
     */
    public static final int rate_feedback_edit_hint = 2131952537;
    public static final int rate_feedback_title = 2131952538;
    public static final int rate_gp_slides_up_tip = 2131952539;
    public static final int rate_us_content = 2131952543;
    public static final int rate_us_content_new = 2131952544;
    public static final int rate_us_title = 2131952545;
    /**
     * refresh_server_tip is a hint id, separate from the goto_refresh_server_list id above.
     */
    public static final int refresh_server_tip = 2131952550;
    /**
     * search_menu_title is used by the AppCompat search menu item, and the two searchview_ ids
     * below are its accessibility labels.
     */
    public static final int search_menu_title = 2131952598;
    public static final int searchbar_scrolling_view_behavior = 2131952599;
    public static final int searchview_clear_text_content_description = 2131952601;
    public static final int searchview_navigation_content_description = 2131952602;
    /**
     * The select_server_ ids are a tip with numbered variants _1 and _2, plus a title.
     */
    public static final int select_server_tip = 2131952608;
    public static final int select_server_tip_1 = 2131952609;
    public static final int select_server_tip_2 = 2131952610;
    public static final int select_server_title = 2131952611;
    /**
     * The ping timeout ids come in country and server forms, each with a title and tips. The
     * server form adds ok and cancel button captions, so its dialog reads four ids.
     */
    public static final int selected_country_ping_timeout_tips = 2131952612;
    public static final int selected_country_ping_timeout_title = 2131952613;
    public static final int selected_server_ping_timeout_cancel_btn = 2131952614;
    public static final int selected_server_ping_timeout_ok_btn = 2131952615;
    public static final int selected_server_ping_timeout_tips = 2131952616;
    public static final int selected_server_ping_timeout_title = 2131952617;
    /**
     * The server_ ids label the server list: latency, usage, free and vip list titles, and pinging
     * and refreshing states.
     */
    public static final int server_latency_title = 2131952624;
    public static final int server_list = 2131952625;
    public static final int server_list_title_free = 2131952626;
    public static final int server_list_title_vip = 2131952627;
    /**
     * server_ping_time_format and server_usage_format are read like any id. If their text holds
     * format specifiers, callers supply the values through getString with arguments.
     */
    public static final int server_ping_time_format = 2131952628;
    public static final int server_pinging = 2131952629;
    public static final int server_pinging_msg = 2131952630;
    /**
     * The server_protocol_ ids come in name and _desc pairs, one pair per protocol key (auto,
     * fastest, ikev2, tcp, udp, wg), plus an entry label. A list of choices reads both ids of each
     * pair.
     */
    public static final int server_protocol_auto = 2131952631;
    public static final int server_protocol_auto_desc = 2131952632;
    public static final int server_protocol_entry = 2131952633;
    public static final int server_protocol_fastest = 2131952634;
    public static final int server_protocol_fastest_desc = 2131952635;
    public static final int server_protocol_ikev2 = 2131952636;
    public static final int server_protocol_ikev2_desc = 2131952637;
    public static final int server_protocol_tcp = 2131952638;
    public static final int server_protocol_tcp_desc = 2131952639;
    public static final int server_protocol_udp = 2131952640;
    public static final int server_protocol_udp_desc = 2131952641;
    public static final int server_protocol_wg = 2131952642;
    public static final int server_protocol_wg_desc = 2131952643;
    public static final int server_tip_get_it_btn = 2131952644;
    public static final int server_usage_format = 2131952646;
    public static final int server_usage_title = 2131952647;
    public static final int server_waiting_for_refreshing = 2131952648;
    /**
     * The settings_ ids label each settings row, the divider text and the screen title. They are
     * independent ids, so the order of rows on screen is set by the layout, not by this list.
     */
    public static final int settings_about = 2131952655;
    public static final int settings_ads = 2131952656;
    public static final int settings_auto_connect_vpn_starts = 2131952658;
    public static final int settings_connect_with_test = 2131952660;
    public static final int settings_divider_text = 2131952662;
    public static final int settings_faq = 2131952663;
    public static final int settings_feedback = 2131952664;
    public static final int settings_gdpr = 2131952665;
    public static final int settings_gdpr_change = 2131952666;
    public static final int settings_info = 2131952667;
    public static final int settings_my_account = 2131952668;
    public static final int settings_notification = 2131952669;
    public static final int settings_privacy = 2131952670;
    public static final int settings_proxy_apps = 2131952673;
    public static final int settings_ratings = 2131952675;
    public static final int settings_share = 2131952676;
    public static final int settings_subs = 2131952677;
    public static final int settings_tg = 2131952678;
    public static final int settings_title = 2131952679;
    public static final int settings_video_ads_sound = 2131952680;
    /**
     * share_desc is the text id for the share action.
     */
    public static final int share_desc = 2131952681;
    /**
     * side_sheet_behavior names the side sheet behaviour class for layouts, and
     * side_sheet_accessibility_pane_title labels that pane.
     */
    public static final int side_sheet_accessibility_pane_title = 2131952688;
    public static final int side_sheet_behavior = 2131952689;
    /**
     * speed_download and speed_upload give one id per direction, alongside the data_ pair above.
     */
    public static final int speed_download = 2131952693;
    public static final int speed_upload = 2131952694;
    /**
     * status_bar_notification_info_overflow is the library's label for a notification count that
     * is too large to show.
     */
    public static final int status_bar_notification_info_overflow = 2131952731;
    /**
     * switch_mode and tg_not_found are single ids with no paired strings.
     */
    public static final int switch_mode = 2131952736;
    public static final int tg_not_found = 2131952742;
    /**
     * The update_dialog_ ids are the title, description and button text of one dialog.
     */
    public static final int update_dialog_btn_text = 2131952775;
    public static final int update_dialog_desc = 2131952776;
    public static final int update_dialog_title = 2131952777;
    /**
     * The upgrade_ ids hold a title, a button caption and three numbered messages, each read by
     * its own field.
     */
    public static final int upgrade_btn_text = 2131952778;
    public static final int upgrade_msg_1 = 2131952779;
    public static final int upgrade_msg_2 = 2131952780;
    public static final int upgrade_msg_3 = 2131952781;
    public static final int upgrade_title = 2131952782;
    /**
     * valid_title and valid_cta_text pair a heading with a call-to-action caption.
     */
    public static final int valid_cta_text = 2131952799;
    public static final int valid_title = 2131952800;
    /**
     * version_name is a string id, so code that shows it reads it through getString, not from
     * package info.
     */
    public static final int version_name = 2131952803;
    /**
     * The vpn_ error ids cover connect and loading failures and three not-supported cases, one of
     * them for lockdown, each with its own id.
     */
    public static final int vpn_connect_error = 2131952812;
    public static final int vpn_loading_error = 2131952818;
    public static final int vpn_not_supported = 2131952819;
    public static final int vpn_not_supported_during_lockdown = 2131952820;
    public static final int vpn_not_supported_title = 2131952822;
    /**
     * The vpn_state_ ids give one label per connection state, from authenticating to error. Code
     * that turns a state into text must map each state to its field; there is no arithmetic link
     * between the ids.
     */
    public static final int vpn_state_authenticated = 2131952825;
    public static final int vpn_state_authenticating = 2131952826;
    public static final int vpn_state_connected = 2131952827;
    public static final int vpn_state_connecting = 2131952828;
    public static final int vpn_state_default = 2131952829;
    public static final int vpn_state_disconnecting = 2131952830;
    public static final int vpn_state_error = 2131952831;
    public static final int vpn_state_loading = 2131952832;
    public static final int vpn_state_selecting = 2131952833;
    public static final int vpn_state_testing = 2131952834;

    /**
     * The private constructor blocks instantiation, since only the static fields are meant to be
     * used.
     */
    private R$string() {
    }
}
