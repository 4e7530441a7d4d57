/*
 * Builds three ordinal-indexed tables that turn an enum constant into a small case number for a
 * switch: one for the app's ArAvailability states and two for the ArCoreApk availability and
 * install status enums. A lookup is table[value.ordinal()]. Any constant not listed keeps the
 * array's default 0, which matches no case.
 */
package app.ar.camera;

import com.google.ar.core.ArCoreApk;

import app.ar.camera.availability.ArAvailability;

/**
 * Lookup tables from enum ordinals to switch case indexes.
 */
public final class ArCoreSwitchMap {
    public static final int[] AR_CORE_STATE = new int[ArAvailability.values().length];
    public static final int[] AVAILABILITY;
    public static final int[] INSTALL_STATUS;

    static {
        AR_CORE_STATE[ArAvailability.UNKNOWN.ordinal()] = 1;
        AR_CORE_STATE[ArAvailability.SUPPORTED_DEVICE.ordinal()] = 2;
        AR_CORE_STATE[ArAvailability.NOT_INSTALLED.ordinal()] = 3;
        AR_CORE_STATE[ArAvailability.NOT_SUPPORTED_DEVICE.ordinal()] = 4;
        AVAILABILITY = new int[ArCoreApk.Availability.values().length];
        AVAILABILITY[ArCoreApk.Availability.SUPPORTED_INSTALLED.ordinal()] = 1;
        AVAILABILITY[ArCoreApk.Availability.SUPPORTED_APK_TOO_OLD.ordinal()] = 2;
        AVAILABILITY[ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED.ordinal()] = 3;
        AVAILABILITY[ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE.ordinal()] = 4;
        // Only INSTALLED and INSTALL_REQUESTED get cases; any other install status reads back 0.
        INSTALL_STATUS = new int[ArCoreApk.InstallStatus.values().length];
        INSTALL_STATUS[ArCoreApk.InstallStatus.INSTALLED.ordinal()] = 1;
        INSTALL_STATUS[ArCoreApk.InstallStatus.INSTALL_REQUESTED.ordinal()] = 2;
    }
}
