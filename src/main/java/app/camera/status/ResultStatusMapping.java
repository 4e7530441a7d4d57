package app.camera.status;

public final class ResultStatusMapping {
    /**
     * Sized by values().length, so every status ordinal has a slot. Ordinals not set below stay 0
     * and match no case.
     */
    public static final int[] $SwitchMap$app$camera$sdk$status$ImageValidator$Status =
            new int[ImageValidator.Status.values().length];

    static {
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImageValidator.Status.IMAGE_NOT_CREATED_TODAY.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImageValidator.Status.IMAGE_RESOLUTION_TOO_LOW.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImageValidator.Status.OK.ordinal()] = 3;
    }
}
