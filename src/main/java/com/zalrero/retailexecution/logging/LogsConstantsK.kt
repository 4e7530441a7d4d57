/*
 * Holds the string names that the app's structured logs use, both for event names and for
 * parameter keys, as compile-time constants so that every call site uses the same spelling.
 * Several keys share one text: ERROR, METADATA_PROGRESS_ERROR and TRAX_LIVE_PARAM_ERROR are all
 * "error", and FROM_VERSION and FROM_PAGE are both "from". Keys with the same text overwrite each
 * other when they are put in one parameter map. Two nested enums give the fixed values for an
 * upload stage and a login failure reason, and each entry carries its logged text in value.
 */
package com.zalrero.retailexecution.logging

import androidx.annotation.Keep

@Keep
object LogsConstantsK {

    const val APPLICATION_STARTED = "application_started"
    const val APPLICATION_ENTERED_FOREGROUND = "application_entered_foreground"
    const val APPLICATION_ENTERED_BACKGROUND = "application_entered_background"
    const val APPLICATION_TERMINATED = "application_terminated"
    /**
     * The text here is "installed_from" and has no "application_" prefix, so a log query must use
     * this text and not the pattern of the constant names around it.
     */
    const val APPLICATION_INSTALLED_FROM = "installed_from"
    const val APPLICATION_NAVIGATION = "application_navigation"
    const val APPLICATION_UPGRADED = "application_upgraded"
    const val APPLICATION_SETTINGS_CHANGED = "application_settings_changed"
    const val APPLICATION_CRASHED = "application_crashed"

    const val SESSION_STARTED = "session_started"
    const val SESSION_RESUMED = "session_resumed"
    const val SESSION_CANCELED = "session_canceled"
    const val SESSION_COMPLETED = "session_completed"
    const val SESSION_UID = "session_uid"
    const val TASK_ID = "task_id"
    const val TASK_INSTANCE_ID = "task_instance_id"
    /**
     * Not every METADATA_PROGRESS_ name maps to a "metadata_" text: FAILURE_LOCATION, HANDLER_NAME
     * and ERROR are the plain words "failure_location", "handler_name" and "error".
     */
    const val METADATA_PROGRESS_TITLE = "metadata_progress"
    const val METADATA_PROGRESS_FAILED = "metadata_failed"
    const val METADATA_PROGRESS_FAILURE_LOCATION = "failure_location"
    const val METADATA_PROGRESS_HANDLER_NAME = "handler_name"
    const val METADATA_PROGRESS_MESSAGE = "metadata_progress_message"
    const val METADATA_PROGRESS_ERROR = "error"
    const val NEW_IMAGE_UID = "new_image_uid"
    const val OLD_IMAGE_UID = "old_image_uid"
    const val SURVEY_UID = "survey_uid"
    const val IMAGE_SNAPPED = "image_snapped"
    const val IMAGE_RETAKE = "image_retake"
    const val IMAGE_DELETED = "image_deleted"
    const val TASK_SUSPENDED = "task_suspended"
    const val TASK_STARTED = "task_started"
    const val TASK_RESUMED = "task_resumed"
    const val TASK_CANCELED = "task_canceled"
    const val TASK_COMPLETED = "task_completed"
    const val SCENE_UID = "scene_uid"
    const val STORE_UID = "store_uid"
    const val IMAGE_UID = "image_uid"
    const val TASK_TYPE = "task_type"
    const val PROGRESS_FAILURE_CAUSE = "failure_cause"
    const val NUMBER_OF_IGNORED_IMAGES = "number_of_ignored_images"
    const val IGNORED_IMAGES_UID = "ignored_images"
    const val NUMBER_OF_IMAGES = "number_of_images"
    const val IMAGES_UID = "images"
    const val FIRST_IMAGE = "first_image"

    /**
     * The upload keys here come in pairs with UploadStage below, whose value texts describe where
     * an upload ended up.
     */
    const val UPLOAD_SESSION_STARTED = "upload_sesion_started"
    const val UPLOAD_TASK_ID = "upload_task_id"
    const val UPLOAD_STATUS_INFORMATION = "upload_status_information"

