package app.ar.camera;

import androidx.camera.core.FlashMode;

import app.sensors.Rotation;

/**
 * Lookup tables from enum ordinals to switch case indexes.
 */
public final class CameraSwitchMap {
    public static final int[] FLASH_MODE = new int[FlashMode.values().length];
    public static final int[] ROTATION;

    static {
        // OFF, ON and AUTO map to cases 1 to 3; any other FlashMode constant keeps 0.
        FLASH_MODE[FlashMode.OFF.ordinal()] = 1;
        FLASH_MODE[FlashMode.ON.ordinal()] = 2;
        FLASH_MODE[FlashMode.AUTO.ordinal()] = 3;
        ROTATION = new int[Rotation.values().length];
        ROTATION[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION[Rotation.ROTATION_270.ordinal()] = 4;
    }
}
