/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap
 * inflated views, and maps tags and variable ids back to resource ids and names. getDataBinder
 * turns a resource id into a dense internal id from 1 to 85 through INTERNAL_LAYOUT_ID_LOOKUP and
 * reads the root view's tag. It then passes both to one of two switch methods, picked by (id - 1)
 * / 50, whose cases compare the tag to exact strings and build the matching binding or throw.
 * getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup. All three
 * tables are filled in static initializers, and no method here writes to them afterwards.
 */
package com.zalrero.retailexecution;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.databinding.ActivityLoginBindingImpl;
import com.zalrero.retailexecution.databinding.ActivityProductDetailsBindingImpl;
import com.zalrero.retailexecution.databinding.ActivityTutorialsBindingImpl;
import com.zalrero.retailexecution.databinding.ActivityUnauthorizedBindingImpl;
import com.zalrero.retailexecution.databinding.AddStoreBindingImpl;
import com.zalrero.retailexecution.databinding.AddStoreListFooterBindingImpl;
import com.zalrero.retailexecution.databinding.AddStoreListFooterBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.AddStoreListHeaderBindingImpl;
import com.zalrero.retailexecution.databinding.AddStoreListItemBindingImpl;
import com.zalrero.retailexecution.databinding.AddStoreListItemBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.AddTaskBindingImpl;
import com.zalrero.retailexecution.databinding.AddTaskListItemBindingImpl;
import com.zalrero.retailexecution.databinding.AddTaskListItemGroupBindingImpl;
import com.zalrero.retailexecution.databinding.BarcodeQuestionFragmentBindingImpl;
import com.zalrero.retailexecution.databinding.BarcodeRescanBindingImpl;
import com.zalrero.retailexecution.databinding.BaseImagesViewerBindingImpl;
import com.zalrero.retailexecution.databinding.CameraSettingsDialogBindingImpl;
import com.zalrero.retailexecution.databinding.CameraStoreAreaFragmentBindingImpl;
import com.zalrero.retailexecution.databinding.CategoriesBindingImpl;
import com.zalrero.retailexecution.databinding.CategoryItemBindingImpl;
import com.zalrero.retailexecution.databinding.CategoryItemBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.CreateStoreBindingImpl;
import com.zalrero.retailexecution.databinding.DashboardItemBindingImpl;
import com.zalrero.retailexecution.databinding.DialogBarcodeMetricBindingImpl;
import com.zalrero.retailexecution.databinding.DialogBarcodeMetricBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.DialogNumberMetricBindingImpl;
import com.zalrero.retailexecution.databinding.DialogNumberMetricBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.DialogPriceMetricBindingImpl;
import com.zalrero.retailexecution.databinding.DialogPriceMetricBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.FeedbackListItemBindingImpl;
import com.zalrero.retailexecution.databinding.FragmentPuzzleViewHelperBindingImpl;
import com.zalrero.retailexecution.databinding.FragmentTermsAndConditionsDialogBindingImpl;
import com.zalrero.retailexecution.databinding.FragmentVisitFeedbackBindingImpl;
import com.zalrero.retailexecution.databinding.FullScreenBindingImpl;
import com.zalrero.retailexecution.databinding.FullScreenImageFragmentBindingImpl;
import com.zalrero.retailexecution.databinding.FullScreenMessageBindingImpl;
import com.zalrero.retailexecution.databinding.HomeBindingImpl;
import com.zalrero.retailexecution.databinding.HomeLayoutBindingImpl;
import com.zalrero.retailexecution.databinding.HomeMenuBindingImpl;
import com.zalrero.retailexecution.databinding.HomeMenuBodyBindingImpl;
import com.zalrero.retailexecution.databinding.HomePopupLayoutBindingImpl;
import com.zalrero.retailexecution.databinding.ImageBlurBindingImpl;
import com.zalrero.retailexecution.databinding.ImageEditItemBindingImpl;
import com.zalrero.retailexecution.databinding.ImageRollerListItemBindingImpl;
import com.zalrero.retailexecution.databinding.ImageSliderItemBindingImpl;
import com.zalrero.retailexecution.databinding.ImageViewerDataBindingImpl;
import com.zalrero.retailexecution.databinding.ImageViewerItemBindingImpl;
import com.zalrero.retailexecution.databinding.ImageViewerTemplateItemBindingImpl;
import com.zalrero.retailexecution.databinding.LargeImageViewerBindingImpl;
import com.zalrero.retailexecution.databinding.ListItemPuzzleViewHelperBindingImpl;
import com.zalrero.retailexecution.databinding.LoginBrowserBindingImpl;
import com.zalrero.retailexecution.databinding.PricingCategoryItemBindingImpl;
import com.zalrero.retailexecution.databinding.PricingCategoryItemBindingLdltrImpl;
import com.zalrero.retailexecution.databinding.ProductEditBarcodeBindingImpl;
import com.zalrero.retailexecution.databinding.ProductEditBarcodeBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.ProductEditBindingImpl;
import com.zalrero.retailexecution.databinding.ProductEditBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.ProductEditDateBindingImpl;
import com.zalrero.retailexecution.databinding.ProductEditDateBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.ProductEditHeaderBindingImpl;
import com.zalrero.retailexecution.databinding.ProductEditHeaderBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.ProductEditNumberBindingImpl;
import com.zalrero.retailexecution.databinding.ProductEditNumberBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.ProductEditPriceBindingImpl;
import com.zalrero.retailexecution.databinding.ProductEditPriceBindingLdrtlImpl;
import com.zalrero.retailexecution.databinding.ProductSurveyBindingImpl;
import com.zalrero.retailexecution.databinding.ProjectsAndRoutesBindingImpl;
import com.zalrero.retailexecution.databinding.ReferenceImageBindingImpl;
import com.zalrero.retailexecution.databinding.ReferenceImageItemBindingImpl;
import com.zalrero.retailexecution.databinding.RetakeImagesDisplayLayoutBindingImpl;
import com.zalrero.retailexecution.databinding.RouteListItemBindingImpl;
import com.zalrero.retailexecution.databinding.RoutesMapBindingImpl;
import com.zalrero.retailexecution.databinding.SelectProjectBindingImpl;
import com.zalrero.retailexecution.databinding.SelectRouteBindingImpl;
import com.zalrero.retailexecution.databinding.SelectStoreRouteBindingImpl;
import com.zalrero.retailexecution.databinding.SettingsBindingImpl;
import com.zalrero.retailexecution.databinding.SnapshotActivityTitleBindingImpl;
import com.zalrero.retailexecution.databinding.SortListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoreAreaListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoreDetailsBindingImpl;
import com.zalrero.retailexecution.databinding.StoreDetailsHeaderListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoreDetailsInfoBindingImpl;
import com.zalrero.retailexecution.databinding.StoreDetailsInfoListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoreDetailsReportListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoreDetailsVisitTypeListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoreListGroupHeaderBindingImpl;
import com.zalrero.retailexecution.databinding.StoreListItemBindingImpl;
import com.zalrero.retailexecution.databinding.StoresFragmentBindingImpl;
import com.zalrero.retailexecution.databinding.SubTaskListItemBindingImpl;
import com.zalrero.retailexecution.databinding.TaskDetailsBindingImpl;
import com.zalrero.retailexecution.databinding.TaskFeedbackBindingImpl;
import com.zalrero.retailexecution.databinding.TaskListFooterBindingImpl;
import com.zalrero.retailexecution.databinding.TaskListItemBindingImpl;
import com.zalrero.retailexecution.databinding.TasklistBindingImpl;
import com.zalrero.retailexecution.databinding.TextInputDialogBindingImpl;
import com.zalrero.retailexecution.databinding.WalkThroughBindingImpl;
import com.zalrero.retailexecution.databinding.WalkThroughPageBindingImpl;
import com.zalrero.retailexecution.databinding.WhatsNewListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the data binding library's DataBinderMapper. The library calls these overrides with
 * resource ids and views, and every table they read is static, so an instance holds no state of
 * its own. Each layout needs several entries kept in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP put, a case in the group method its number falls into, and one
 * InnerLayoutIdLookup put per tag. Without the lookup put or the case, getDataBinder returns null
 * for that layout. Without the tag entry, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as an unknown layout, so a layout given id 0 could never be
   * bound.
   */
  public static final int LAYOUT_ACTIVITYADDSTORE = 1;

  public static final int LAYOUT_ACTIVITYADDTASK = 2;

  public static final int LAYOUT_ACTIVITYBARCODERESCAN = 3;

  public static final int LAYOUT_ACTIVITYBASEIMAGESVIEWER = 4;

  public static final int LAYOUT_ACTIVITYBROWSERFLUTTER = 5;

  public static final int LAYOUT_ACTIVITYCATEGORIES = 6;

  public static final int LAYOUT_ACTIVITYCREATESTORE = 7;

  public static final int LAYOUT_ACTIVITYFULLSCREEN = 8;

  public static final int LAYOUT_ACTIVITYHOME = 9;

  public static final int LAYOUT_ACTIVITYIMAGEQUALITYENFORCEMENT = 10;

  public static final int LAYOUT_ACTIVITYIMAGEVIEWER = 11;

  public static final int LAYOUT_ACTIVITYLOGIN = 12;

  public static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 13;

  public static final int LAYOUT_ACTIVITYPRODUCTEDIT = 14;

  public static final int LAYOUT_ACTIVITYPRODUCTSURVEY = 15;

  public static final int LAYOUT_ACTIVITYPROJECTSANDROUTES = 16;

  public static final int LAYOUT_ACTIVITYREFERENCEIMAGE = 17;

  public static final int LAYOUT_ACTIVITYROUTESMAP = 18;

  public static final int LAYOUT_ACTIVITYSELECTPROJECT = 19;

  public static final int LAYOUT_ACTIVITYSELECTROUTE = 20;

  public static final int LAYOUT_ACTIVITYSELECTSTOREROUTE = 21;

  public static final int LAYOUT_ACTIVITYSETTINGS = 22;

  public static final int LAYOUT_ACTIVITYSTOREDETAILS = 23;

  public static final int LAYOUT_ACTIVITYSTOREDETAILSINFO = 24;

  public static final int LAYOUT_ACTIVITYSTOREIMAGE = 25;

  public static final int LAYOUT_ACTIVITYTASKDETAILS = 26;

  public static final int LAYOUT_ACTIVITYTASKFEEDBACK = 27;

  public static final int LAYOUT_ACTIVITYTASKLIST = 28;

  public static final int LAYOUT_ACTIVITYTUTORIALS = 29;

  public static final int LAYOUT_ACTIVITYUNAUTHORIZED = 30;

  public static final int LAYOUT_ACTIVITYWALKTHROUGH = 31;

  public static final int LAYOUT_DASHBOARDITEMLAYOUT = 32;

  public static final int LAYOUT_DIALOGBARCODEMETRIC = 33;

  public static final int LAYOUT_DIALOGNUMBERMETRIC = 34;

  public static final int LAYOUT_DIALOGPRICEMETRIC = 35;

  public static final int LAYOUT_DIALOGTEXTINPUT = 36;

  public static final int LAYOUT_FRAGMENTBARCODEQUESTION = 37;

  public static final int LAYOUT_FRAGMENTCAMERASETTINGSDIALOG = 38;

  public static final int LAYOUT_FRAGMENTFULLSCREENIMAGE = 39;

  public static final int LAYOUT_FRAGMENTPUZZLEVIEWHELPER = 40;

  public static final int LAYOUT_FRAGMENTSLIDERITEM = 41;

  public static final int LAYOUT_FRAGMENTSTOREAREACAMERA = 42;

  public static final int LAYOUT_FRAGMENTSTORES = 43;

  public static final int LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG = 44;

  public static final int LAYOUT_FRAGMENTVISITFEEDBACK = 45;

  public static final int LAYOUT_FRAGMENTWALKTHROUGH = 46;

  public static final int LAYOUT_HOMEPOPUPLAYOUT = 47;

  public static final int LAYOUT_LAYOUTFULLSCREENMESSAGE = 48;

  public static final int LAYOUT_LAYOUTHOME = 49;

  /**
   * 50 is the last id in group 0: (50 - 1) / 50 = 0, so its case belongs in
   * internalGetViewDataBinding0. Renumbering it past 50 would need its case moved to the other
   * method as well.
   */
  public static final int LAYOUT_LAYOUTHOMEMENUBODY = 50;

  /**
   * 51 opens group 1: (51 - 1) / 50 = 1, so this id and every later one are handled by
   * internalGetViewDataBinding1.
   */
  public static final int LAYOUT_LAYOUTHOMEMENUHEADER = 51;

  public static final int LAYOUT_LAYOUTSNAPSHOTRETAKEIMAGES = 52;

  public static final int LAYOUT_LAYOUTSNAPSHOTTITLE = 53;

  /**
   * Ids 54 to 85 are list and menu item layouts, all of which fall in group 1 and have their cases
   * in internalGetViewDataBinding1.
   */
  public static final int LAYOUT_LISTITEMADDSTORE = 54;

  public static final int LAYOUT_LISTITEMADDSTOREFOOTER = 55;

  public static final int LAYOUT_LISTITEMADDSTOREHEADER = 56;

  public static final int LAYOUT_LISTITEMADDTASK = 57;

  public static final int LAYOUT_LISTITEMADDTASKGROUP = 58;

  public static final int LAYOUT_LISTITEMCATEGORY = 59;

  public static final int LAYOUT_LISTITEMIMAGEEDIT = 60;

  public static final int LAYOUT_LISTITEMIMAGETEMPLATEVIEW = 61;

  public static final int LAYOUT_LISTITEMIMAGEVIEW = 62;

  public static final int LAYOUT_LISTITEMIMAGEVIEWROLLER = 63;

  public static final int LAYOUT_LISTITEMPRODUCTEDITBARCODE = 64;

  public static final int LAYOUT_LISTITEMPRODUCTEDITDATE = 65;

  public static final int LAYOUT_LISTITEMPRODUCTEDITHEADER = 66;

  public static final int LAYOUT_LISTITEMPRODUCTEDITNUMBER = 67;

  public static final int LAYOUT_LISTITEMPRODUCTEDITPRICE = 68;

  public static final int LAYOUT_LISTITEMPUZZLEVIEWHELPER = 69;

  public static final int LAYOUT_LISTITEMREFERENCEIMAGE = 70;

  public static final int LAYOUT_LISTITEMROUTE = 71;

  public static final int LAYOUT_LISTITEMSTORE = 72;

  public static final int LAYOUT_LISTITEMSTOREAREA = 73;

  public static final int LAYOUT_LISTITEMSTOREDETAILSHEADER = 74;

  public static final int LAYOUT_LISTITEMSTOREDETAILSINFO = 75;

  public static final int LAYOUT_LISTITEMSTOREDETAILSREPORTS = 76;

  public static final int LAYOUT_LISTITEMSTOREDETAILSVISITTYPE = 77;

  public static final int LAYOUT_LISTITEMSTOREGROUPHEADER = 78;

  public static final int LAYOUT_LISTITEMSUBTASK = 79;

  public static final int LAYOUT_LISTITEMTASKCARD = 80;

  public static final int LAYOUT_LISTITEMTASKFEEDBACK = 81;

  public static final int LAYOUT_LISTITEMTASKFOOTER = 82;

  public static final int LAYOUT_LISTITEMWHATSNEW = 83;

  public static final int LAYOUT_LISTMENUSETTINGSITEMLAYOUT = 84;

  /**
   * 85 is the highest id and equals the number of distinct layouts, matching the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. An id of 101 or more would give group 2, which getDataBinder's
   * switch has no case for, so that layout would resolve to null.
   */
  public static final int LAYOUT_PRICINGLISTITEMCATEGORY = 85;

  /**
   * Maps an R.layout resource id to its internal id. Capacity 85 equals the number of puts below,
   * so the array does not grow while the static block runs. Keys are resource ids, not tags, so a
   * layout with a direction-specific variant still has a single entry here; the variant is told
   * apart later by the view's tag.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs a layout resource with the constant naming it. getDataBinder relies on every constant
    // from 1 to 85 appearing here, since a missing key reads back as 0 and the layout is then
    // treated as unknown; a repeated key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_store, LAYOUT_ACTIVITYADDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_task, LAYOUT_ACTIVITYADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_rescan, LAYOUT_ACTIVITYBARCODERESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_images_viewer, LAYOUT_ACTIVITYBASEIMAGESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_flutter, LAYOUT_ACTIVITYBROWSERFLUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, LAYOUT_ACTIVITYCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_store, LAYOUT_ACTIVITYCREATESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_quality_enforcement, LAYOUT_ACTIVITYIMAGEQUALITYENFORCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    // activity_product_edit has both a default and a right-to-left file, yet one key suffices:
    // both files share this resource id, and internalGetViewDataBinding0 picks the class from the
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_edit, LAYOUT_ACTIVITYPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_survey, LAYOUT_ACTIVITYPRODUCTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projects_and_routes, LAYOUT_ACTIVITYPROJECTSANDROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reference_image, LAYOUT_ACTIVITYREFERENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routes_map, LAYOUT_ACTIVITYROUTESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_project, LAYOUT_ACTIVITYSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_route, LAYOUT_ACTIVITYSELECTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store_route, LAYOUT_ACTIVITYSELECTSTOREROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details_info, LAYOUT_ACTIVITYSTOREDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_image, LAYOUT_ACTIVITYSTOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_feedback, LAYOUT_ACTIVITYTASKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tasklist, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unauthorized, LAYOUT_ACTIVITYUNAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_item_layout, LAYOUT_DASHBOARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_barcode_metric, LAYOUT_DIALOGBARCODEMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_metric, LAYOUT_DIALOGNUMBERMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_metric, LAYOUT_DIALOGPRICEMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_input, LAYOUT_DIALOGTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_question, LAYOUT_FRAGMENTBARCODEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_settings_dialog, LAYOUT_FRAGMENTCAMERASETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_puzzle_view_helper, LAYOUT_FRAGMENTPUZZLEVIEWHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider_item, LAYOUT_FRAGMENTSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_area_camera, LAYOUT_FRAGMENTSTOREAREACAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_conditions_dialog, LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_feedback, LAYOUT_FRAGMENTVISITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homepopup_layout, LAYOUT_HOMEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_screen_message, LAYOUT_LAYOUTFULLSCREENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home, LAYOUT_LAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_menu_body, LAYOUT_LAYOUTHOMEMENUBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_menu_header, LAYOUT_LAYOUTHOMEMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snapshot_retake_images, LAYOUT_LAYOUTSNAPSHOTRETAKEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_snapshot_title, LAYOUT_LAYOUTSNAPSHOTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_store, LAYOUT_LISTITEMADDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_store_footer, LAYOUT_LISTITEMADDSTOREFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_store_header, LAYOUT_LISTITEMADDSTOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_task, LAYOUT_LISTITEMADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_add_task_group, LAYOUT_LISTITEMADDTASKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_edit, LAYOUT_LISTITEMIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_template_view, LAYOUT_LISTITEMIMAGETEMPLATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_view, LAYOUT_LISTITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image_view_roller, LAYOUT_LISTITEMIMAGEVIEWROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_edit_barcode, LAYOUT_LISTITEMPRODUCTEDITBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_edit_date, LAYOUT_LISTITEMPRODUCTEDITDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_edit_header, LAYOUT_LISTITEMPRODUCTEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_edit_number, LAYOUT_LISTITEMPRODUCTEDITNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_product_edit_price, LAYOUT_LISTITEMPRODUCTEDITPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_puzzle_view_helper, LAYOUT_LISTITEMPUZZLEVIEWHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reference_image, LAYOUT_LISTITEMREFERENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_route, LAYOUT_LISTITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_area, LAYOUT_LISTITEMSTOREAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_details_header, LAYOUT_LISTITEMSTOREDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_details_info, LAYOUT_LISTITEMSTOREDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_details_reports, LAYOUT_LISTITEMSTOREDETAILSREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_details_visit_type, LAYOUT_LISTITEMSTOREDETAILSVISITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store_group_header, LAYOUT_LISTITEMSTOREGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_task, LAYOUT_LISTITEMSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_card, LAYOUT_LISTITEMTASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_feedback, LAYOUT_LISTITEMTASKFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_task_footer, LAYOUT_LISTITEMTASKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_whats_new, LAYOUT_LISTITEMWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_menu_settings_item_layout, LAYOUT_LISTMENUSETTINGSITEMLAYOUT);
    // The last entry, internal id 85. Its layout's second file sits under layout-ldltr rather than
    // layout-ldrtl, and the case for id 85 matches that folder name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_list_item_category, LAYOUT_PRICINGLISTITEMCATEGORY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag strings
   * listed for its layout, made of the resource folder, a slash, the layout name and the suffix
   * _0. Calling equals on the literal also copes with a tag that is not a String, which just fails
   * to match. A tag matching none of its case's strings throws IllegalArgumentException naming the
   * layout and the received tag; no case returns null for a bad tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is expected to lie in 1 to 50, which getDataBinder ensures through its grouping
    // arithmetic. Every case either returns or throws, so no case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDSTORE: {
        // For id 1, a root tag of layout/activity_add_store_0 yields an AddStoreBindingImpl built
        // on this view. Any other tag, such as the tag of a different layout, reaches the throw
        // below.
        if ("layout/activity_add_store_0".equals(tag)) {
          return new AddStoreBindingImpl(component, view);
        }
        // Fires when the resource id and the tag disagree, for example when code has replaced the
        // root view's tag through setTag, or when a view inflated from another layout is passed
        // with this layout's id. Including the received tag in the message shows which of these
        // happened.
        throw new IllegalArgumentException("The tag for activity_add_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTASK: {
        if ("layout/activity_add_task_0".equals(tag)) {
          return new AddTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODERESCAN: {
        if ("layout/activity_barcode_rescan_0".equals(tag)) {
          return new BarcodeRescanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_rescan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEIMAGESVIEWER: {
        if ("layout/activity_base_images_viewer_0".equals(tag)) {
          return new BaseImagesViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_images_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSERFLUTTER: {
        if ("layout/activity_browser_flutter_0".equals(tag)) {
          return new LoginBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser_flutter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORIES: {
        if ("layout/activity_categories_0".equals(tag)) {
          return new CategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESTORE: {
        if ("layout/activity_create_store_0".equals(tag)) {
          return new CreateStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREEN: {
        if ("layout/activity_full_screen_0".equals(tag)) {
          return new FullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Binding class names do not always follow the layout file name:
      // activity_image_quality_enforcement is bound by ImageBlurBindingImpl. To find which class a
      // layout produces, read its case here rather than deriving the name.
      case  LAYOUT_ACTIVITYIMAGEQUALITYENFORCEMENT: {
        if ("layout/activity_image_quality_enforcement_0".equals(tag)) {
          return new ImageBlurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_quality_enforcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ImageViewerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      // activity_product_edit accepts two tags. layout-ldrtl is the Android resource qualifier for
      // right-to-left layout direction, so which file was inflated, and therefore which tag the
      // root view carries, depends on the device's layout direction.
      case  LAYOUT_ACTIVITYPRODUCTEDIT: {
        if ("layout/activity_product_edit_0".equals(tag)) {
          return new ProductEditBindingImpl(component, view);
        }
        // A root view inflated from the right-to-left file carries this tag. The resulting
        // ProductEditBindingLdrtlImpl is a different class from the default one, though the method
        // returns both typed as ViewDataBinding.
        if ("layout-ldrtl/activity_product_edit_0".equals(tag)) {
          return new ProductEditBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSURVEY: {
        if ("layout/activity_product_survey_0".equals(tag)) {
          return new ProductSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTSANDROUTES: {
        if ("layout/activity_projects_and_routes_0".equals(tag)) {
          return new ProjectsAndRoutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projects_and_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERENCEIMAGE: {
        if ("layout/activity_reference_image_0".equals(tag)) {
          return new ReferenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reference_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTESMAP: {
        if ("layout/activity_routes_map_0".equals(tag)) {
          return new RoutesMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_routes_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPROJECT: {
        if ("layout/activity_select_project_0".equals(tag)) {
          return new SelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTROUTE: {
        if ("layout/activity_select_route_0".equals(tag)) {
          return new SelectRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSTOREROUTE: {
        if ("layout/activity_select_store_route_0".equals(tag)) {
          return new SelectStoreRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_store_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILS: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new StoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILSINFO: {
        if ("layout/activity_store_details_info_0".equals(tag)) {
          return new StoreDetailsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details_info is invalid. Received: " + tag);
      }
      // activity_store_image maps to LargeImageViewerBindingImpl, another case where the class
      // name and the layout name differ.
      case  LAYOUT_ACTIVITYSTOREIMAGE: {
        if ("layout/activity_store_image_0".equals(tag)) {
          return new LargeImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new TaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKFEEDBACK: {
        if ("layout/activity_task_feedback_0".equals(tag)) {
          return new TaskFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKLIST: {
        if ("layout/activity_tasklist_0".equals(tag)) {
          return new TasklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tasklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIALS: {
        if ("layout/activity_tutorials_0".equals(tag)) {
          return new ActivityTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNAUTHORIZED: {
        if ("layout/activity_unauthorized_0".equals(tag)) {
          return new ActivityUnauthorizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unauthorized is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKTHROUGH: {
        if ("layout/activity_walk_through_0".equals(tag)) {
          return new WalkThroughBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDITEMLAYOUT: {
        if ("layout/dashboard_item_layout_0".equals(tag)) {
          return new DashboardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_item_layout is invalid. Received: " + tag);
      }
      // dialog_barcode_metric and the two metric dialogs after it each accept a default and a
      // layout-ldrtl tag, making three of the twelve right-to-left pairs in this mapper.
      case  LAYOUT_DIALOGBARCODEMETRIC: {
        if ("layout/dialog_barcode_metric_0".equals(tag)) {
          return new DialogBarcodeMetricBindingImpl(component, view);
        }
        if ("layout-ldrtl/dialog_barcode_metric_0".equals(tag)) {
          return new DialogBarcodeMetricBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_barcode_metric is invalid. Received: " + tag);
      }
      // Here the right-to-left tag is tested first, the reverse of the neighbouring cases. The
      // order has no effect: the two literals differ, so at most one can equal the tag, and a tag
      // matching neither still throws.
      case  LAYOUT_DIALOGNUMBERMETRIC: {
        if ("layout-ldrtl/dialog_number_metric_0".equals(tag)) {
          return new DialogNumberMetricBindingLdrtlImpl(component, view);
        }
        if ("layout/dialog_number_metric_0".equals(tag)) {
          return new DialogNumberMetricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_metric is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRICEMETRIC: {
        if ("layout/dialog_price_metric_0".equals(tag)) {
          return new DialogPriceMetricBindingImpl(component, view);
        }
        if ("layout-ldrtl/dialog_price_metric_0".equals(tag)) {
          return new DialogPriceMetricBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_metric is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTINPUT: {
        if ("layout/dialog_text_input_0".equals(tag)) {
          return new TextInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODEQUESTION: {
        if ("layout/fragment_barcode_question_0".equals(tag)) {
          return new BarcodeQuestionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERASETTINGSDIALOG: {
        if ("layout/fragment_camera_settings_dialog_0".equals(tag)) {
          return new CameraSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGE: {
        if ("layout/fragment_full_screen_image_0".equals(tag)) {
          return new FullScreenImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUZZLEVIEWHELPER: {
        if ("layout/fragment_puzzle_view_helper_0".equals(tag)) {
          return new FragmentPuzzleViewHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puzzle_view_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDERITEM: {
        if ("layout/fragment_slider_item_0".equals(tag)) {
          return new ImageSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREAREACAMERA: {
        if ("layout/fragment_store_area_camera_0".equals(tag)) {
          return new CameraStoreAreaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_area_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORES: {
        if ("layout/fragment_stores_0".equals(tag)) {
          return new StoresFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSANDCONDITIONSDIALOG: {
        if ("layout/fragment_terms_and_conditions_dialog_0".equals(tag)) {
          return new FragmentTermsAndConditionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITFEEDBACK: {
        if ("layout/fragment_visit_feedback_0".equals(tag)) {
          return new FragmentVisitFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_feedback is invalid. Received: " + tag);
      }
      // fragment_walk_through builds WalkThroughPageBindingImpl, a separate class from
      // WalkThroughBindingImpl, which id 31 builds for activity_walk_through.
      case  LAYOUT_FRAGMENTWALKTHROUGH: {
        if ("layout/fragment_walk_through_0".equals(tag)) {
          return new WalkThroughPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPOPUPLAYOUT: {
        if ("layout/homepopup_layout_0".equals(tag)) {
          return new HomePopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homepopup_layout is invalid. Received: " + tag);
      }
      // layout_full_screen_message is bound by FullScreenMessageBindingImpl, which is distinct
      // from FullScreenBindingImpl for activity_full_screen and FullScreenImageFragmentBindingImpl
      // for fragment_full_screen_image.
      case  LAYOUT_LAYOUTFULLSCREENMESSAGE: {
        if ("layout/layout_full_screen_message_0".equals(tag)) {
          return new FullScreenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOME: {
        if ("layout/layout_home_0".equals(tag)) {
          return new HomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home is invalid. Received: " + tag);
      }
      // Id 50 is the final case of group 0. Any layout numbered 50 or below must have its case in
      // this method, because getDataBinder sends only ids 1 to 50 here.
      case  LAYOUT_LAYOUTHOMEMENUBODY: {
        if ("layout/layout_home_menu_body_0".equals(tag)) {
          return new HomeMenuBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_menu_body is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. Ids 1 to 50 each have one, so a null here
    // means the method received an id outside its group.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 85, using the same exact tag matching as
   * internalGetViewDataBinding0. getDataBinder sends it every id whose (id - 1) / 50 is 1, that is
   * 51 to 100. Ids 86 to 100 have no case and would reach the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first in this group. layout_home_menu_header is bound by HomeMenuBindingImpl,
      // while layout_home_menu_body in the other group uses HomeMenuBodyBindingImpl.
      case  LAYOUT_LAYOUTHOMEMENUHEADER: {
        if ("layout/layout_home_menu_header_0".equals(tag)) {
          return new HomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSNAPSHOTRETAKEIMAGES: {
        if ("layout/layout_snapshot_retake_images_0".equals(tag)) {
          return new RetakeImagesDisplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snapshot_retake_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSNAPSHOTTITLE: {
        if ("layout/layout_snapshot_title_0".equals(tag)) {
          return new SnapshotActivityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snapshot_title is invalid. Received: " + tag);
      }
      // list_item_add_store has a right-to-left copy, so two tags are accepted. The layout-ldrtl
      // tag gives AddStoreListItemBindingLdrtlImpl and the plain layout tag gives
      // AddStoreListItemBindingImpl; both constructors take the same component and view arguments.
      case  LAYOUT_LISTITEMADDSTORE: {
        if ("layout-ldrtl/list_item_add_store_0".equals(tag)) {
          return new AddStoreListItemBindingLdrtlImpl(component, view);
        }
        if ("layout/list_item_add_store_0".equals(tag)) {
          return new AddStoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDSTOREFOOTER: {
        if ("layout-ldrtl/list_item_add_store_footer_0".equals(tag)) {
          return new AddStoreListFooterBindingLdrtlImpl(component, view);
        }
        if ("layout/list_item_add_store_footer_0".equals(tag)) {
          return new AddStoreListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_store_footer is invalid. Received: " + tag);
      }
      // Unlike the item and footer layouts above it, the add-store header has a single tag, so a
      // layout-ldrtl tag for it throws.
      case  LAYOUT_LISTITEMADDSTOREHEADER: {
        if ("layout/list_item_add_store_header_0".equals(tag)) {
          return new AddStoreListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_store_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDTASK: {
        if ("layout/list_item_add_task_0".equals(tag)) {
          return new AddTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDTASKGROUP: {
        if ("layout/list_item_add_task_group_0".equals(tag)) {
          return new AddTaskListItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_add_task_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCATEGORY: {
        if ("layout/list_item_category_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        if ("layout-ldrtl/list_item_category_0".equals(tag)) {
          return new CategoryItemBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGEEDIT: {
        if ("layout/list_item_image_edit_0".equals(tag)) {
          return new ImageEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGETEMPLATEVIEW: {
        if ("layout/list_item_image_template_view_0".equals(tag)) {
          return new ImageViewerTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_template_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGEVIEW: {
        if ("layout/list_item_image_view_0".equals(tag)) {
          return new ImageViewerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIMAGEVIEWROLLER: {
        if ("layout/list_item_image_view_roller_0".equals(tag)) {
          return new ImageRollerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_image_view_roller is invalid. Received: " + tag);
      }
      // The five product edit list-item layouts, barcode, date, header, number and price, each
      // have a default and a right-to-left class. For the same internalId the method returns
      // either one, chosen only by the tag.
      case  LAYOUT_LISTITEMPRODUCTEDITBARCODE: {
        if ("layout/list_item_product_edit_barcode_0".equals(tag)) {
          return new ProductEditBarcodeBindingImpl(component, view);
        }
        if ("layout-ldrtl/list_item_product_edit_barcode_0".equals(tag)) {
          return new ProductEditBarcodeBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_edit_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTEDITDATE: {
        if ("layout-ldrtl/list_item_product_edit_date_0".equals(tag)) {
          return new ProductEditDateBindingLdrtlImpl(component, view);
        }
        if ("layout/list_item_product_edit_date_0".equals(tag)) {
          return new ProductEditDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_edit_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTEDITHEADER: {
        if ("layout-ldrtl/list_item_product_edit_header_0".equals(tag)) {
          return new ProductEditHeaderBindingLdrtlImpl(component, view);
        }
        if ("layout/list_item_product_edit_header_0".equals(tag)) {
          return new ProductEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTEDITNUMBER: {
        if ("layout/list_item_product_edit_number_0".equals(tag)) {
          return new ProductEditNumberBindingImpl(component, view);
        }
        if ("layout-ldrtl/list_item_product_edit_number_0".equals(tag)) {
          return new ProductEditNumberBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_edit_number is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPRODUCTEDITPRICE: {
        if ("layout/list_item_product_edit_price_0".equals(tag)) {
          return new ProductEditPriceBindingImpl(component, view);
        }
        if ("layout-ldrtl/list_item_product_edit_price_0".equals(tag)) {
          return new ProductEditPriceBindingLdrtlImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_edit_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPUZZLEVIEWHELPER: {
        if ("layout/list_item_puzzle_view_helper_0".equals(tag)) {
          return new ListItemPuzzleViewHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_puzzle_view_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREFERENCEIMAGE: {
        if ("layout/list_item_reference_image_0".equals(tag)) {
          return new ReferenceImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reference_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMROUTE: {
        if ("layout/list_item_route_0".equals(tag)) {
          return new RouteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_route is invalid. Received: " + tag);
      }
      // list_item_store is bound by StoreListItemBindingImpl, whereas list_item_add_store earlier
      // in this method uses AddStoreListItemBindingImpl; the two store item layouts have different
      // binding classes.
      case  LAYOUT_LISTITEMSTORE: {
        if ("layout/list_item_store_0".equals(tag)) {
          return new StoreListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREAREA: {
        if ("layout/list_item_store_area_0".equals(tag)) {
          return new StoreAreaListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREDETAILSHEADER: {
        if ("layout/list_item_store_details_header_0".equals(tag)) {
          return new StoreDetailsHeaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREDETAILSINFO: {
        if ("layout/list_item_store_details_info_0".equals(tag)) {
          return new StoreDetailsInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_details_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREDETAILSREPORTS: {
        if ("layout/list_item_store_details_reports_0".equals(tag)) {
          return new StoreDetailsReportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_details_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREDETAILSVISITTYPE: {
        if ("layout/list_item_store_details_visit_type_0".equals(tag)) {
          return new StoreDetailsVisitTypeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_details_visit_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSTOREGROUPHEADER: {
        if ("layout/list_item_store_group_header_0".equals(tag)) {
          return new StoreListGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_store_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBTASK: {
        if ("layout/list_item_sub_task_0".equals(tag)) {
          return new SubTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sub_task is invalid. Received: " + tag);
      }
      // list_item_task_card builds TaskListItemBindingImpl, and list_item_task_feedback below
      // builds FeedbackListItemBindingImpl, more cases where the class name does not come from the
      // layout file name.
      case  LAYOUT_LISTITEMTASKCARD: {
        if ("layout/list_item_task_card_0".equals(tag)) {
          return new TaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_task_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTASKFEEDBACK: {
        if ("layout/list_item_task_feedback_0".equals(tag)) {
          return new FeedbackListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_task_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTASKFOOTER: {
        if ("layout/list_item_task_footer_0".equals(tag)) {
          return new TaskListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_task_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWHATSNEW: {
        if ("layout/list_item_whats_new_0".equals(tag)) {
          return new WhatsNewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_whats_new is invalid. Received: " + tag);
      }
      // list_menu_settings_item_layout is bound by SortListItemBindingImpl.
      case  LAYOUT_LISTMENUSETTINGSITEMLAYOUT: {
        if ("layout/list_menu_settings_item_layout_0".equals(tag)) {
          return new SortListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_menu_settings_item_layout is invalid. Received: " + tag);
      }
      // pricing_list_item_category pairs its default folder with layout-ldltr, the Android
      // qualifier for left-to-right layout direction, instead of the layout-ldrtl folder used by
      // the other paired layouts. The ldltr tag gives PricingCategoryItemBindingLdltrImpl and the
      // plain layout tag gives PricingCategoryItemBindingImpl.
      case  LAYOUT_PRICINGLISTITEMCATEGORY: {
        if ("layout-ldltr/pricing_list_item_category_0".equals(tag)) {
          return new PricingCategoryItemBindingLdltrImpl(component, view);
        }
        if ("layout/pricing_list_item_category_0".equals(tag)) {
          return new PricingCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_list_item_category is invalid. Received: " + tag);
      }
    }
    // Only ids with no case reach this point, such as 86 to 100 sent by the grouping arithmetic.
    // getDataBinder returns this null unchanged to its caller.
    return null;
  }

  /**
   * Entry point for a single root view. The steps run in a fixed order: translate the resource id,
   * check that it is known, read and require the tag, then choose the group method. The tag is
   * read only after the id is found, so views of layouts this mapper does not handle are never
   * inspected and simply yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id not put in the table above
    // becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go further. A 0 skips straight to the final return of null.
    if(localizedLayoutId > 0) {
      // The root view's tag chooses between the default and direction-specific binding classes of
      // the same layout, and it also confirms that the view came from the layout the id names.
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error rather than an unknown case: a
      // RuntimeException is thrown and null is not returned.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId-1)/50) {
        // Worked example: id 50 gives 49 / 50 = 0 and goes to group 0; id 51 gives 50 / 50 = 1 and
        // goes to group 1; id 85 gives 84 / 50 = 1. Integer division truncates, so subtracting 1
        // first keeps 50 and 100 at the top of their groups instead of starting new ones.
        case 0: {
          // Passes the tag that was already read, so the group method does not call getTag again.
          // Whatever the group method produces, a binding, null or an exception, reaches the
          // caller unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 85 arrive here, and ids 86 to 100 would as well, getting null.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a positive id whose group has no case in the switch,
    // which means ids of 101 or more, since the switch has no default branch.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. Both tags of a paired layout return the
   * same resource id: layout/dialog_price_metric_0 and layout-ldrtl/dialog_price_metric_0 both
   * give R.layout.dialog_price_metric.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also returns 0, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The map is a static field of a nested class, so it is built when getLayoutId first reads it,
    // not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array,
   * throws RuntimeException when a known layout's first view has no tag, and otherwise returns
   * null; no layout in this mapper gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first so that reading views[0] below cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method: 0 means the layout is not in the table,
    // and the method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id it does not hold, so any id other than 0 to 3 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this one depends on, so the data binding library can also load and
   * search them. A new list and new mapper instances are created on every call; nothing is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 is more than the two entries added below; it only sizes the backing array and
    // does not limit the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own mapper for its base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the app.ar package, created with its no-argument constructor.
    result.add(new app.ar.CameraDataBinderMapper());
    return result;
  }

  /**
   * Holds the names of the binding variable ids, indexed by id. As a static nested class it is
   * initialized on the first call to convertBrIdToString, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 against four puts. The keys 0 to 3 are contiguous, so a lookup of 4 or more
     * returns null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the library's _all entry, the id used to signal a change to every property at
      // once.
      sKeys.put(0, "_all");
      // Ids 1 to 3 name variables used by the bindings; for instance, convertBrIdToString(2)
      // returns viewState.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewState");
      sKeys.put(3, "popupInterface");
    }
  }

  /**
   * Tag-to-resource table behind getLayoutId. It has one entry per tag rather than per layout, so
   * it holds 98 entries: 85 layouts plus 13 extra tags, twelve for layout-ldrtl variants and one
   * for the layout-ldltr variant.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 98 equals the number of puts in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Each key must be the exact string that some case in the group methods compares against, so
      // this table and those cases have to change together whenever a layout or variant is added
      // or renamed.
      sKeys.put("layout/activity_add_store_0", R.layout.activity_add_store);
      sKeys.put("layout/activity_add_task_0", R.layout.activity_add_task);
      sKeys.put("layout/activity_barcode_rescan_0", R.layout.activity_barcode_rescan);
      sKeys.put("layout/activity_base_images_viewer_0", R.layout.activity_base_images_viewer);
      sKeys.put("layout/activity_browser_flutter_0", R.layout.activity_browser_flutter);
      sKeys.put("layout/activity_categories_0", R.layout.activity_categories);
      sKeys.put("layout/activity_create_store_0", R.layout.activity_create_store);
      sKeys.put("layout/activity_full_screen_0", R.layout.activity_full_screen);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_quality_enforcement_0", R.layout.activity_image_quality_enforcement);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_product_edit_0", R.layout.activity_product_edit);
      // The layout-ldrtl key maps to the same resource id as its default key, and that shared id
      // is how getLayoutId folds the two variants into one layout.
      sKeys.put("layout-ldrtl/activity_product_edit_0", R.layout.activity_product_edit);
      sKeys.put("layout/activity_product_survey_0", R.layout.activity_product_survey);
      sKeys.put("layout/activity_projects_and_routes_0", R.layout.activity_projects_and_routes);
      sKeys.put("layout/activity_reference_image_0", R.layout.activity_reference_image);
      sKeys.put("layout/activity_routes_map_0", R.layout.activity_routes_map);
      sKeys.put("layout/activity_select_project_0", R.layout.activity_select_project);
      sKeys.put("layout/activity_select_route_0", R.layout.activity_select_route);
      sKeys.put("layout/activity_select_store_route_0", R.layout.activity_select_store_route);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
      sKeys.put("layout/activity_store_details_info_0", R.layout.activity_store_details_info);
      sKeys.put("layout/activity_store_image_0", R.layout.activity_store_image);
      sKeys.put("layout/activity_task_details_0", R.layout.activity_task_details);
      sKeys.put("layout/activity_task_feedback_0", R.layout.activity_task_feedback);
      sKeys.put("layout/activity_tasklist_0", R.layout.activity_tasklist);
      sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
      sKeys.put("layout/activity_unauthorized_0", R.layout.activity_unauthorized);
      sKeys.put("layout/activity_walk_through_0", R.layout.activity_walk_through);
      sKeys.put("layout/dashboard_item_layout_0", R.layout.dashboard_item_layout);
      sKeys.put("layout/dialog_barcode_metric_0", R.layout.dialog_barcode_metric);
      sKeys.put("layout-ldrtl/dialog_barcode_metric_0", R.layout.dialog_barcode_metric);
      // The order in which a layout's two keys are put does not matter in a HashMap. This pair
      // lists layout-ldrtl first, as its case in internalGetViewDataBinding0 does.
      sKeys.put("layout-ldrtl/dialog_number_metric_0", R.layout.dialog_number_metric);
      sKeys.put("layout/dialog_number_metric_0", R.layout.dialog_number_metric);
      sKeys.put("layout/dialog_price_metric_0", R.layout.dialog_price_metric);
      sKeys.put("layout-ldrtl/dialog_price_metric_0", R.layout.dialog_price_metric);
      sKeys.put("layout/dialog_text_input_0", R.layout.dialog_text_input);
      sKeys.put("layout/fragment_barcode_question_0", R.layout.fragment_barcode_question);
      sKeys.put("layout/fragment_camera_settings_dialog_0", R.layout.fragment_camera_settings_dialog);
      sKeys.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image);
      sKeys.put("layout/fragment_puzzle_view_helper_0", R.layout.fragment_puzzle_view_helper);
      sKeys.put("layout/fragment_slider_item_0", R.layout.fragment_slider_item);
      sKeys.put("layout/fragment_store_area_camera_0", R.layout.fragment_store_area_camera);
      sKeys.put("layout/fragment_stores_0", R.layout.fragment_stores);
      sKeys.put("layout/fragment_terms_and_conditions_dialog_0", R.layout.fragment_terms_and_conditions_dialog);
      sKeys.put("layout/fragment_visit_feedback_0", R.layout.fragment_visit_feedback);
      sKeys.put("layout/fragment_walk_through_0", R.layout.fragment_walk_through);
      sKeys.put("layout/homepopup_layout_0", R.layout.homepopup_layout);
      sKeys.put("layout/layout_full_screen_message_0", R.layout.layout_full_screen_message);
      sKeys.put("layout/layout_home_0", R.layout.layout_home);
      sKeys.put("layout/layout_home_menu_body_0", R.layout.layout_home_menu_body);
      sKeys.put("layout/layout_home_menu_header_0", R.layout.layout_home_menu_header);
      sKeys.put("layout/layout_snapshot_retake_images_0", R.layout.layout_snapshot_retake_images);
      sKeys.put("layout/layout_snapshot_title_0", R.layout.layout_snapshot_title);
      sKeys.put("layout-ldrtl/list_item_add_store_0", R.layout.list_item_add_store);
      sKeys.put("layout/list_item_add_store_0", R.layout.list_item_add_store);
      sKeys.put("layout-ldrtl/list_item_add_store_footer_0", R.layout.list_item_add_store_footer);
      sKeys.put("layout/list_item_add_store_footer_0", R.layout.list_item_add_store_footer);
      sKeys.put("layout/list_item_add_store_header_0", R.layout.list_item_add_store_header);
      sKeys.put("layout/list_item_add_task_0", R.layout.list_item_add_task);
      sKeys.put("layout/list_item_add_task_group_0", R.layout.list_item_add_task_group);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout-ldrtl/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_image_edit_0", R.layout.list_item_image_edit);
      sKeys.put("layout/list_item_image_template_view_0", R.layout.list_item_image_template_view);
      sKeys.put("layout/list_item_image_view_0", R.layout.list_item_image_view);
      sKeys.put("layout/list_item_image_view_roller_0", R.layout.list_item_image_view_roller);
      sKeys.put("layout/list_item_product_edit_barcode_0", R.layout.list_item_product_edit_barcode);
      sKeys.put("layout-ldrtl/list_item_product_edit_barcode_0", R.layout.list_item_product_edit_barcode);
      sKeys.put("layout-ldrtl/list_item_product_edit_date_0", R.layout.list_item_product_edit_date);
      sKeys.put("layout/list_item_product_edit_date_0", R.layout.list_item_product_edit_date);
      sKeys.put("layout-ldrtl/list_item_product_edit_header_0", R.layout.list_item_product_edit_header);
      sKeys.put("layout/list_item_product_edit_header_0", R.layout.list_item_product_edit_header);
      sKeys.put("layout/list_item_product_edit_number_0", R.layout.list_item_product_edit_number);
      sKeys.put("layout-ldrtl/list_item_product_edit_number_0", R.layout.list_item_product_edit_number);
      sKeys.put("layout/list_item_product_edit_price_0", R.layout.list_item_product_edit_price);
      sKeys.put("layout-ldrtl/list_item_product_edit_price_0", R.layout.list_item_product_edit_price);
      sKeys.put("layout/list_item_puzzle_view_helper_0", R.layout.list_item_puzzle_view_helper);
      sKeys.put("layout/list_item_reference_image_0", R.layout.list_item_reference_image);
      sKeys.put("layout/list_item_route_0", R.layout.list_item_route);
      sKeys.put("layout/list_item_store_0", R.layout.list_item_store);
      sKeys.put("layout/list_item_store_area_0", R.layout.list_item_store_area);
      sKeys.put("layout/list_item_store_details_header_0", R.layout.list_item_store_details_header);
      sKeys.put("layout/list_item_store_details_info_0", R.layout.list_item_store_details_info);
      sKeys.put("layout/list_item_store_details_reports_0", R.layout.list_item_store_details_reports);
      sKeys.put("layout/list_item_store_details_visit_type_0", R.layout.list_item_store_details_visit_type);
      sKeys.put("layout/list_item_store_group_header_0", R.layout.list_item_store_group_header);
      sKeys.put("layout/list_item_sub_task_0", R.layout.list_item_sub_task);
      sKeys.put("layout/list_item_task_card_0", R.layout.list_item_task_card);
      sKeys.put("layout/list_item_task_feedback_0", R.layout.list_item_task_feedback);
      sKeys.put("layout/list_item_task_footer_0", R.layout.list_item_task_footer);
      sKeys.put("layout/list_item_whats_new_0", R.layout.list_item_whats_new);
      sKeys.put("layout/list_menu_settings_item_layout_0", R.layout.list_menu_settings_item_layout);
      // The ldltr key for the last layout, matching the literal in its case in
      // internalGetViewDataBinding1. A layout-ldrtl key here would not match that case.
      sKeys.put("layout-ldltr/pricing_list_item_category_0", R.layout.pricing_list_item_category);
      sKeys.put("layout/pricing_list_item_category_0", R.layout.pricing_list_item_category);
    }
  }
}
