package app.events.logger.model

/**
 * Upload diagnostics a log message may carry under data_fields.upload_debug. Nothing fills it in
 * yet, so Gson leaves the key out.
 */
class UploadDebug
