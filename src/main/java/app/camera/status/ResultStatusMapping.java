package app.camera.status;

public final class ResultStatusMapping {
    /**
     * Sized by values().length, so every status ordinal has a slot. Ordinals not set below stay 0
     * and match no case.
     */
    public static final int[] $SwitchMap$app$camera$sdk$status$ImageValidator$Status =
            new int[ImagePicker.PickResult.values().length];

    static {
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImagePicker.PickResult.IMAGE_NOT_CREATED_TODAY.ordinal()] = 1;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImagePicker.PickResult.IMAGE_RESOLUTION_TOO_LOW.ordinal()] = 2;
        $SwitchMap$app$camera$sdk$status$ImageValidator$Status[ImagePicker.PickResult.OK.ordinal()] = 3;
    }
}
