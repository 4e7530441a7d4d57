/*
 * Defines the analytics vocabulary: event names and property keys as plain const val strings, and
 * fixed value labels as enums. Each enum keeps its label in a constructor property, named text,
 * status, action, page or value depending on the enum, so callers read that property rather than
 * the constant's name. The one function maps the camera orientation warning onto the matching
 * alert label.
 */
package com.zalrero.retailexecution.analytics

import app.camera.util.OrientationWarning

/**
 * Every string here is the identifier itself, not a display label: editing one changes the name an
 * event or property is recorded under. const values are inlined into callers at compile time.
 */
object MixpanelConstants {

  // General Events
  const val EVENT_SWITCH_PROJECT = "Project: Switched"
  /**
   * Many event names use an "Area: Action" form, but several do not (survey, live report and task
   * completion events), so match the exact string rather than a pattern.
   */
  const val EVENT_STORE_NAVIGATION = "Store: Navigation"
  const val EVENT_TASK_CANCELED = "Task: Canceled"
  const val EVENT_LOGIN_UPLOADS = "Login: Uploads Left In Queue"

  const val EVENT_ADD_STORE_CLICKED = "Add Store: Clicked"
  const val EVENT_ADD_STORE_EXISTING_STORE_ADDED = "Add Store: Existing Store Added"
  const val EVENT_ADD_STORE_CANCELED = "Add Store: Canceled"
  const val EVENT_ADD_STORE_NEW_STORE_CREATED = "Add Store: New Store Created"
  const val EVENT_ADD_STORE_NO_GPS = "Add Store: No GPS Message"
  const val EVENT_ADD_STORE_NO_INTERNET_CONNECTION = "Add Store: No Internet Connection Message"

  const val EVENT_USER_FEEDBACK_RESULT = "User Feedback - Fix OOS"

  const val VISIT_START_BLOCKED = "Visit Start Blocked"

  /**
   * The space before the colon is part of the name, as in EVENT_STORAGE_MODE_ALERT; the other
   * colon-separated events have no such space.
   */
  const val EVENT_APP_NAVIGATION_SIDE_NAVIGATION_BAR_ACTION = "App Navigation : Side Navigation Bar Action"


  const val EVENT_SNAPSHOT_CROP_IMAGE = "Snapshot: crop image"

  const val EVENT_LIVE_VIEW_REPORT = "Live report view"
  const val EVENT_LIVE_REPORT_TASK_REPORT_COMPLETED = "Live report task completed"

  const val EVENT_BARCODE_SEARCH = "Barcode: Search"
  const val EVENT_BARCODE_SCANNING_TASK = "Barcode: Scanning Task"

  const val EVENT_WHATS_NEW_OPENED = "Whats New: Open Page"

  const val EVENT_SURVEY_OPENED = "Survey Opened"
  const val EVENT_SURVEY_CLOSED = "Survey Closed"
  const val EVENT_SURVEY_RESULT = "Survey Result"

  const val EVENT_SNAPSHOT_SCENE_STARTED = "Snapshot: Scene Started"
  const val EVENT_SNAPSHOT_SCENE_ENDED = "Snapshot: Scene Ended"

  const val EVENT_VIEW_REFERENCE_IMAGE = "View Reference Image"
  const val EVENT_VIEW_TASK_DETAILS = "View Task Details"

  const val EVENT_TASK_COMPLETED = "Task Completed"

  const val EVENT_MAP_CHOOSE_STORE = "Map: Choose Store"
  const val EVENT_MAP_OPEN = "Map: Open Map"

  const val EVENT_STORAGE_MODE_ALERT = "Popup : Storage Mode"

