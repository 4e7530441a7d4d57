package app.camera.mapping;

public final class ClickEventMapping {
    public static final int[] $SwitchMap$app$camera$sdk$capture$CameraEvent$Type =
            new int[FileStatusTracker.Status.values().length];

    static {
        // Only CLICK is numbered. Every other event type maps to 0.
        $SwitchMap$app$camera$sdk$capture$CameraEvent$Type[FileStatusTracker.Status.CLICK.ordinal()] = 1;
    }
}
