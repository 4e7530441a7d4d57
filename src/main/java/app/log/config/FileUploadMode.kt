package app.log.config

/**
 * File upload strategy for log processing.
 */
enum class FileUploadMode {
    /**
     * EventSinkLogger declares SEPARATED as its FILE_UPLOAD_FORM.
     */
    SEPARATED, MERGED;
}
