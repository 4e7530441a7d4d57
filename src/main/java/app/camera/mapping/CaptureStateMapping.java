package app.camera.mapping;

import app.camera.status.ImagePicker;

public final class CaptureStateMapping {
    /**
     * Numbering differs from ResultStatusMapping, where OK is 3 rather than 1. The two status
     * tables are not interchangeable.
     */
    public static final int[] $SwitchMap$app$camera$sdk$status$ImageValidator$Status =
            new int[ImagePicker.PickResult.values().length];
    public static final int[] $SwitchMap$app$camera$sdk$capture$CameraAction;

    static {
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImagePicker.PickResult.OK.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImagePicker.PickResult.IMAGE_RESOLUTION_TOO_LOW.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImagePicker.PickResult.IMAGE_NOT_CREATED_TODAY.ordinal()] = 3;
        // Built inside the block because the final field is blank. Writing an element before this
        // assignment would not compile.
        $SwitchMap$app$camera$sdk$capture$CameraAction = new int[CameraEvent.values().length];
        // DONE is 3 here. Any CameraAction not listed keeps 0.
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.CANCEL.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.REQUEST_TO_FINISH.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.DONE.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.THUMBNAIL.ordinal()] = 4;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraEvent.CAPTURE.ordinal()] = 5;
    }
}
