/*
 * Stand-in for the LaunchDarkly Android SDK's all-flags listener (the Android SDK is not served
 * here). Called with the keys of the flags that changed.
 */
package com.launchdarkly.android;

import java.util.List;

public interface LDAllFlagsListener {
    void onChange(List<String> flagKeys);
}
