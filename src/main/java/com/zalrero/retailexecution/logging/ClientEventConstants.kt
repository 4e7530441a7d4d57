/*
 * Holds the fixed strings used for client event reporting: an enum of cancel reasons, event-name
 * constants and payload field-key constants. Event names follow the pattern ENTITY_AGENT-ACTION,
 * with hyphens inside multi-word parts such as PROBE-IMAGE or PENDING-UPLOAD. Nothing here holds
 * state or behaviour. Callers pair an event name with the keys below when they build a payload.
 */
package com.zalrero.retailexecution.logging

/**
 * Event names and field keys used for client event reporting.
 */

object ClientEventConstants {

    /**
     * Each reason carries the lowercase string that is sent as data, and the enum names are used
     * only in code. For example, AUTOMATICALLY is sent as visit_expired, not as its own name.
     */
    enum class CancelReason(val value: String) {
        USER_CANCELED("user_canceled"),
        AUTOMATICALLY("visit_expired"),
        NO_TASKS_PERFORMED("no_tasks_performed")
    }

    /**
     * A receiver sees these exact spellings, so changing the case, an underscore or a hyphen
     * changes the event name that it receives.
     */
    const val SESSION_CANCELED = "SESSION_AGENT-CANCELED"
    const val SESSION_CREATED = "SESSION_AGENT-CREATED"
    const val SESSION_PENDING_UPLOAD = "SESSION_AGENT-PENDING-UPLOAD"
    const val SESSION_SAVED = "SESSION_AGENT-SAVED"
    const val SESSION_UPLOAD_REJECTED = "SESSION_AGENT-UPLOAD-REJECTED"
    const val SCENE_PENDING_UPLOAD = "SCENE_AGENT-PENDING-UPLOAD"
    const val SCENE_CREATED = "SCENE_AGENT-CREATED"
    const val SCENE_CANCELED = "SCENE_AGENT-CANCELED"
    const val SCENE_SAVED = "SCENE_AGENT-SAVED"
    const val SCENE_UPLOAD_REJECTED = "SCENE_AGENT-UPLOAD-REJECTED"
    const val PROBE_IMAGE_CAPTURED = "PROBE-IMAGE_AGENT-CAPTURED"
    const val PROBE_IMAGE_SAVED = "PROBE-IMAGE_AGENT-SAVED"
    const val PROBE_IMAGE_UPLOAD_REJECTED = "PROBE-IMAGE_AGENT-UPLOAD-REJECTED"
    const val SCENE_DATA_LOST = "SCENE_AGENT-DATA-LOST"
    const val PROBE_IMAGE_DATA_LOST = "PROBE-IMAGE_AGENT-DATA-LOST"
    const val SURVEY_IMAGE_SAVED = "SURVEY-IMAGE_AGENT-SAVED"
    const val SURVEY_IMAGE_UPLOAD_REJECTED = "SURVEY-IMAGE_AGENT-UPLOAD-REJECTED"
    const val SURVEY_IMAGE_DATA_LOST = "SURVEY-IMAGE_AGENT-DATA-LOST"
    const val SURVEY_IMAGE_CAPTURED = "SURVEY-IMAGE_AGENT-CAPTURED"


    const val SESSION_DATA_LOST = "SESSION_AGENT-DATA-LOST"
    const val QUESTIONNAIRE_CREATED = "QUESTIONNAIRE_AGENT-CREATED"
    const val QUESTIONNAIRE_PENDING_UPLOAD = "QUESTIONNAIRE_AGENT-PENDING-UPLOAD"
    const val QUESTIONNAIRE_CANCELED = "QUESTIONNAIRE_AGENT-CANCELED"
    const val QUESTIONNAIRE_SAVED = "QUESTIONNAIRE_AGENT-SAVED"
    const val QUESTIONNAIRE_UPLOAD_REJECTED = "QUESTIONNAIRE_AGENT-UPLOAD-REJECTED"
    const val QUESTIONNAIRE_DATA_LOST = "QUESTIONNAIRE_AGENT-DATA-LOST"

    /**
     * From here on the constants are payload field keys in lowercase snake_case, not event names.
     * Both groups live in one object, so check which group a constant belongs to before using it.
     */
    const val EVENT_NAME = "event_name"
    const val STORE_UID = "store_uid"
    const val SESSION_UID = "session_uid"
    const val SCENE_UID = "scene_uid"
    const val ENVIRONMENT = "environment"
    const val INSTALLATION_UID = "installation_uid"
    const val SALES_REP_ID = "sales_rep_id"
    const val PROJECT_NAME = "project_name"
    const val TIMESTAMP = "timestamp"
    const val IMAGE_UID = "image_uid"
    const val CANCELED_REASON = "canceled_reason"
    const val QUESTIONNAIRE_UID = "questionnaire_uid"
    const val SEQUENCE = "sequence"
    const val PUBLISHER_NAME = "publisher_name"
    const val PUBLISHER_VERSION = "publisher_version"

}
