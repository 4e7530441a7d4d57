/*
 * Maps FileStatusTracker.Status.CLICK to 1 by ordinal; every other status reads 0.
 */
package app.camera.mapping;

public final class ClickEventMapping {
    public static final int[] FILE_STATUS =
            new int[FileStatusTracker.Status.values().length];

    static {
        FILE_STATUS[FileStatusTracker.Status.CLICK.ordinal()] = 1;
    }
}
