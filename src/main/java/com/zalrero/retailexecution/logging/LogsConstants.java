/*
 * Collects the string keys and event names used for log entries, plus four nested enums.
 * LogsFunctions builds each entry as a map keyed by these constants and passes one constant as the
 * event name, so changing a value here renames that key or event in every entry written
 * afterwards. Most values are lowercase snake_case identifiers, but READ_FROM_FILE, WRITE_TO_FILE
 * and DELETE_FILE are spaced, capitalised phrases. Two enums supply lowercase text through
 * getValue, while appSettingsSwitch contributes its constant name as a map key.
 */
package com.zalrero.retailexecution.logging;

/**
 * The annotation makes the compiler flag uses of this class from code that is not itself
 * deprecated. LogsFunctions is also marked deprecated, so its own uses of these constants raise no
 * warning.
 */
@Deprecated
public class LogsConstants {

    public static final String APPLICATION_STATE = "application_state";
    /**
     * The value is "user_agent", without the web_activity prefix that the constant name carries.
     * The three web-activity helpers in LogsFunctions store the user agent under it.
     */
    public static final String WEB_ACTIVITY_USER_AGENT = "user_agent";
    public static final String WEB_ACTIVITY_PAGE_LOADING_TIME = "web_activity_page_loading_time";
    public static final String ERROR_WHATS_NEW_LOAD = "error_whats_new_load";
    public static final String ERROR_THUMBNAIL_CANCELBAR_NULL = "error_thumbnail_cancelbar_null";
    /**
     * Event name for logException, whose map holds the throwable's class name under TYPE, the
     * caller under CALLING_CLASS and its message under ERROR_DETAILED_MESSAGE.
     */
    public static final String ERROR_GENERIC_EXCEPTION = "error_generic_exception";
    public static final String ERROR_RESOLVE_LOCALIZATION_VARIABLES_FROM_SERVER = "error_resolve_localization_variables_from_server";
    public static final String ERROR_CREATING_UPLOAD_FILE = "error_creating_upload_file";
    /**
     * Shared detail key for message text, used by logException, LogUploadFileError,
     * logImageProcessingError, the navigation, strings-file, camera, file-download and what's-new
     * helpers, and logFailedRequest.
     */
    public static final String ERROR_DETAILED_MESSAGE = "error_detailed_message";
    /**
     * Event names for the three start-visit failures. STORE_MISSING and SESSION_NOT_ACTIVE go
     * through logErrorStartVisit with optional fields, while SESSION_MISSING is sent with an empty
     * map.
     */
    public static final String ERROR_START_VISIT_SESSION_MISSING = "error_start_visit_session_missing";
    public static final String ERROR_START_VISIT_SESSION_NOT_ACTIVE = "error_start_visit_session_not_active";
    public static final String ERROR_START_VISIT_STORE_MISSING = "error_start_visit_store_missing";
    public static final String SEQUENCE = "sequence";
    public static final String WEB_ACTIVITY_OPENED = "web_activity_opened";
    public static final String WEB_ACTIVITY_PAGE_FINISHED = "web_activity_page_finished";
    public static final String WEB_ACTIVITY_PAGE_STARTED = "web_activity_page_started";
    /**
     * Generic key for a type label. logException and LogUploadFileError store a throwable's class
     * name here, and logWhatsNewWarning stores the type string it is given.
     */
    public static final String TYPE = "type";
    public static final String TIMESTAMP = "timestamp";
    public static final String FILE = "file";
    public static final String ACTIVE_PROJECT_NAME = "active_project_name";
    public static final String ACTIVE_SESSION_UID = "active_session_uid";
    public static final String USER_LANGUAGE = "user_language";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    /**
     * The value is "images", not "images_id"; userResponseSent stores its list of image UIDs under
     * it.
     */
    public static final String IMAGES_ID = "images";
    public static final String PARAM_DURATION = "duration";
    /**
     * PARAM_SIZE and SIZE hold the same string, so a map keyed by both keeps only one entry, and
     * the later put wins. logImageProcessingPostExecute writes the byte count under PARAM_SIZE as
     * text, such as "2048 bytes".
     */
    public static final String PARAM_SIZE = "size";
    public static final String SIZE = "size";
    public static final String PARAM_STEP = "step";
    public static final String IMAGE_PROCESSING_ERROR = "image_processing_error";
    public static final String IMAGE_PROCESSING_COMPLETED = "image_processing_completed";
    public static final String IMAGE_PROCESSING_NOT_COMPLETED = "image_processing_not_completed";
    public static final String IMAGE_PROCESSING_POST_EXECUTE = "image_processing_post_execute";
    public static final String IMAGE_PROCESSING_PRE_EXECUTE = "image_processing_pre_execute";
    public static final String MESSAGE = "message";
    /**
     * Upload bookkeeping keys; several drop the upload prefix in their value. For example,
     * UPLOAD_STATE is just "state" and UPLOAD_RETRY_COUNT is "retries_count".
     */
    public static final String UPLOAD_START_DATE = "start_date";
    public static final String UPLOAD_QUEUE_COUNT = "upload_queue_count";
    public static final String UPLOAD_TIME_IN_QUEUE = "time_in_queue";
    public static final String UPLOAD_ENQUEUE_DATE = "enqueue_date";
    public static final String UPLOAD_ENQUEUE_SOURCE = "enqueue_source";
    public static final String UPLOAD_RETRY_COUNT = "retries_count";
    public static final String UPLOAD_FATAL_RETRY_COUNT = "fatal_retries_count";
    public static final String UPLOAD_END_DATE = "end_date";
    public static final String UPLOAD_STATE = "state";
    public static final String PROJECT_NAME = "project_name";
    /**
     * Shared by two kinds of entry. The web-activity helpers put a Date under START_TIME and a
     * formatted current-time string under END_TIME, while logUploadStart and logUploadEnd put
     * caller-supplied strings.
     */
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String TASK_UID = "task_uid";
    public static final String CLIENT_SESSION_ID = "client_session_id";
    public static final String SESSION_ID = "session_id";
    public static final String STORE_ID = "store_id";
    public static final String STATUS = "status";
    /**
     * The value is "switch_change_screen", not "switch_changed_screen".
     * logSwitchApplicationSettings stores the SWITCH_CHANGED_SOURCE text under it.
     */
    public static final String SWITCH_CHANGED_SCREEN = "switch_change_screen";
    public static final String CLIENT_SWITCH_APPLICATION_SETTINGS = "client_switch_application_settings";
    public static final String IMAGE_UID = "image_uid";
    /**
     * The value is "image_path", yet logStringsCreateError and logStringsReadError also put a
     * strings-file path under it.
     */
    public static final String PARAM_PATH = "image_path";
    public static final String EXCEPTION = "exception";
    public static final String CALLING_CLASS = "calling_class";
    public static final String ANDROID_ID = "android_id";
    public static final String MOBILE_ANDROID = "mobile_android";
    public static final String PLATFORM = "platform";
    public static final String PROCESS = "process";
    public static final String VERSION = "version";
    public static final String DEVICE_MODEL = "device_model";
    public static final String OS_VERSION = "os_version";
    /**
     * The value is "version_code", distinct from VERSION's "version", so the two keys never
     * collide.
     */
    public static final String APP_VERSION = "version_code";
    /**
     * logQueueStatus writes these four keys together, each with an int, covering size and weight
     * for the uploads folder and the WIP folder.
     */
    public static final String QUEUE_FOLDER_WEIGHT = "uploads_folder_weight";
    public static final String QUEUE_FOLDER_SIZE = "uploads_folder_size";
    public static final String QUEUE_WIP_FOLDER_SIZE = "wip_folder_size";
    public static final String QUEUE_WIP_FOLDER_WEIGHT = "wip_folder_weight";
    public static final String ERROR_VIEW_LAYOUT_NULL = "error_view_layout_null";
    public static final String RATING_DISPLAYED = "rating_displayed";
    public static final String RATING_COUNT = "rating_count";
    public static final String HTTP_STATUS_CODE = "http_status_code";
    public static final String URL = "url";
    public static final String LOCALIZATION_VALUE = "localization_value";
    public static final String LOCALIZATION_KEY = "localization_key";
    public static final String SERVER_RESPONSE = "server_response";
    public static final String NUMBER_OF_QUESTIONS = "number_of_questions";
    public static final String UPLOAD_TRACE = "upload_item_trace";
    public static final String TRACE = "trace";
    public static final String UPLOAD_ITEMS_STATUS = "upload_item_status";
    public static final String ACTUAL_RESOLUTION = "actual_resolution";
    public static final String REQUIRED_RESOLUTION = "required_resolution";
    public static final String ACTUAL_COMPRESSION = "actual_compression";
    public static final String REQUIRED_COMPRESSION = "required_compression";
    public static final String COMPRESSION_FACTOR = "compression_factor";
    public static final String CONNECTION_TYPE = "connection_type";
    /**
     * logEventRefreshMetaDataStarted stores its Boolean flag under this key, including a null flag
     * as a null value.
     */
    public static final String MANUALLY = "manually";
    public static final String CELLULAR_PROVIDER = "cellular_provider";
    public static final String CELLULAR_UPLOAD_ENABLED = "cellular_upload_enabled";
    /**
     * Unlike the surrounding snake_case keys, these three values are spaced, capitalised phrases
     * and are used verbatim.
     */
    public static final String READ_FROM_FILE = "I/O Read File Exception";
    public static final String WRITE_TO_FILE = "I/O Write File Exception";
    public static final String DELETE_FILE = "Delete File Exception";
    public static final String READ_UPLOAD_FILE_NAME = "read_upload_file_name";
    public static final String WRITE_UPLOAD_FILE_NAME = "write_upload_file_name";
    public static final String UPLOAD_FILE_NAME = "upload_file_name";
    public static final String UPLOAD_FILE_VERSION = "upload_file_version";
    public static final String UPLOAD_FILE_PROJECT_NAME = "upload_file_project_name";
    public static final String VISIT_FEEDBACK = "visit_feedback";
    public static final String USER_ID = "user_id";
    public static final String ERROR = "error";
    public static final String UPLOAD_FILE_DELETED = "upload_file_deleted";
    public static final String ADDITIONAL_FIELDS = "additional_fields";
    public static final String DATA_FIELDS = "data_fields";
    public static final String BODY = "body";
    public static final String APPLICATION_ON_CRITICAL_MEMORY = "application_on_critical_memory";
    public static final String APPLICATION_ON_LOW_MEMORY = "application_on_low_memory";
    public static final String NAVIGATION_ERROR = "navigation_error";
    public static final String RATING_SCHEDULED = "rating_scheduled";
    public static final String RATING_ENABLED = "rating_enabled";
    /**
     * Three token-refresh event names. Each matching helper in LogsFunctions stores the raw
     * response under the literal "server_response", which is the same text as SERVER_RESPONSE.
     */
    public static final String AUTHENTICATION_TOKEN_REFRESHED = "authentication_token_refreshed";
    public static final String AUTHORIZATION_TOKEN_REFRESHED = "authorization_token_refreshed";
    public static final String AUTH_TOKEN_REFRESHED = "auth_token_refreshed";
    public static final String STRINGS_CREATE_ERROR = "strings_file_create_error";
    public static final String STRINGS_READ_ERROR = "strings_file_read_error";
    public static final String MEMORY_LESS_THAN_300_MB = "memory_less_than_300MB";
    public static final String ENVIRONMENT = "environment";
    public static final String META_DATA_REFRESH_STARTED = "meta_data_refresh_started";
    public static final String NULL_CAMERA_SESSION = "null_camera_session";
    public static final String CAMERA_INFO = "camera_info";
    public static final String CAMERA_INFO_PREVIEW_SIZES = "preview_sizes";
    public static final String CAMERA_INFO_PREVIEW_RATIO = "preview_ratio";
    public static final String CAMERA_INFO_PICTURE_SIZES = "picture_sizes";
    public static final String CAMERA_INFO_PICTURE_RATIO = "picture_ratio";
    public static final String CAMERA_INFO_SCREEN_SIZE = "screen_size";
    public static final String CAMERA_INFO_SCREEN_RATIO = "screen_ratio";
    public static final String CAMERA_INFO_SELECTED_PREVIEW_SIZE = "selected_preview_size";
    public static final String CAMERA_INFO_SELECTED_PICTURE_SIZE = "selected_picture_size";
    public static final String CAMERA_INFO_SELECTED_PICTURE_SIZE_MP = "selected_picture_size_mp";
    public static final String CAMERA_INIT = "camera_init";
    public static final String CAMERA_FAILURE = "camera_failure";
    public static final String CAMERA_RENDERING_ERROR = "camera_rendering_error";
    public static final String MOBILE_SERVER_URL = "mobile_server_url";
    public static final String MOBILE_SERVER_NOT_FOUND = "mobile_server_not_found";
    public static final String USER_RESPONSE_SENT = "user_response_sent";
    public static final String IS_JOB_RUNNING = "is_job_running";
    public static final String JOB_STARTED = "upload_job_started";
    public static final String JOB_ENDED = "upload_job_ended";
    public static final String NO_INTERNET_CONNECTION = "no_internet_connection";
    public static final String FILE_DOWNLOAD_ERROR = "file_download_error";
    public static final String IS_DONT_KEEP_ACTIVITIES_ENABLED = "is_dont_keep_activities_enabled";
    public static final String SSL_SUPPORTED_PROTOCOLS = "ssl_supported_protocols";
    public static final String APPLICATION = "application";
    public static final String APPLICATION_NAME = "trax_retail_mobile_app";
    public static final String BUNDLE_IDENTIFIER = "bundle_identifier";
    public static final String INSTALLATION_UID = "installation_uid";
    public static final String SET_AUTO_UPLOAD = "set_auto_upload";
    public static final String ACTION = "action";
    public static final String SEVERITY = "severity";
    public static final String PUSH_NOTIFICATIONS_RECEIVED = "push_notifications_received";
    public static final String IS_AUTHORIZED = "is_authorized";
    public static final String QUEUE_STATUS = "queue_status";

