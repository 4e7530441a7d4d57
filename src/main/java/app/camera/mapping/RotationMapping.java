package app.camera.mapping;

import app.sensors.Rotation;
import app.camera.result.ImageType;

public final class RotationMapping {
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Rotation = new int[Rotation.values().length];
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Rotation$;
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Rotation$$;
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Rotation$$$;
    public static final int[] $SwitchMap$app$camera$sdk$capture$CameraAction;
    public static final int[] $SwitchMap$app$camera$sdk$capture$CameraEvent$Type;
    public static final int[] $SwitchMap$app$camera$sdk$source$ImageSource;
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Rotation$$$$;
    public static final int[] $SwitchMap$app$camera$sdk$source$ImageSource$;
    public static final int[] $SwitchMap$app$camera$sdk$sensor$Rotation$$$$$;

    static {
        // Six Rotation tables share one numbering. ROTATION_0 through ROTATION_270 map to 1
        // through 4 in each, whatever their ordinals. For example, ROTATION_90 is 2 in every
        // table.
        $SwitchMap$app$camera$sdk$sensor$Rotation[Rotation.ROTATION_0.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Rotation[Rotation.ROTATION_90.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation[Rotation.ROTATION_180.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Rotation[Rotation.ROTATION_270.ordinal()] = 4;
        // Each later Rotation table is a blank final assigned once here, before any of its
        // elements are written.
        $SwitchMap$app$camera$sdk$sensor$Rotation$ = new int[Rotation.values().length];
        $SwitchMap$app$camera$sdk$sensor$Rotation$[Rotation.ROTATION_0.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Rotation$[Rotation.ROTATION_90.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$[Rotation.ROTATION_180.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Rotation$[Rotation.ROTATION_270.ordinal()] = 4;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$ = new int[Rotation.values().length];
        $SwitchMap$app$camera$sdk$sensor$Rotation$$[Rotation.ROTATION_0.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$[Rotation.ROTATION_90.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$[Rotation.ROTATION_180.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$[Rotation.ROTATION_270.ordinal()] = 4;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$ = new int[Rotation.values().length];
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$[Rotation.ROTATION_0.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$[Rotation.ROTATION_90.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$[Rotation.ROTATION_180.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$[Rotation.ROTATION_270.ordinal()] = 4;
        // This CameraAction numbering differs from CaptureStateMapping. THUMBNAIL is 2 here but 4
        // there, and REQUEST_TO_FINISH is 3 here but 2 there. DONE and CAPTURE stay 0 in this
        // table.
        $SwitchMap$app$camera$sdk$capture$CameraAction = new int[CameraEvent.values().length];
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.CANCEL.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.THUMBNAIL.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.REQUEST_TO_FINISH.ordinal()] = 3;
        // Only three event types are numbered. CLICK and any other type read 0 here.
        $SwitchMap$app$camera$sdk$capture$CameraEvent$Type = new int[FileStatusTracker.Status.values().length];
        $SwitchMap$app$camera$sdk$capture$CameraEvent$Type[FileStatusTracker.Status.PROCESSED_SDK.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$capture$CameraEvent$Type[FileStatusTracker.Status.START_SDK_PROCESSING.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$capture$CameraEvent$Type[FileStatusTracker.Status.SDK_ERROR.ordinal()] = 3;
        // Both ImageSource tables hold the same two entries. Any further source would read 0 in
        // both.
        $SwitchMap$app$camera$sdk$source$ImageSource = new int[ImageType.values().length];
        $SwitchMap$app$camera$sdk$source$ImageSource[ImageType.CAMERA_SDK.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$source$ImageSource[ImageType.NATIVE_FILE.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$ = new int[Rotation.values().length];
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$[Rotation.ROTATION_0.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$[Rotation.ROTATION_90.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$[Rotation.ROTATION_180.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$[Rotation.ROTATION_270.ordinal()] = 4;
        $SwitchMap$app$camera$sdk$source$ImageSource$ = new int[ImageType.values().length];
        $SwitchMap$app$camera$sdk$source$ImageSource$[ImageType.CAMERA_SDK.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$source$ImageSource$[ImageType.NATIVE_FILE.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$$ = new int[Rotation.values().length];
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$$[Rotation.ROTATION_0.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$$[Rotation.ROTATION_90.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$$[Rotation.ROTATION_180.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$sensor$Rotation$$$$$[Rotation.ROTATION_270.ordinal()] = 4;
    }
}
