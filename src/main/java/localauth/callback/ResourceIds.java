/*
 * Holds named int constants only: the final class has no methods or instance state, and every
 * field is a compile-time constant, so javac copies each value into the classes that read it, and
 * a changed value only reaches them once they are recompiled. Fields are declared in ASCII order
 * of their names, and their values rise strictly in that same order, so no two fields share a
 * value.
 */
package localauth.callback;

public final class ResourceIds {

    /**
     * The smallest value is 2131296276, and the largest, wrap_content's 2131297363, is still below
     * Integer.MAX_VALUE (2147483647), so every value fits a signed int.
     */
    public static final int accessibility_action_clickable_span = 2131296276;
    /**
     * The numbered accessibility_custom_action fields run without gaps from 2131296277 to
     * 2131296308: thirty-two values for the suffixes 0 to 31.
     */
    public static final int accessibility_custom_action_0 = 2131296277;
    public static final int accessibility_custom_action_1 = 2131296278;
    public static final int accessibility_custom_action_10 = 2131296279;
    public static final int accessibility_custom_action_11 = 2131296280;
    public static final int accessibility_custom_action_12 = 2131296281;
    public static final int accessibility_custom_action_13 = 2131296282;
    public static final int accessibility_custom_action_14 = 2131296283;
    public static final int accessibility_custom_action_15 = 2131296284;
    public static final int accessibility_custom_action_16 = 2131296285;
    public static final int accessibility_custom_action_17 = 2131296286;
    public static final int accessibility_custom_action_18 = 2131296287;
    public static final int accessibility_custom_action_19 = 2131296288;
    /**
     * Order follows the name as text, not the numeric suffix: _19 holds 2131296288 and _2 holds
     * the next value, 2131296289, while _3 (2131296300) comes right after _29 (2131296299).
     */
    public static final int accessibility_custom_action_2 = 2131296289;
    public static final int accessibility_custom_action_20 = 2131296290;
    public static final int accessibility_custom_action_21 = 2131296291;
    public static final int accessibility_custom_action_22 = 2131296292;
    public static final int accessibility_custom_action_23 = 2131296293;
    public static final int accessibility_custom_action_24 = 2131296294;
    public static final int accessibility_custom_action_25 = 2131296295;
    public static final int accessibility_custom_action_26 = 2131296296;
    public static final int accessibility_custom_action_27 = 2131296297;
    public static final int accessibility_custom_action_28 = 2131296298;
    public static final int accessibility_custom_action_29 = 2131296299;
    public static final int accessibility_custom_action_3 = 2131296300;
    public static final int accessibility_custom_action_30 = 2131296301;
    public static final int accessibility_custom_action_31 = 2131296302;
    public static final int accessibility_custom_action_4 = 2131296303;
    public static final int accessibility_custom_action_5 = 2131296304;
    public static final int accessibility_custom_action_6 = 2131296305;
    public static final int accessibility_custom_action_7 = 2131296306;
    public static final int accessibility_custom_action_8 = 2131296307;
    public static final int accessibility_custom_action_9 = 2131296308;
    /**
     * Values need not be consecutive: after accessibility_custom_action_9 at 2131296308, the next
     * field jumps to 2131296314, so 2131296309 to 2131296313 belong to no field in this class.
     */
    public static final int action_bar = 2131296314;
    public static final int action_bar_activity_content = 2131296315;
    public static final int action_bar_container = 2131296316;
    public static final int action_bar_root = 2131296317;
    public static final int action_bar_spinner = 2131296318;
    public static final int action_bar_subtitle = 2131296319;
    public static final int action_bar_title = 2131296320;
    public static final int action_container = 2131296322;
    public static final int action_context_bar = 2131296323;
    public static final int action_divider = 2131296324;
    public static final int action_image = 2131296325;
    public static final int action_menu_divider = 2131296326;
    public static final int action_menu_presenter = 2131296327;
    public static final int action_mode_bar = 2131296328;
    public static final int action_mode_bar_stub = 2131296329;
    public static final int action_mode_close_button = 2131296330;
    public static final int action_text = 2131296333;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    public static final int add = 2131296337;
    public static final int alertTitle = 2131296342;
    public static final int async = 2131296355;
    public static final int blocking = 2131296369;
    public static final int buttonPanel = 2131296382;
    public static final int checkbox = 2131296409;
    public static final int checked = 2131296410;
    public static final int chronometer = 2131296416;
    public static final int content = 2131296482;
    public static final int contentPanel = 2131296483;
    public static final int custom = 2131296493;
    public static final int customPanel = 2131296494;
    public static final int decor_content_parent = 2131296505;
    public static final int default_activity_button = 2131296506;
    public static final int dialog_button = 2131296515;
    public static final int edit_query = 2131296551;
    public static final int expand_activities_button = 2131296578;
    public static final int expanded_menu = 2131296579;
    /**
     * The seven fingerprint_ fields take consecutive values, 2131296589 through 2131296595.
     */
    public static final int fingerprint_description = 2131296589;
    public static final int fingerprint_error = 2131296590;
    public static final int fingerprint_icon = 2131296591;
    public static final int fingerprint_required = 2131296592;
    public static final int fingerprint_signin = 2131296593;
    public static final int fingerprint_status = 2131296594;
    public static final int fingerprint_subtitle = 2131296595;
    public static final int forever = 2131296614;
    public static final int fragment_container_view_tag = 2131296622;
    public static final int go_to_setting_description = 2131296662;
    public static final int group_divider = 2131296666;
    public static final int home = 2131296676;
    public static final int icon = 2131296714;
    public static final int icon_group = 2131296715;
    public static final int image = 2131296720;
    public static final int info = 2131296729;
    public static final int italic = 2131296732;
    public static final int line1 = 2131296822;
    public static final int line3 = 2131296823;
    /**
     * listMode comes before list_item because uppercase M (77) sorts before the underscore (95) in
     * ASCII, and the values keep that order: 2131296828, then 2131296829.
     */
    public static final int listMode = 2131296828;
    public static final int list_item = 2131296829;
    public static final int message = 2131296867;
    public static final int multiply = 2131296903;
    public static final int none = 2131296910;
    public static final int normal = 2131296911;
    public static final int notification_background = 2131296912;
    public static final int notification_main_column = 2131296913;
    public static final int notification_main_column_container = 2131296914;
    public static final int off = 2131296917;
    public static final int on = 2131296918;
    public static final int parentPanel = 2131296926;
    public static final int progress_circular = 2131296946;
    public static final int progress_horizontal = 2131296947;
    public static final int radio = 2131296950;
    public static final int right_icon = 2131296966;
    public static final int right_side = 2131296967;
    /**
     * From right_side (2131296967) to screen (2131297035) the value rises by 68, yet the ascending
     * order still holds.
     */
    public static final int screen = 2131297035;
    public static final int scrollIndicatorDown = 2131297037;
    public static final int scrollIndicatorUp = 2131297038;
    public static final int scrollView = 2131297039;
    public static final int search_badge = 2131297041;
    public static final int search_bar = 2131297042;
    public static final int search_button = 2131297043;
    public static final int search_close_btn = 2131297044;
    public static final int search_edit_frame = 2131297045;
    public static final int search_go_btn = 2131297046;
    public static final int search_mag_icon = 2131297047;
    public static final int search_plate = 2131297048;
    public static final int search_src_text = 2131297049;
    public static final int search_voice_btn = 2131297050;
    public static final int select_dialog_listview = 2131297051;
    public static final int shortcut = 2131297060;
    public static final int spacer = 2131297082;
    public static final int special_effects_controller_view_tag = 2131297083;
    public static final int split_action_bar = 2131297085;
    public static final int src_atop = 2131297089;
    public static final int src_in = 2131297090;
    public static final int src_over = 2131297091;
    public static final int submenuarrow = 2131297107;
    public static final int submit_area = 2131297108;
    public static final int tabMode = 2131297118;
    /**
     * The tag_ fields are not contiguous: 2131297121 to 2131297124, then 2131297128, then
     * 2131297130 to 2131297132.
     */
    public static final int tag_accessibility_actions = 2131297121;
    public static final int tag_accessibility_clickable_spans = 2131297122;
    public static final int tag_accessibility_heading = 2131297123;
    public static final int tag_accessibility_pane_title = 2131297124;
    public static final int tag_screen_reader_focusable = 2131297128;
    public static final int tag_transition_group = 2131297130;
    public static final int tag_unhandled_key_event_manager = 2131297131;
    public static final int tag_unhandled_key_listeners = 2131297132;
    public static final int text = 2131297143;
    public static final int text2 = 2131297144;
    public static final int textSpacerNoButtons = 2131297146;
    public static final int textSpacerNoTitle = 2131297147;
    public static final int time = 2131297163;
    public static final int title = 2131297164;
    public static final int titleDividerNoCustom = 2131297165;
    public static final int title_template = 2131297167;
    public static final int topPanel = 2131297179;
    /**
     * From topPanel's 2131297179 the values jump by 127 to unchecked's 2131297306.
     */
    public static final int unchecked = 2131297306;
    public static final int uniform = 2131297307;
    public static final int up = 2131297310;
    /**
     * The three view_tree_ fields take consecutive values, 2131297347 to 2131297349.
     */
    public static final int view_tree_lifecycle_owner = 2131297347;
    public static final int view_tree_saved_state_registry_owner = 2131297348;
    public static final int view_tree_view_model_store_owner = 2131297349;
    public static final int visible_removing_fragment_view_tag = 2131297352;
    /**
     * This is the last and largest value, 2131297363, which is 1087 above the first field's
     * 2131296276.
     */
    public static final int wrap_content = 2131297363;

}
