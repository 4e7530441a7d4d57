/*
 * Handles network-kind upload errors, which the factory maps to Kind.NETWORK, by always asking for
 * a reschedule without looking at the stored exception.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.UploadItemErrorAction;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;

public class NetworkErrorHandler extends UploadItemErrorHandler {

    public NetworkErrorHandler(CustomRetrofitException retrofitError) {
        super(retrofitError);
    }

    @Override
    public UploadItemErrorAction getNextAction() {
        return UploadItemErrorAction.RESCHEDULE_UPLOAD;
    }
}
