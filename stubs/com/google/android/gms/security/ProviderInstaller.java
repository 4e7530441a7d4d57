/*
 * Stand-in for Google Play services' ProviderInstaller (play-services-basement), which is not in
 * this build. Play services would patch the security provider; here the platform's own provider
 * stays in place, so installing is a no-op.
 */
package com.google.android.gms.security;

import android.content.Context;

public class ProviderInstaller {

    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context) {
        // The platform's security provider is used as it is.
    }
}
