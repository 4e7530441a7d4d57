package app.camera.mapping;

import app.camera.sdk.status.ImageValidator;

public final class CaptureStateMapping {
    /**
     * Numbering differs from ResultStatusMapping, where OK is 3 rather than 1. The two status
     * tables are not interchangeable.
     */
    public static final int[] $SwitchMap$app$camera$sdk$status$ImageValidator$Status =
            new int[ImageValidator.Status.values().length];
    public static final int[] $SwitchMap$app$camera$sdk$capture$CameraAction;

    static {
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImageValidator.Status.OK.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImageValidator.Status.IMAGE_RESOLUTION_TOO_LOW.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImageValidator.Status.IMAGE_NOT_CREATED_TODAY.ordinal()] = 3;
        // Built inside the block because the final field is blank. Writing an element before this
        // assignment would not compile.
        $SwitchMap$app$camera$sdk$capture$CameraAction = new int[CameraAction.values().length];
        // DONE is 3 here. Any CameraAction not listed keeps 0.
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraAction.CANCEL.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraAction.REQUEST_TO_FINISH.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraAction.DONE.ordinal()] = 3;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraAction.THUMBNAIL.ordinal()] = 4;
        $SwitchMap$app$camera$sdk$capture$CameraAction[CameraAction.CAPTURE.ordinal()] = 5;
    }
}
