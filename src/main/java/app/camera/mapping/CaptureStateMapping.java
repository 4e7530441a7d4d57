/*
 * Gives each ImagePicker.PickResult and each CameraEvent a small case number through arrays
 * indexed by ordinal, filled once in the static initializer when the class loads. Sizing from
 * values().length gives every constant a slot, and the numbers are keyed by constant, so
 * reordering an enum shifts ordinals but not stored numbers.
 */
package app.camera.mapping;

import app.camera.status.ImagePicker;

public final class CaptureStateMapping {
    public static final int[] PICK_RESULT =
            new int[ImagePicker.PickResult.values().length];
    public static final int[] CAMERA_EVENT;

    static {
        PICK_RESULT[ImagePicker.PickResult.OK.ordinal()] = 1;
        PICK_RESULT[ImagePicker.PickResult.IMAGE_RESOLUTION_TOO_LOW.ordinal()] = 2;
        PICK_RESULT[ImagePicker.PickResult.IMAGE_NOT_CREATED_TODAY.ordinal()] = 3;
        CAMERA_EVENT = new int[CameraEvent.values().length];
        // DONE is 3 here. Any CameraEvent not listed keeps 0.
        CAMERA_EVENT[CameraEvent.CANCEL.ordinal()] = 1;
        CAMERA_EVENT[CameraEvent.REQUEST_TO_FINISH.ordinal()] = 2;
        CAMERA_EVENT[CameraEvent.DONE.ordinal()] = 3;
        CAMERA_EVENT[CameraEvent.THUMBNAIL.ordinal()] = 4;
        CAMERA_EVENT[CameraEvent.CAPTURE.ordinal()] = 5;
    }
}
