/*
 * Maps each request error kind to a handler constructor, so that getErrorHandler can build the
 * matching handler for a given exception.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler;

import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;

import java.util.HashMap;
import java.util.Map;

public class UploadItemErrorHandlerFactory {

    public interface ErrorHandlerFactory {
        UploadItemErrorHandler getErrorHandler(CustomRetrofitException retrofitError);
    }

    /**
     * Filled once in the constructor with four kinds. Any other kind has no entry.
     */
    public Map<RequestHandler.Kind, ErrorHandlerFactory> map;

    public UploadItemErrorHandlerFactory() {

        map = new HashMap<>();
        map.put(RequestHandler.Kind.HTTP, HttpErrorHandler::new);
        map.put(RequestHandler.Kind.NETWORK, NetworkErrorHandler::new);
        // Conversion and unexpected errors share the give-up handler.
        map.put(RequestHandler.Kind.CONVERSION, UnknownErrorHandler::new);
        map.put(RequestHandler.Kind.UNEXPECTED, UnknownErrorHandler::new);
    }

    public UploadItemErrorHandler getErrorHandler(CustomRetrofitException retrofitError) {

        // The error's kind must be one of the four registered keys. Otherwise map.get returns null
        // and the chained call throws NullPointerException.
        return map.get(retrofitError.getKind()).getErrorHandler(retrofitError);
    }
}