    const val IMAGE_SNAPPED_FAILED = "image_snapped_failed"
    const val IMAGE_CREATION_DATE_INFO = "image_creattion_date_info"
    const val IMAGE_BLUR_DETECTION_INFO = "image_blur_detection_info"
    const val IMAGE_PROBE_STATUS_FAILED = "image_probe_status_failed"
    const val SCENE_IMAGES_PROCESSED_FAILED = "scene_images_processed_failed"
    const val ERROR_CLOSED_UPLOAD_REALM_INSTANCE = "error_closed_upload_realm_instance"
    const val REALM_DELETION_MESSAGE = "realm_deletion_message"
    const val REALM_DELETION_UPLOAD_INSTANCE = "realm_deletion_upload_instance"
    const val REALM_DELETION_LIVE_INSTANCE = "realm_deletion_live_instance"
    const val IMAGE_BAD_ANGLE_DETECTION_INFO = "image_bad_angle_detection_info"

    /**
     * LOGIN_FAILED is meant to go with one of the LoginFailureReason values, written as that
     * entry's value text.
     */
    const val LOGIN_FAILED = "login_failed"

    const val REPORT_RECEIVED = "report_received"
    const val REPORT_NOT_FOUND = "report_not_found"
    const val LINK = "link"
    const val REPORT_URL = "report_url"
    const val DASHBOARD_REPORT_NAME = "dahsboard_report_name"
    const val REQUEST_URL = "request_url"
    const val ACTIVE_PROJECT_NAME = "active_project_name"
    const val REQUEST_BODY = "request_body"
    const val ERROR_BODY = "error_body"
    const val STATUS_CODE = "status_code"
    const val ERROR_DETAILED_MESSAGE = "error_detailed_message"
    const val REQUEST_FAILED = "request_failed"
    const val ERROR_MESSAGE = "error_message"
    const val STACKTRACE = "stacktrace"
    /**
     * These hold "from" and "to", the same texts as FROM_PAGE and TO_PAGE further down, so one
     * parameter map cannot hold both a version change and a page change.
     */
    const val FROM_VERSION = "from"
    const val TO_VERSION = "to"
    const val ACTION = "action"
    const val DISTANCE_UNIT = "distance_unit"
    const val BLUR_PREVENTION_ENABLED = "blur_prevention_enabled"
    const val LEVELER_ENABLED = "leveler_enabled"
    const val ONLY_WIFI_UPLOAD_ENABLED = "only_wifi_upload_enabled"
    const val LOCATION_SERVICES_ENABLED = "location_services_enabled"
    const val COMPRESSION = "compression"
    const val RESOLUTION = "resolution"
    const val CANCELED_REASON = "canceled_reason"
    const val REASON = "reason"
    const val POSITION = "position"
    const val STORE_NUMBER = "store_number"
    const val TYPE = "type"
    const val MANUALLY = "manually"
    const val VERSION_STATUS_RECEIVED = "version_status_received"
    const val VERSION_STATUS_RECEIVED_ERROR = "version_status_received_error"
    const val VERSION_MESSAGE_DISPLAYED = "version_message_displayed"

    const val DEEPLINK_HANDLED = "deeplink_handled"
    const val DEEPLINK_ERROR = "deeplink_error"
    const val DEEPLINK_CALLBACK_CALLED = "deeplink_callback_called"
    const val FORCE_LOGOUT = "force_logout"
    const val CLIENT_LOG_OUT = "client_log_out"
    const val PUSH_NOTIFICATIONS_ERROR = "push_notifications_error"
    /**
     * The reason texts below the push error name have no prefix; for example,
     * PUSH_NOTIFICATIONS_NO_DATA is just "no_data".
     */
    const val PUSH_NOTIFICATIONS_NO_DATA = "no_data"
    const val PUSH_NOTIFICATIONS_NO_STORE_UID = "no_store_uid"
    const val PUSH_NOTIFICATIONS_NO_STORE_NAME = "no_store_name"
    const val PUSH_NOTIFICATIONS_NO_URL_PARAMETERS = "no_url_parameters"
    const val PUSH_NOTIFICATIONS_TYPE_NOT_VALID = "type_not_valid"
    const val REPORT_LOADING_TIME = "report_loading_time"
    const val DEVICE_BATTERY_PERCENTAGE = "device_battery_percentage"
    const val FREE_SPACE = "free_space"
    const val META_DATA_FAILED_TO_REFRESH = "meta_data_failed_to_refresh"
    const val META_DATA_REFRESH = "meta_data_refresh"
    const val PROJECT_NAME = "project_name"

