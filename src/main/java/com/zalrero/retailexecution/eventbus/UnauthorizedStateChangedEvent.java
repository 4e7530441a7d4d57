/*
 * Event carrying one flag, set at construction, that says whether the user is authorized.
 */
package com.zalrero.retailexecution.eventbus;

public class UnauthorizedStateChangedEvent {

    public boolean isAuthorized;

    public UnauthorizedStateChangedEvent(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }
}
