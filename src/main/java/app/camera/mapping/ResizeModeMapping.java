/*
 * Two FitMode tables that number different constants: FIT_MODE gives HEIGHT 1 and EQUAL 2,
 * FIT_MODE_2 gives WIDTH 1 and EQUAL 2, so a 1 means a different mode in each.
 */
package app.camera.mapping;

public final class ResizeModeMapping {
    public static final int[] FIT_MODE =
            new int[PreviewFitter.FitMode.values().length];
    public static final int[] FIT_MODE_2;

    static {
        FIT_MODE[PreviewFitter.FitMode.HEIGHT.ordinal()] = 1;
        FIT_MODE[PreviewFitter.FitMode.EQUAL.ordinal()] = 2;
        FIT_MODE_2 = new int[PreviewFitter.FitMode.values().length];
        FIT_MODE_2[PreviewFitter.FitMode.WIDTH.ordinal()] = 1;
        FIT_MODE_2[PreviewFitter.FitMode.EQUAL.ordinal()] = 2;
    }
}
