package app.ar.switchmaps.focus;

import app.ar.camera.state.AutoFocusState;

/**
 * Lookup table from capture state ordinals to switch case indexes.
 */
public final class FocusSwitchMap {
    public static final int[] CAPTURE_STATE = new int[AutoFocusState.values().length];

    static {
        // Only the three waiting states get a case; every other capture state keeps 0.
        CAPTURE_STATE[AutoFocusState.WAITING_LOCK.ordinal()] = 1;
        CAPTURE_STATE[AutoFocusState.WAITING_PRECAPTURE.ordinal()] = 2;
        CAPTURE_STATE[AutoFocusState.WAITING_NON_PRECAPTURE.ordinal()] = 3;
    }
}
