package app.camera.mapping;

import app.ar.camera.availability.ArAvailability;
import app.sensors.Orientation;
import app.sensors.StabilityState;
import app.camera.engine.FileOperation;

public final class OrientationMapping {
    /**
     * Sized from Orientation.values(), so a newly added orientation gets a slot holding 0 until it
     * is mapped here.
     */
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Orientation = new int[Orientation.values().length];
    public static final int[] $SwitchMap$app$camera$sdk$storage$FileEvent;
    public static final int[] $SwitchMap$app$camera$sdk$storage$FileEvent$;
    public static final int[] $SwitchMap$app$camera$sdk$sensor$StabilityWarning;
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Orientation$;
    public static final int[] $SwitchMap$app$camera$sdk$ar$ArSupport$Availability;

    static {
        $SwitchMap$app$camera$sdk$sensor$Orientation[Orientation.PORTRAIT.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Orientation[Orientation.LANDSCAPE.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$storage$FileEvent = new int[FileOperation.values().length];
        $SwitchMap$app$camera$sdk$storage$FileEvent[FileOperation.FILE_CREATED.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$storage$FileEvent[FileOperation.FILE_SAVED.ordinal()] = 2;
        // Same contents as the table above but a separate array. Changing one leaves the other as
        // is. The same holds for the second Orientation table.
        $SwitchMap$app$camera$sdk$storage$FileEvent$ = new int[FileOperation.values().length];
        $SwitchMap$app$camera$sdk$storage$FileEvent$[FileOperation.FILE_CREATED.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$storage$FileEvent$[FileOperation.FILE_SAVED.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$StabilityWarning = new int[StabilityState.values().length];
        // Three warnings map to 1 to 3. Any other StabilityWarning reads 0.
        $SwitchMap$app$camera$sdk$sensor$StabilityWarning[StabilityState.UN_STABILIZE.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$StabilityWarning[StabilityState.ROTATION_MISMATCH.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$StabilityWarning[StabilityState.LEVELER.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Orientation$ = new int[Orientation.values().length];
        $SwitchMap$app$camera$sdk$sensor$Orientation$[Orientation.PORTRAIT.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Orientation$[Orientation.LANDSCAPE.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$ar$ArSupport$Availability = new int[ArAvailability.values().length];
        // UNKNOWN is 1 and NOT_SUPPORTED_DEVICE is 4. Order here sets the case numbers, not the
        // enum's declaration order.
        $SwitchMap$app$camera$sdk$ar$ArSupport$Availability[ArAvailability.UNKNOWN.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$ar$ArSupport$Availability[ArAvailability.SUPPORTED_DEVICE.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$ar$ArSupport$Availability[ArAvailability.NOT_INSTALLED.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$ar$ArSupport$Availability[ArAvailability.NOT_SUPPORTED_DEVICE.ordinal()] = 4;
    }
}