    const val TIME_IN_SEC = "time_in_sec"
    const val CAMERA_MODE = "camera_mode"
    const val STAGE = "stage"
    const val SERIALIZED = "serialized"
    const val ERROR = "error"
    const val DURATION_IN_SECONDS = "duration_in_seconds"
    const val IMAGE_PROCESSING_ERROR = "image_processing_error"
    const val IS_DELETED = "is_deleted"
    const val KIND = "kind"
    const val UID = "uid"
    /**
     * INFO is the only value in upper case here; all the other texts are lower snake case.
     */
    const val INFO = "INFO"

    const val NUMBER_OF_ANSWERED_SURVEY_QUESTIONS = "number_of_answered_survey_questions"

    /**
     * The context keys for this error drop the DIVIDE_BY_ZERO_ part, so DIVIDE_BY_ZERO_STORE_ID
     * logs as "store_id" and DIVIDE_BY_ZERO_TOTAL_NUM_OF_QUESTIONS logs as
     * "total_num_of_questions".
     */
    const val ERROR_SURVEY_DIVIDE_BY_ZERO = "error_survey_divide_by_zero"
    const val DIVIDE_BY_ZERO_STORE_ID = "store_id"
    const val DIVIDE_BY_ZERO_STORE_NAME = "store_name"
    const val DIVIDE_BY_ZERO_SURVEY_ID = "survey_id"
    const val DIVIDE_BY_ZERO_SURVEY_NAME = "survey_name"
    const val DIVIDE_BY_ZERO_SURVEYS_IN_STORE = "surveys_in_store"
    const val DIVIDE_BY_ZERO_NUM_OF_QUESTIONS_IN_SURVEY = "num_of_questions_in_survey"
    const val DIVIDE_BY_ZERO_NUM_OF_QUESTIONS_IN_STORE = "num_of_questions_in_store"
    const val DIVIDE_BY_ZERO_NUM_OF_SURVEYS_IN_STORE = "num_of_surveys_in_store"
    const val DIVIDE_BY_ZERO_TOTAL_NUM_OF_QUESTIONS = "total_num_of_questions"

    const val SNAPPING_IMAGE_TOOK_TOO_LONG = "snapping_image_took_too_long"
    const val LOGIN_TOOK_TOO_LONG = "login_took_too_long"
    const val LOADING_TIME = "loading_time"

    /**
     * This is the same "error" text as ERROR and METADATA_PROGRESS_ERROR, so putting these keys
     * together in one map keeps only the last value.
     */
    const val TRAX_LIVE_PARAM_ERROR = "error"
    const val TRAX_LIVE_PARAM_URL = "url"
    const val TRAX_LIVE_PARAM_TOPIC = "topic"
    const val TRAX_LIVE_MQTT_CONNECTION_ERROR = "mqtt_connection_error"
    const val TRAX_LIVE_SUBSCRIPTION_ERROR = "subscription_error"

    /**
     * These repeat the "to" and "from" texts of TO_VERSION and FROM_VERSION.
     */
    const val TO_PAGE = "to"
    const val FROM_PAGE = "from"

    const val END_VISIT_CLICKED = "end_visit_button_clicked"
    const val ON_DASHBOARD_REPORT_CLICKED = "on_dashboard_report_clicked"

    const val CAMERA_SETTINGS_CHANGED = "camera_settings_changed"

    const val EXTRA_PARAM = "extra_param"

    /**
     * Each entry's value is its name in lower case; for example, SOFT_RETRY logs as "soft_retry".
     * The order of declaration fixes each ordinal, running from BEFORE at 0 to DATA_LOSS at 5.
     */
    enum class UploadStage(val value: String) {
        BEFORE("before"),
        SUCCESS("success"),
        SOFT_RETRY("soft_retry"),
        HARD_RETRY("hard_retry"),
        REJECTED("rejected"),
        DATA_LOSS("data_loss")
    }

    /**
     * Like UploadStage, the logged text is the lower-case form of the entry's name; for example,
     * SERVER_ERROR logs as "server_error".
     */
    enum class LoginFailureReason(val value: String) {
        NO_INTERNET_CONNECTION("no_internet_connection"),
        SERVER_ERROR("server_error"),
        WRONG_STATE("wrong_state")
    }


}
