/*
 * Declares getter and setter pairs for a settings record: image resolution and its minimum
 * supported value, image compression and its factor, a snapshot crop percent, a visit time-to-live
 * in hours, a maximum image count per scene, motion deltas and thresholds, two boolean switches, a
 * log level and a tutorials URL.
 */
package app.realm.proxy;

public interface SettingsRealmProxyInterface {
    public int realmGet$imageResolution();
    public int realmGet$imageResolutionMinSupported();
    public float realmGet$imageCompression();
    public float realmGet$imageCompressionFactor();
    public float realmGet$snapshotCropPercent();
    public int realmGet$visitTTLInHours();
    public int realmGet$maxImagesForScene();
    /**
     * Each motion measure has a float delta and a matching float threshold, declared as two groups
     * of three in the same order: magnitude, linear acceleration, then angular velocity.
     */
    public float realmGet$magnitudeDelta();
    public float realmGet$currentLinearAccelerationDelta();
    public float realmGet$currentAngularVelocityDelta();
    public float realmGet$magnitudeThreshold();
    public float realmGet$currentLinearAccelerationThreshold();
    public float realmGet$currentAngularVelocityThreshold();
    public boolean realmGet$isExposureAdjustmentEnabled();
    public boolean realmGet$showWhatsNewBanner();
    public String realmGet$logLevel();
    public String realmGet$mobileTutorialsUrl();
    public void realmSet$imageResolution(int value);
    public void realmSet$imageResolutionMinSupported(int value);
    public void realmSet$imageCompression(float value);
    public void realmSet$imageCompressionFactor(float value);
    public void realmSet$snapshotCropPercent(float value);
    public void realmSet$visitTTLInHours(int value);
    public void realmSet$maxImagesForScene(int value);
    public void realmSet$magnitudeDelta(float value);
    public void realmSet$currentLinearAccelerationDelta(float value);
    public void realmSet$currentAngularVelocityDelta(float value);
    public void realmSet$magnitudeThreshold(float value);
    public void realmSet$currentLinearAccelerationThreshold(float value);
    public void realmSet$currentAngularVelocityThreshold(float value);
    public void realmSet$isExposureAdjustmentEnabled(boolean value);
    public void realmSet$showWhatsNewBanner(boolean value);
    public void realmSet$logLevel(String value);
    public void realmSet$mobileTutorialsUrl(String value);
}
