// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

public class Config {
    public enum FocusMode {
        FIXED,
        AUTO
    }

    public enum PlaneFindingMode {
        DISABLED,
        HORIZONTAL,
        VERTICAL,
        HORIZONTAL_AND_VERTICAL
    }

    private FocusMode focusMode = FocusMode.FIXED;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public Config setFocusMode(FocusMode focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }

    public Config setPlaneFindingMode(PlaneFindingMode planeFindingMode) {
        this.planeFindingMode = planeFindingMode;
        return this;
    }
}
