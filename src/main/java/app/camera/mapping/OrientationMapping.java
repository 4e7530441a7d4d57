/*
 * Builds six ordinal-indexed lookup tables in one static initializer, turning Orientation,
 * FileOperation, StabilityState and ArAvailability constants into case numbers counted from 1.
 * ORIENTATION and ORIENTATION_2 hold identical entries, as do FILE_OPERATION and FILE_OPERATION_2,
 * yet each is its own array, so writing to one leaves its twin unchanged.
 */
package app.camera.mapping;

import app.ar.camera.availability.ArAvailability;
import app.sensors.Orientation;
import app.sensors.StabilityState;
import app.camera.engine.FileOperation;

public final class OrientationMapping {
    public static final int[] ORIENTATION = new int[Orientation.values().length];
    public static final int[] FILE_OPERATION;
    public static final int[] FILE_OPERATION_2;
    public static final int[] STABILITY_STATE;
    public static final int[] ORIENTATION_2;
    public static final int[] AR_AVAILABILITY;

    static {
        // PORTRAIT reads 1 and LANDSCAPE 2; any further Orientation constant reads 0 because Java
        // zero-fills new int arrays.
        ORIENTATION[Orientation.PORTRAIT.ordinal()] = 1;
        ORIENTATION[Orientation.LANDSCAPE.ordinal()] = 2;
        FILE_OPERATION = new int[FileOperation.values().length];
        FILE_OPERATION[FileOperation.FILE_CREATED.ordinal()] = 1;
        FILE_OPERATION[FileOperation.FILE_SAVED.ordinal()] = 2;
        FILE_OPERATION_2 = new int[FileOperation.values().length];
        FILE_OPERATION_2[FileOperation.FILE_CREATED.ordinal()] = 1;
        FILE_OPERATION_2[FileOperation.FILE_SAVED.ordinal()] = 2;
        STABILITY_STATE = new int[StabilityState.values().length];
        // Three warnings map to 1 to 3. Any other StabilityState reads 0.
        STABILITY_STATE[StabilityState.UN_STABILIZE.ordinal()] = 1;
        STABILITY_STATE[StabilityState.ROTATION_MISMATCH.ordinal()] = 2;
        STABILITY_STATE[StabilityState.LEVELER.ordinal()] = 3;
        ORIENTATION_2 = new int[Orientation.values().length];
        ORIENTATION_2[Orientation.PORTRAIT.ordinal()] = 1;
        ORIENTATION_2[Orientation.LANDSCAPE.ordinal()] = 2;
        // All four ArAvailability constants named here get distinct numbers 1 to 4, with UNKNOWN
        // first.
        AR_AVAILABILITY = new int[ArAvailability.values().length];
        AR_AVAILABILITY[ArAvailability.UNKNOWN.ordinal()] = 1;
        AR_AVAILABILITY[ArAvailability.SUPPORTED_DEVICE.ordinal()] = 2;
        AR_AVAILABILITY[ArAvailability.NOT_INSTALLED.ordinal()] = 3;
        AR_AVAILABILITY[ArAvailability.NOT_SUPPORTED_DEVICE.ordinal()] = 4;
    }
}
