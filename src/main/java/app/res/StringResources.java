/*
 * Holds fixed integer ids under descriptive names for other classes to reference. All but one of
 * them are initialized inline, which makes them compile-time constants whose values are copied
 * into each class that uses them. Changing one of those values therefore only reaches classes that
 * are recompiled against this one.
 */
package app.res;

public final class StringResources {

	public static final int abc_action_bar_home_description						= 2131820557;
	public static final int abc_action_bar_up_description						= 2131820558;
	public static final int abc_action_menu_overflow_description				= 2131820559;
	public static final int abc_action_mode_done								= 2131820560;
	public static final int abc_activity_chooser_view_see_all					= 2131820561;
	public static final int abc_activitychooserview_choose_application			= 2131820562;
	public static final int abc_capital_off										= 2131820563;
	public static final int abc_capital_on										= 2131820564;
	public static final int abc_menu_alt_shortcut_label							= 2131820565;
	public static final int abc_menu_ctrl_shortcut_label						= 2131820566;
	public static final int abc_menu_delete_shortcut_label						= 2131820567;
	public static final int abc_menu_enter_shortcut_label						= 2131820568;
	public static final int abc_menu_function_shortcut_label					= 2131820569;
	public static final int abc_menu_meta_shortcut_label						= 2131820570;
	public static final int abc_menu_shift_shortcut_label						= 2131820571;
	public static final int abc_menu_space_shortcut_label						= 2131820572;
	public static final int abc_menu_sym_shortcut_label							= 2131820573;
	public static final int abc_prepend_shortcut_label							= 2131820574;
	public static final int abc_search_hint										= 2131820575;
	public static final int abc_searchview_description_clear					= 2131820576;
	public static final int abc_searchview_description_query					= 2131820577;
	public static final int abc_searchview_description_search					= 2131820578;
	public static final int abc_searchview_description_submit					= 2131820579;
	public static final int abc_searchview_description_voice					= 2131820580;
	public static final int abc_shareactionprovider_share_with					= 2131820581;
	public static final int abc_shareactionprovider_share_with_application		= 2131820582;
	public static final int abc_toolbar_collapse_description					= 2131820583;

	/**
	 * This blank final is assigned only in the static block, so it is not a compile-time constant.
	 * Readers load it from this class at run time, which triggers class initialization, and its
	 * value is not copied into the calling classes.
	 */
	public static final int loggly_base_url;

	public static final int search_menu_title									= 2131821257;
	public static final int status_bar_notification_info_overflow				= 2131821307;

	static {
		// Java requires exactly one assignment to this blank final; removing it or adding a second
		// one fails compilation.
		loggly_base_url = 2131820953;
	}

}
