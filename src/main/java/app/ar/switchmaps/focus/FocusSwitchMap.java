package app.ar.switchmaps.focus;

import app.ar.main.camera.state.CaptureState;

/**
 * Lookup table from capture state ordinals to switch case indexes.
 */
public final class FocusSwitchMap {
    public static final int[] CAPTURE_STATE = new int[CaptureState.values().length];

    static {
        // Only the three waiting states get a case; every other capture state keeps 0.
        CAPTURE_STATE[CaptureState.WAITING_LOCK.ordinal()] = 1;
        CAPTURE_STATE[CaptureState.WAITING_PRECAPTURE.ordinal()] = 2;
        CAPTURE_STATE[CaptureState.WAITING_NON_PRECAPTURE.ordinal()] = 3;
    }
}
