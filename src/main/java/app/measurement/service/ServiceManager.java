/*
 * Wraps a ServiceContext; the static startService starts whichever service the component name
 * names, with an explicit Intent sent through the wrapped Context.
 */
package app.measurement.service;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Starts the measurement service inside its context.
 */
public final class ServiceManager {
    public final ServiceContext context;

    public ServiceManager(ServiceContext serviceContext) {
        this.context = serviceContext;
    }

    public static void startService(ServiceManager serviceManager, ComponentName componentName) {
        serviceManager.context.context.startService(new Intent().setComponent(componentName));
    }
}
