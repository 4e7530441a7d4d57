/*
 * Holds ordinal-indexed lookup tables for Rotation, CameraEvent, FileStatusTracker.Status and
 * ImageType, all filled in one static initializer when the class first loads. Six rotation tables
 * carry the same four entries, ROTATION_0 through ROTATION_270 as 1 through 4, but each is a
 * distinct array. The event, status and image-type tables assign only some constants, and the rest
 * read 0 from Java's zero-filled arrays.
 */
package app.camera.mapping;

import app.sensors.Rotation;
import app.camera.result.ImageType;

public final class RotationMapping {
    public static final int[] ROTATION = new int[Rotation.values().length];
    public static final int[] ROTATION_TABLE_2;
    public static final int[] ROTATION_TABLE_3;
    public static final int[] ROTATION_TABLE_4;
    public static final int[] CAMERA_EVENT;
    public static final int[] FILE_STATUS;
    public static final int[] IMAGE_TYPE;
    public static final int[] ROTATION_TABLE_5;
    public static final int[] IMAGE_TYPE_2;
    public static final int[] ROTATION_TABLE_6;

    static {
        // Each number is the quarter-turn count plus one: ROTATION_180 is two quarter turns, so it
        // reads 3, and ROTATION_270 reads 4.
        ROTATION[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION[Rotation.ROTATION_270.ordinal()] = 4;
        // Each further Rotation table is a fresh array, so writing into ROTATION would not change
        // ROTATION_TABLE_2 or later tables.
        ROTATION_TABLE_2 = new int[Rotation.values().length];
        ROTATION_TABLE_2[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION_TABLE_2[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION_TABLE_2[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION_TABLE_2[Rotation.ROTATION_270.ordinal()] = 4;
        ROTATION_TABLE_3 = new int[Rotation.values().length];
        ROTATION_TABLE_3[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION_TABLE_3[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION_TABLE_3[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION_TABLE_3[Rotation.ROTATION_270.ordinal()] = 4;
        ROTATION_TABLE_4 = new int[Rotation.values().length];
        ROTATION_TABLE_4[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION_TABLE_4[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION_TABLE_4[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION_TABLE_4[Rotation.ROTATION_270.ordinal()] = 4;
        // This CameraEvent numbering differs from CaptureStateMapping. THUMBNAIL is 2 here but 4
        // there, and REQUEST_TO_FINISH is 3 here but 2 there. DONE and CAPTURE stay 0 in this
        // table.
        CAMERA_EVENT = new int[CameraEvent.values().length];
        CAMERA_EVENT[CameraEvent.CANCEL.ordinal()] = 1;
        CAMERA_EVENT[CameraEvent.THUMBNAIL.ordinal()] = 2;
        CAMERA_EVENT[CameraEvent.REQUEST_TO_FINISH.ordinal()] = 3;
        // The three SDK statuses get 1 to 3 with PROCESSED_SDK first; CLICK, which
        // ClickEventMapping numbers 1, reads 0 here, as does any other unlisted Status.
        FILE_STATUS = new int[FileStatusTracker.Status.values().length];
        FILE_STATUS[FileStatusTracker.Status.PROCESSED_SDK.ordinal()] = 1;
        FILE_STATUS[FileStatusTracker.Status.START_SDK_PROCESSING.ordinal()] = 2;
        FILE_STATUS[FileStatusTracker.Status.SDK_ERROR.ordinal()] = 3;
        // Both ImageType tables hold the same two entries. Any further source would read 0 in
        // both.
        IMAGE_TYPE = new int[ImageType.values().length];
        IMAGE_TYPE[ImageType.CAMERA_SDK.ordinal()] = 1;
        IMAGE_TYPE[ImageType.NATIVE_FILE.ordinal()] = 2;
        ROTATION_TABLE_5 = new int[Rotation.values().length];
        ROTATION_TABLE_5[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION_TABLE_5[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION_TABLE_5[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION_TABLE_5[Rotation.ROTATION_270.ordinal()] = 4;
        IMAGE_TYPE_2 = new int[ImageType.values().length];
        IMAGE_TYPE_2[ImageType.CAMERA_SDK.ordinal()] = 1;
        IMAGE_TYPE_2[ImageType.NATIVE_FILE.ordinal()] = 2;
        ROTATION_TABLE_6 = new int[Rotation.values().length];
        ROTATION_TABLE_6[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION_TABLE_6[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION_TABLE_6[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION_TABLE_6[Rotation.ROTATION_270.ordinal()] = 4;
    }
}
