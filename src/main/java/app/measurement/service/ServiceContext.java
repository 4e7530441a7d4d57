package app.measurement.service;

import android.content.Context;

/**
 * The Context a measurement service manager works in.
 */
public final class ServiceContext {
    public final Context context;

    public ServiceContext(Context context) {
        this.context = context;
    }
}
