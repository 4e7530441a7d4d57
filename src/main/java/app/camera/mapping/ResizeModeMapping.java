package app.camera.mapping;

public final class ResizeModeMapping {
    public static final int[] $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side =
            new int[PreviewFitter.FitMode.values().length];
    public static final int[] $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side$;

    static {
        // WIDTH is left at 0 in this table.
        $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side[PreviewFitter.FitMode.HEIGHT.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side[PreviewFitter.FitMode.EQUAL.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side$ = new int[PreviewFitter.FitMode.values().length];
        // This table omits HEIGHT, which stays 0. EQUAL is 2 in both tables.
        $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side$[PreviewFitter.FitMode.WIDTH.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$capture$ResizeCalculator$Side$[PreviewFitter.FitMode.EQUAL.ordinal()] = 2;
    }
}