  // Property Names
  const val PROP_NAME = "Name"
  /**
   * Property keys start here; some constants below share a string with another constant, so both
   * address the same key on an event.
   */
  const val PROP_APP_NAME = "App Name"
  const val PROP_USER_ID = "User Id"
  /**
   * Same string as MAP_MODE, so both constants name one property key.
   */
  const val PROP_MODE = "Mode"
  const val PROP_NUM_OF_IMAGES = "Captured Images"
  const val PROP_SESSION_UID = "Session UID"
  const val PROP_SCENE_UID = "Scene UID"
  const val CLEAR_TASK_LIST = "Clear Task List"
  const val PROP_RESULT = "Result"
  const val PROP_AR_DATA = "AR data"

  const val MAP_MODE = "Mode"
  const val MAP_VIEW = "Map View"
  const val MY_DASHBOARDS = "My dashboards"
  const val PROP_PREVIOUS_SCREEN = "Previous Screen"
  /**
   * Same string as PROP_END_OF_VISIT_ACTION, so either constant addresses the same "Action" key.
   */
  const val ACTION = "Action"
  const val PROP_SCAN = "Scan"

  const val PROP_SURVEY_COMPLETENESS = "Completeness"
  const val PROP_QUESTIONS_IN_SURVEY = "Questions in Survey"
  const val PROP_QUESTIONS_ANSWERED = "Questions Answered"

  const val PROP_SURVEY_BARCODE = "Survey Barcode"
  const val PROP_IMAGE_COLLECTED = "Capture Collected"
  const val PROP_PRODUCT_NAME = "Product Name"
  const val PROP_BARCODE_COLLECTED = "Barcode Collected"
  const val PROP_COUNT_COLLECTED = "Count Collected"
  const val PROP_PRICE_COLLECTED = "Price Collected"
  const val PROP_DATE_COLLECTED = "Date Collected"
  const val PROP_COLLECTION_TYPE = "Collection Type"

  const val PROP_OVERLAP_OPACITY = "Overlap opacity"
  const val PROP_DEVICE_BATTERY_STATE = "Device battery state"
  const val PROP_POSITIONING = "Positioning"

  const val PROP_PRODUCT_IN_TASK = "Product in Task"
  const val PROP_NUMBER_OF_PICTURES = "Number of pictures"
  const val PROP_DURATION = "Duration"

  /**
   * The key text is only "ID", a different key from PROP_TASK_UID below.
   */
  const val PROP_TASK_ID = "ID"
  const val PROP_TASK_TYPE = "Task Type"
  const val PROP_NUMBER_OF_PRODUCTS = "Number Of Products"
  const val PROP_TIME_FROM_END_OF_VISIT = "Time from End Of Visit"
  const val PROP_PROGRESS = "Progress Status"

  const val PROP_LIVE_REPORT_STATUS = "Live report status"
  const val PROP_REPORT_CONTENT = "Report Content"

  const val PROP_TASK_UID = "Task UID"
  const val PROP_IS_DELETED = "Is Deleted"
  const val PROP_STATUS = "Status"
  const val PROP_TRIGGER = "Trigger"
  const val PROP_PUZZLE_MODE = "Puzzle Mode"

  const val PROP_STORAGE = "Storage"
  const val PROP_END_OF_VISIT_ACTION = "Action"
  const val PROP_OTHER = "Other"

  /**
   * The trailing colon is part of the key, so the same words without it would be a different
   * property.
   */
  const val PROP_FROM_PAGE = "From Page:"
  const val PROP_APP_UPGRADED_FROM = "From Version"

  const val IMAGE_SELECTOR_FILE = "Custom image from device"

  const val PROP_ADD_STORE_ALREADY_ASSOCIATED = "Already Associated"

  const val PROP_SCAN_TYPE = "Scan type"
  /**
   * Value labels rather than keys: Yes and No for two-way answers, and the platform name.
   */
  const val VAL_YES = "Yes"
  const val VAL_NO = "No"
  const val VAL_ANDROID = "Android"

  /**
   * Value-label enums start here; the recorded string comes from the constructor property (text in
   * this group), not from the constant's name.
   */
  enum class EndOfVisitAction(val text: String) {
    CONTINUE("Continue"),
    FINISH("Finish")
  }

