/*
 * Declares a flat table of public int identifiers, one per named entry, grouped by name prefix:
 * ARCore install prompts, menu shortcut and search labels, camera filter names, device orientation
 * and leveling prompts, and similar entries. Most fields get their value inline as a compile-time
 * constant. Eleven are blank finals that the static block at the end of the class fills in. The
 * class has only static fields and no behaviour.
 */
package app.ar;

public final class ResourceIds {
    /**
     * The five __arcore entries run consecutively from 2131820552 to 2131820556, and the abc_
     * block that follows continues the same sequence up to 2131820583 with no gaps.
     */
    public static final int __arcore_cancel = 2131820552;
    public static final int __arcore_continue = 2131820553;
    public static final int __arcore_install_app = 2131820554;
    public static final int __arcore_install_feature = 2131820555;
    public static final int __arcore_installing = 2131820556;
    public static final int abc_action_bar_home_description = 2131820557;
    public static final int abc_action_bar_up_description = 2131820558;
    public static final int abc_action_menu_overflow_description = 2131820559;
    public static final int abc_action_mode_done = 2131820560;
    public static final int abc_activity_chooser_view_see_all = 2131820561;
    public static final int abc_activitychooserview_choose_application = 2131820562;
    public static final int abc_capital_off = 2131820563;
    public static final int abc_capital_on = 2131820564;
    public static final int abc_menu_alt_shortcut_label = 2131820565;
    public static final int abc_menu_ctrl_shortcut_label = 2131820566;
    public static final int abc_menu_delete_shortcut_label = 2131820567;
    public static final int abc_menu_enter_shortcut_label = 2131820568;
    public static final int abc_menu_function_shortcut_label = 2131820569;
    public static final int abc_menu_meta_shortcut_label = 2131820570;
    public static final int abc_menu_shift_shortcut_label = 2131820571;
    public static final int abc_menu_space_shortcut_label = 2131820572;
    public static final int abc_menu_sym_shortcut_label = 2131820573;
    public static final int abc_prepend_shortcut_label = 2131820574;
    public static final int abc_search_hint = 2131820575;
    public static final int abc_searchview_description_clear = 2131820576;
    public static final int abc_searchview_description_query = 2131820577;
    public static final int abc_searchview_description_search = 2131820578;
    public static final int abc_searchview_description_submit = 2131820579;
    public static final int abc_searchview_description_voice = 2131820580;
    public static final int abc_shareactionprovider_share_with = 2131820581;
    public static final int abc_shareactionprovider_share_with_application = 2131820582;
    public static final int abc_toolbar_collapse_description = 2131820583;
    /**
     * This field has no initializer, so it is a blank final that the static block must assign
     * exactly once. Because it is not a constant expression, it cannot serve as a switch case
     * label, and other classes read its value at run time instead of having it inlined.
     */
    public static final int analyzing;
    public static final int camera_permissions;
    /**
     * The cameraview_filter_ entries form an unbroken run from 2131820667 to 2131820688, one per
     * filter name in alphabetical order, with the autofocus marker just before them.
     */
    public static final int cameraview_default_autofocus_marker = 2131820666;
    public static final int cameraview_filter_autofix = 2131820667;
    public static final int cameraview_filter_black_and_white = 2131820668;
    public static final int cameraview_filter_brightness = 2131820669;
    public static final int cameraview_filter_contrast = 2131820670;
    public static final int cameraview_filter_cross_process = 2131820671;
    public static final int cameraview_filter_documentary = 2131820672;
    public static final int cameraview_filter_duotone = 2131820673;
    public static final int cameraview_filter_fill_light = 2131820674;
    public static final int cameraview_filter_gamma = 2131820675;
    public static final int cameraview_filter_grain = 2131820676;
    public static final int cameraview_filter_grayscale = 2131820677;
    public static final int cameraview_filter_hue = 2131820678;
    public static final int cameraview_filter_invert_colors = 2131820679;
    public static final int cameraview_filter_lomoish = 2131820680;
    public static final int cameraview_filter_none = 2131820681;
    public static final int cameraview_filter_posterize = 2131820682;
    public static final int cameraview_filter_saturation = 2131820683;
    public static final int cameraview_filter_sepia = 2131820684;
    public static final int cameraview_filter_sharpness = 2131820685;
    public static final int cameraview_filter_temperature = 2131820686;
    public static final int cameraview_filter_tint = 2131820687;
    public static final int cameraview_filter_vignette = 2131820688;
    public static final int common_google_play_services_unknown_issue = 2131820734;
    public static final int end_task;
    public static final int image_selector_incorrect_date;
    public static final int image_selector_low_quality;
    public static final int landscape;
    public static final int leveler_align_device = 2131820939;
    public static final int leveler_wrong_angle = 2131820941;
    public static final int loggly_base_url = 2131820953;
    public static final int ok;
    public static final int pm_incomplete_column_allowed;
    public static final int pm_incomplete_column_title;
    public static final int portrait;
    public static final int rotate_device_alert_title;
    public static final int search_menu_title = 2131821257;
    public static final int stabilize_device = 2131821305;
    public static final int status_bar_notification_info_overflow = 2131821307;

    static {
        // Assigns the eleven blank finals declared above, each exactly once; leaving one out or
        // assigning it twice fails compilation. Their values fall in the same ascending range as
        // the inline constants: for example, analyzing at 2131820593 sits between the abc_ block
        // and camera_permissions at 2131820664.
        analyzing = 2131820593;
        camera_permissions = 2131820664;
        end_task = 2131820828;
        image_selector_incorrect_date = 2131820908;
        image_selector_low_quality = 2131820909;
        landscape = 2131820929;
        ok = 2131821104;
        pm_incomplete_column_allowed = 2131821154;
        pm_incomplete_column_title = 2131821155;
        portrait = 2131821160;
        rotate_device_alert_title = 2131821239;
    }
}
