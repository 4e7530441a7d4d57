/*
 * The two outcomes an upload error handler can choose: retry the item later, or abandon it.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error;

public enum UploadItemErrorAction {

    RESCHEDULE_UPLOAD,

    GIVE_UP_UPLOAD
}