  enum class TaskCompletionState(val text: String) {
    NEW("New"),
    COMPLETED("Completed"),
    PARTIAL("Partial"),
    INCOMPLETE("Incomplete")
  }

  enum class PuzzleModeUsage(val text: String) {
    ON("On"),
    OFF("Off")
  }

  enum class TaskCompletionTrigger(val text: String) {
    DONE("Done"),
    BACK("Back")
  }

  enum class CameraType(val text: String) {
    REGULAR("Regular"),
    AR("AR"),
    PARTIAL("Partial")
  }

  enum class ARDataAvailability(val text: String) {
    COMPLETE("Complete"),
    PARTIAL("Partial"),
    EMPTY("Empty")
  }

  /**
   * These labels include "Report" or "survey", so they differ from the plain "Partial" and
   * "Completed" labels of VisitEndedTraxLiveReportState.
   */
  enum class TraxLiveReportStatus(val text: String) {
    PARTIAL("Partial Report"),
    COMPLETED("Report Completed")
  }

  enum class TraxSurveyCompleteness(val text: String) {
    PARTIAL("Partial survey"),
    COMPLETED("Survey Completed")
  }

  enum class TraxLiveReportContent(val text: String) {
    TASK("Task")
  }

  enum class VisitEndedTraxLiveReportState(val text: String) {
    NONE("None"),
    UNAVAILABLE("Unavailable"),
    PARTIAL("Partial"),
    COMPLETED("Completed")
  }

  enum class ViewVisitSummaryTrigger(val text: String) {
    PUSH_NOTIFICATION("Push Notification"),
    STORE_DETAILS("Store Details")
  }

  /**
   * Mirrors OrientationWarning one constant for one; toMixpanelAlertType below relies on that
   * match.
   */
  enum class LevelerAlert(val text: String) {
    NONE("None"),
    WARNING("Warning"),
    WRONG_ANGLE("Wrong Angle")
  }

  enum class TermsAndConditions(val text: String) {
    ACCEPT("Accept"),
    LOGOUT("Log Out")
  }

  enum class SideNavigationBarAction(val text: String) {
    ACCOUNT_DETAILS("Account Details"),
    MY_STORES("My Stores"),
    HELP_CENTER("Help Center"),
    TUTORIALS("Tutorials"),
    WHATS_NEW("Whats New"),
    SEND_FEEDBACK("Send Feedback"),
    SETTINGS("Settings"),
    PRIVACY_POLICY("Privacy Policy"),
    LOGOUT("Log Out")
  }

  /**
   * A member extension of the object, so callers need MixpanelConstants in scope or this function
   * imported. The when has no else branch and serves as the return value, so Kotlin requires it to
   * cover every OrientationWarning constant; a new constant there stops this from compiling until
   * a branch is added. Example: OrientationWarning.WRONG_ANGLE gives LevelerAlert.WRONG_ANGLE,
   * whose text is "Wrong Angle".
   */
  fun OrientationWarning.toMixpanelAlertType(): LevelerAlert {
    return when (this) {
      OrientationWarning.NONE -> LevelerAlert.NONE
      OrientationWarning.WARNING -> LevelerAlert.WARNING
      OrientationWarning.WRONG_ANGLE -> LevelerAlert.WRONG_ANGLE
    }
  }

  /**
   * The deep-link enums expose their label as status, action or page instead of text, so each must
   * be read through its own property name.
   */
  enum class DeepLinkCallbackVisitStatus(val status: String) {
    COMPLETED("Completed"),
    NOT_STARTED("Not Started"),
    STARTED("Started")
  }

  enum class DeepLinkOpenVisitStatus(val status: String) {
    NEW_VISIT("New Visit"),
    ACTIVE_VISIT("Active Visit")
  }

  enum class DeepLinkActiveVisitAction(val action: String) {
    END_VISIT("End Visit"),
    CONTINUE("Continue Old Visit")
  }

  enum class DeepLinkLandingPage(val page: String) {
    TASK_LIST("Store Visit"),
    HOME("Homepage"),
    LOGIN("Login Page")
  }

