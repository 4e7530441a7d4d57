/*
 * Numbers ImagePicker.PickResult in reverse of CaptureStateMapping.PICK_RESULT: OK reads 3 here
 * but 1 there, so the two tables are not interchangeable.
 */
package app.camera.status;

public final class ResultStatusMapping {
    public static final int[] PICK_RESULT =
            new int[ImagePicker.PickResult.values().length];

    static {
        PICK_RESULT[ImagePicker.PickResult.IMAGE_NOT_CREATED_TODAY.ordinal()] = 1;
        PICK_RESULT[ImagePicker.PickResult.IMAGE_RESOLUTION_TOO_LOW.ordinal()] = 2;
        PICK_RESULT[ImagePicker.PickResult.OK.ordinal()] = 3;
    }
}
