package app.measurement.service;

/**
 * Holds the service manager that MeasurementServiceStarter uses.
 */
public final class MeasurementHost {
    public final ServiceManager serviceManager;

    public MeasurementHost(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }
}
