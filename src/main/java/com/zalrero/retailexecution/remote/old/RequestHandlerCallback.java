/*
 * Callback pair receiving either a parsed response or a failure message.
 */
package com.zalrero.retailexecution.remote.old;

public interface RequestHandlerCallback<P> {

    void handleResponse(P response);

    void handleFailure(String errorMsg);
}