    /**
     * Maps a switch state to the lowercase text written into a log entry.
     * logSwitchApplicationSettings picks ON for a checked switch and OFF otherwise.
     */
    public static enum SWITCH_VALUES {
        ON("on"),
        OFF("off");
        /**
         * Set by the constructor to the string listed with each constant; for example, ON holds
         * "on" and OFF holds "off".
         */
        public String value;

        private SWITCH_VALUES(String value) {
            this.value = value;
        }

        /**
         * Returns the same text as reading value directly.
         */
        public String getValue() {
            return this.value;
        }
    }

    /**
     * Says where a switch was toggled. Its getValue text, "connectivity_bar" or "settings",
     * becomes the SWITCH_CHANGED_SCREEN entry.
     */
    public static enum SWITCH_CHANGED_SOURCE {
        CONNECTIVITY_BAR("connectivity_bar"),
        SETTINGS("settings");
        public String value;

        private SWITCH_CHANGED_SOURCE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Carries no string field. logSwitchApplicationSettings uses name() as the map key, so the key
     * appears as upper-case "UPLOAD_WIFI_ONLY", and renaming the constant renames the key.
     */
    public static enum appSettingsSwitch {
        UPLOAD_WIFI_ONLY
    }

    /**
     * Plain constants with no attached string, so any text form comes from name(), such as
     * "PORTRAIT".
     */
    public static enum orientation {
        PORTRAIT,
        LANDSCAPE
    }

}
