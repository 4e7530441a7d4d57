/*
 * Builds ordinal-indexed case tables for the four screen rotations, numbered 1 to 4 starting from
 * ROTATION_0, and for two flash modes: AUTO maps to 1, ON to 2, and any other mode, such as OFF,
 * stays 0.
 */
package app.ar.camera.switchmaps;

import androidx.camera.core.FlashMode;

import app.sensors.Rotation;

/**
 * Lookup tables from enum ordinals to switch case indexes.
 */
public final class RotationSwitchMap {
    public static final int[] ROTATION = new int[Rotation.values().length];
    public static final int[] FLASH_MODE;

    static {
        ROTATION[Rotation.ROTATION_0.ordinal()] = 1;
        ROTATION[Rotation.ROTATION_90.ordinal()] = 2;
        ROTATION[Rotation.ROTATION_180.ordinal()] = 3;
        ROTATION[Rotation.ROTATION_270.ordinal()] = 4;
        FLASH_MODE = new int[FlashMode.values().length];
        FLASH_MODE[FlashMode.AUTO.ordinal()] = 1;
        FLASH_MODE[FlashMode.ON.ordinal()] = 2;
    }
}
