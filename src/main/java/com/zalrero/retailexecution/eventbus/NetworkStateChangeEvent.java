/*
 * Event carrying a single flag, set at construction, saying whether the device is online.
 */
package com.zalrero.retailexecution.eventbus;

public class NetworkStateChangeEvent {

    public boolean isOnline;

    public NetworkStateChangeEvent(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isOnline() {
        return isOnline;
    }
}
