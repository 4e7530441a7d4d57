/*
 * Maps each kind of upload file to a short filename prefix, together with a description and flags
 * that mark deleted or rejected variants. fromValue turns a prefix string back into a constant,
 * and fromFolder does the same for a folder name; both fall back to UNKNOWN. The three
 * ImageContextType mappers pick the normal, deleted or rejected image prefix. Their when blocks
 * have no else branch, so every ImageContextType must be covered.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder

import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType

/**
 * Prefix values should stay distinct, because fromValue returns the first constant in declaration
 * order whose value matches.
 */
enum class EnumFilePrefix(
    val value: String,
    val description: String,
    val isDeleted: Boolean,
    val isRejected: Boolean
) {

    // normal prefixes
    IMAGE("i", "image", false, false),
    SURVEY_IMAGE("is", "survey_image", false, false),
    IMAGE_MANUAL_COLLECTION("imc", "image_manual_collection", false, false),
    USER_FEEDBACK("uf", "user_feedback", false, false),
    SURVEY_TASK("sut", "survey", false, false),
    SNAPSHOT_TASK("snt", "scene", false, false),
    PRICE_TASK("pt", "price", false, false),
    SESSION("s", "session", false, false),
    REPORT("r", "report", false, false),
    FORM("f", "form", false, false),
    TASK_POSITION("tp", "task_position", false, false),
    VISIT_FEEDBACK("vf", "visit_feedback", false, false),
    MANUAL_COLLECTION("mct", "manual_collection", false, false),
    PRODUCT_ATTRIBUTE_SURVEY("pas", "product_attribute_survey", false, false),
    PRODUCT_HUNT("ph", "product_hunt", false, false),
    FEEDBACK("feedback", "feedback", false, false),

    // deleted prefixes
    DELETED_IMAGE("di", "deleted_image", true, false),
    DELETED_SURVEY_IMAGE("dis", "deleted_survey_image", true, false),
    DELETED_IMAGE_MANUAL_COLLECTION("dimc", "deleted_image_manual_collection", true, false),
    DELETED_USER_FEEDBACK("duf", "deleted_user_feedback", true, false),
    DELETED_SCENE("dpt", "deleted_price", true, false),
    /**
     * Canceled scenes and sessions also set isDeleted to true, so they are grouped with the
     * deleted prefixes.
     */
    CANCELED_SCENE("csnt", "canceled_scene", true, false),
    CANCELED_SESSION("cs", "canceled_session", true, false),

    // rejected prefixes
    SCENE_REJECTED("scener", "scene_rejected", false, true),
    SESSION_REJECTED("sessionr", "session_rejected", false, true),
    IMAGE_REJECTED("imager", "image_rejected", false, true),
    SURVEY_IMAGE_REJECTED("simager", "survey_image_rejected", false, true),
    MANUAL_COLLECTION_IMAGE_REJECTED("mcir", "manual_collection_image_rejected", false, true),
    USER_FEEDBACK_REJECTED("ruf", "user_feedback_rejected", false, true),
    SURVEY_REJECTED("syrveyr", "survey_rejected", false, true),
    PRICE_REJECTED("pricetaskr", "price_rejected", false, true),
    MANUAL_COLLECTION_REJECTED("mctr", "manual_collection_rejected", false, true),
    PRODUCT_ATTRIBUTE_SURVEY_REJECTED("pasr", "product_attribute_survey_rejected", false, true),
    PRODUCT_HUNT_REJECTED("phr", "product_hunt_rejected", false, true),
    FEEDBACK_REJECTED("feedbackr", "feedback_rejected", false, true),

    /**
     * UNKNOWN is the fallback for both fromValue and fromFolder. Its own value "UNKNOWN" also
     * resolves to it.
     */
    UNKNOWN("UNKNOWN", "UNKNOWN", false, false);

    companion object {
        /**
         * The comparison is exact and case-sensitive: "duf" gives DELETED_USER_FEEDBACK, while
         * "DUF" or "" gives UNKNOWN.
         */
        fun fromValue(value: String): EnumFilePrefix {
            EnumFilePrefix.values().forEach {
                if (it.value == value) return@fromValue it
            }
            return UNKNOWN
        }

        @JvmStatic
        fun fromImageContextType(value: ImageContextType): EnumFilePrefix {
            return when (value) {
                ImageContextType.TYPE_PROBE -> IMAGE
                ImageContextType.TYPE_SURVEY -> SURVEY_IMAGE
                ImageContextType.TYPE_PRODUCT_HUNT -> IMAGE_MANUAL_COLLECTION
                ImageContextType.TYPE_USER_FEEDBACK -> USER_FEEDBACK

            }
        }

        @JvmStatic
        fun fromDeletedImageContextType(value: ImageContextType): EnumFilePrefix {
            return when (value) {
                ImageContextType.TYPE_PROBE -> DELETED_IMAGE
                ImageContextType.TYPE_SURVEY -> DELETED_SURVEY_IMAGE
                ImageContextType.TYPE_PRODUCT_HUNT -> DELETED_IMAGE_MANUAL_COLLECTION
                ImageContextType.TYPE_USER_FEEDBACK -> DELETED_USER_FEEDBACK

            }
        }

        @JvmStatic
        fun fromRejectedImageContextType(value: ImageContextType): EnumFilePrefix {
            return when (value) {
                // Product hunt images map to MANUAL_COLLECTION_IMAGE_REJECTED ("mcir") here, in
                // step with IMAGE_MANUAL_COLLECTION in the normal mapper.
                ImageContextType.TYPE_PROBE -> IMAGE_REJECTED
                ImageContextType.TYPE_SURVEY -> SURVEY_IMAGE_REJECTED
                ImageContextType.TYPE_PRODUCT_HUNT -> MANUAL_COLLECTION_IMAGE_REJECTED
                ImageContextType.TYPE_USER_FEEDBACK -> USER_FEEDBACK_REJECTED
            }

        }

        /**
         * Only five folder names are recognised, matched exactly; a null or any other folder, such
         * as "survey", gives UNKNOWN. The folder "end-visit-feedback" maps to VISIT_FEEDBACK even
         * though that constant's description is "visit_feedback".
         */
        fun fromFolder(folder: String?): EnumFilePrefix {
            return if (folder == "form") {
                FORM
            } else if (folder == "image") {
                IMAGE
            } else if (folder == "scene") {
                SNAPSHOT_TASK
            } else if (folder == "end-visit-feedback") {
                VISIT_FEEDBACK
            } else if (folder == "session") {
                SESSION
            } else {
                UNKNOWN
            }
        }
    }
}
