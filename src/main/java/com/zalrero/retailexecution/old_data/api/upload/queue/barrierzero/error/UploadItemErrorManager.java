/*
 * Turns the exception from a failed upload into an action. Each call builds a new handler factory,
 * picks the handler that matches the error's kind and returns that handler's decision.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler.UploadItemErrorHandlerFactory;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;

public class UploadItemErrorManager {

    public UploadItemErrorAction getUploadItemErrorAction(CustomRetrofitException error) {
        return new UploadItemErrorHandlerFactory().getErrorHandler(error).getNextAction();
    }
}
