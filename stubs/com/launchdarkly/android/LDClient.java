/*
 * Stand-in for the LaunchDarkly Android SDK client (the Android SDK is not served here, and there
 * is no flag service to reach). It keeps the clients, user and listeners the app sets up, but holds
 * no flags: every variation returns the default the caller passes, and no flag ever changes.
 */
package com.launchdarkly.android;

import android.app.Application;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LDClient implements Closeable {

    private static LDClient primary;

    private static final Map<String, LDClient> byName = new HashMap<>();

    private final String mobileKey;

    private final List<LDAllFlagsListener> allFlagsListeners = new CopyOnWriteArrayList<>();

    private LDUser user;

    private LDClient(String mobileKey, LDUser user) {
        this.mobileKey = mobileKey;
        this.user = user;
    }

    /**
     * Sets up the primary client and one client per secondary key name. A second call keeps the
     * clients already made.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user) {
        if (primary == null) {
            primary = new LDClient(config.getMobileKey(), user);
            for (Map.Entry<String, String> entry : config.getSecondaryMobileKeys().entrySet()) {
                byName.put(entry.getKey(), new LDClient(entry.getValue(), user));
            }
        }
        return primary;
    }

    /** The primary client, or null before init. */
    public static synchronized LDClient get() {
        return primary;
    }

    /** The client registered under this secondary key name, or null. */
    public static synchronized LDClient getForMobileKey(String keyName) {
        return byName.get(keyName);
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public LDUser getUser() {
        return user;
    }

    /** Switches the user of every client, as the SDK does. */
    public void identify(LDUser user) {
        synchronized (LDClient.class) {
            if (primary != null) {
                primary.user = user;
            }
            for (LDClient client : byName.values()) {
                client.user = user;
            }
        }
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return LDValue.normalize(defaultValue);
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) {
        if (listener != null) {
            allFlagsListeners.add(listener);
        }
    }

    public void unregisterAllFlagsListener(LDAllFlagsListener listener) {
        allFlagsListeners.remove(listener);
    }

    /** Closes every client: their listeners are dropped; the clients stay registered, as a singleton SDK keeps them. */
    @Override
    public void close() {
        synchronized (LDClient.class) {
            for (LDClient client : byName.values()) {
                client.allFlagsListeners.clear();
            }
            allFlagsListeners.clear();
        }
    }
}
