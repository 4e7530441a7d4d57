/*
 * Handles errors the factory maps from the CONVERSION and UNEXPECTED kinds by always giving up the
 * upload, without looking at the stored exception.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.UploadItemErrorAction;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;

public class UnknownErrorHandler extends UploadItemErrorHandler {
    public UnknownErrorHandler(CustomRetrofitException retrofitError) {
        super(retrofitError);
    }

    @Override
    public UploadItemErrorAction getNextAction() {
        return UploadItemErrorAction.GIVE_UP_UPLOAD;
    }
}
