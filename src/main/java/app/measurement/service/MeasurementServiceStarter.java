/*
 * Runnable that, when run, asks the host's service manager to start the AppMeasurementService
 * component, resolved against the manager's context.
 */
package app.measurement.service;

import android.content.ComponentName;
import android.content.Context;

public final class MeasurementServiceStarter implements Runnable {
    public final MeasurementHost host;

    public MeasurementServiceStarter(MeasurementHost measurementHost) {
        this.host = measurementHost;
    }

    @Override
    public final void run() {
        // Fields are read at run time, not in the constructor, so the host's current manager is
        // used.
        ServiceManager serviceManager = this.host.serviceManager;
        ServiceContext serviceContext = serviceManager.context;
        ServiceManager.startService(serviceManager, new ComponentName(serviceContext.context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
