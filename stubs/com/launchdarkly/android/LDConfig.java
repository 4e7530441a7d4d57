/*
 * Stand-in for the LaunchDarkly Android SDK's client configuration (the Android SDK is not served
 * here): the primary mobile key and the secondary keys by name.
 */
package com.launchdarkly.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LDConfig {

    private final String mobileKey;

    private final Map<String, String> secondaryMobileKeys;

    private LDConfig(String mobileKey, Map<String, String> secondaryMobileKeys) {
        this.mobileKey = mobileKey;
        this.secondaryMobileKeys = secondaryMobileKeys;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public Map<String, String> getSecondaryMobileKeys() {
        return secondaryMobileKeys;
    }

    public static class Builder {

        private String mobileKey;

        private Map<String, String> secondaryMobileKeys = Collections.emptyMap();

        public Builder setMobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder setSecondaryMobileKeys(Map<String, String> secondaryMobileKeys) {
            this.secondaryMobileKeys = new HashMap<>(secondaryMobileKeys);
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, Collections.unmodifiableMap(secondaryMobileKeys));
        }
    }
}
