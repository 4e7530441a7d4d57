/*
 * Base type for upload error handlers. Each handler keeps the exception it was built from, and
 * each subclass turns it into a next action through getNextAction alone.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.UploadItemErrorAction;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;

public abstract class UploadItemErrorHandler {

    public CustomRetrofitException retrofitError;

    public UploadItemErrorHandler(CustomRetrofitException retrofitError) {
        this.retrofitError = retrofitError;
    }

    public abstract UploadItemErrorAction getNextAction();
}