  /**
   * SUCCESS belongs to the failure enum with the label "No Failure", so a successful case still
   * has a failure-message value to record.
   */
  enum class DeepLinkFailureMessage(val text: String) {
    SUCCESS("No Failure"),
    STORE_NOT_FOUND("Store Not Exist"),
    METADATA_SYNC_FAIL("Sync Metadata Internal Failure"),
    NO_INTERNET_NO_ROUTE("No Internet Connection Can't Find Route"),
    NO_INTERNET_NO_PROJECT("No Internet Connection Can't Find Project"),
    NO_INTERNET_NO_METADATA("No Internet Connection Can't execute Refresh Metadata"),
    PROJECT_NOT_FOUND("Project Not Exist")
  }

  /**
   * Constants here are PascalCase; SendFeedback carries the same label as
   * SideNavigationBarAction.SEND_FEEDBACK.
   */
  enum class RatingAction(val value: String) {
    RateUs("Rate Us"),
    CancelRateUs("Cancel Rate Us"),
    SendFeedback("Send Feedback"),
    CancelSendFeedback("Cancel Send Feedback"),
    Back("Back")
  }

  enum class TaskCancelPositioning(val value: String) {
    TASK_OPTIONS_MENU("Task Option Menu"),
    IMAGES_GALLERY("Completed Task View Screen")
  }

  enum class MapScreen(val value: String) {
    NavigationDrawer("Navigation Drawer"),
    MyStores("My Stores")
  }

  enum class ProjectsScreen(val value: String) {
    Login("Login Screen")
  }

  enum class RoutesScreen(val value: String) {
    Login("Login RoutesScreen")
  }

  enum class Mode(val value: String) {
    EXCEEDED("Exceeded"),
    WARNING("Warning")
  }

  enum class StartVisitTrigger(val value: String) {
    TO_VISIT("To Visit"),
    VISITED("Visited"),
    STORE_DETAILS("Store Details"),
    SEARCH_IN_ROUTE("Search In Route"),
    SEARCH_ACROSS_ROUTE("Search Across Route")
  }

  enum class Screen(val page: String) {
    HOME_PAGE("Home Page"),
    STORE_DETAILS("Store Details"),
    STORE_SEARCH("Store Search")
  }

  enum class UpgradeAction(val value: String) {
    Upgrade("Upgrade"),
    Cancel("Cancel");
  }

  /**
   * Same labels as SwitchProjectTrigger, but as a separate type a route trigger cannot be passed
   * where a project trigger is expected.
   */
  enum class SwitchRouteTrigger(val value: String) {
    LOGIN("Login"),
    PROJECTS_AND_ROUTES("Projects And Routes")
  }

  enum class SwitchProjectTrigger(val value: String) {
    LOGIN("Login"),
    PROJECTS_AND_ROUTES("Projects And Routes")
  }

  enum class LoginProvider(val value: String) {
    TRAX("Trax"),
    WECHAT("Wechat")
  }

  /**
   * Labels here equal the constant names; read value anyway, since in other enums name and label
   * differ.
   */
  enum class ScanTypes(val value: String) {
    UPC("UPC"),
    EAN("EAN"),
    QR("QR")
  }

  enum class UserFeedbackValidationMethod(val value: String) {
    BARCODE("Barcode"),
    CAPTURE("Capture")
  }

  enum class BarcodeResult(val value: String) {
    FOUND("Found"),
    NOT_FOUND("Not Found")
  }

  enum class UpgradeMessageType(val value: String) {
    NEW_VERSION_AVAILABLE("New Version Available"),
    VERSION_ABOUT_TO_BE_EXPIRED("Version About To Be Expired"),
    VERSION_EXPIRED("Version Expired")
  }

  enum class WhatsNewClick(val value: String) {
    BANNER("Banner"),
    SIDE_NAVIGATION_BAR("Side Navigation Bar")
  }

}
