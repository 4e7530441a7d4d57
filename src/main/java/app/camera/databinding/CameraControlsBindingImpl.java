/*
 * Drives the camera control buttons from a CameraViewModel's LiveData: back-button visibility and
 * active state, the flash icon and its visibility, whether both buttons accept clicks, and the
 * rotation of the buttons and the action placeholder. Each of the ten LiveData sources is observed
 * in its own local field slot. A change reaches onFieldChange, which routes it to an onChange
 * method that sets one bit in mDirtyFlags, while setViewModel and invalidateAll set broader bits.
 * executeBindings then takes and clears the flags, reads only the sources whose masks are hit,
 * re-registers their observers on the current model, and writes only the views those masks cover.
 */
package app.camera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.camera.core.FlashMode;
import androidx.lifecycle.MutableLiveData;

import app.ar.DrawableIds;
import app.ar.ViewIds;
import app.ar.camera.switchmaps.BindingAdapters;
import app.ar.camera.switchmaps.VisibilityAdapters;
import app.sensors.Rotation;
import app.sensors.StabilityState;
import app.camera.mapping.CameraViewModel;

public class CameraControlsBindingImpl extends CameraControlsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the title placeholder under its view ID so mapBindings can place it at index 4. No
     * bound expression uses it, and unlike the other views its tag is not cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit layout: 0x1 done-enabled, 0x2 camera ready, 0x4 aligned, 0x8 alert type, 0x10 flash
     * enabled, 0x20 flash mode, 0x40 saving, 0x80 capture in progress, 0x100 dialog shown, 0x200
     * rotation, 0x400 view model replaced, 0x800 full refresh. Each LiveData bit is 1 shifted by
     * its local field slot; for example, slot 5 gives 0x20.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.cl_title_placeholder, 4);
    }

    public CameraControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CameraControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots, 0 to 9, one per observed LiveData. The bindings array holds the
        // root at 0, the flash button at 1, the back button at 2, the action placeholder at 3 and
        // the title placeholder at 4.
        super(bindingComponent, root, 10, (LinearLayout) bindings[3], (ConstraintLayout) bindings[4],
                (ImageView) bindings[2], (ImageView) bindings[1]);
        this.actionPlaceHolder.setTag(null);
        this.backButton.setTag(null);
        this.flashButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Overwrites the initial -1 with the full-refresh bit 0x800, which is part of every mask
        // tested in executeBindings, so the first pass reads every source and writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void setViewModel(CameraViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is also part of every mask, so swapping the model re-reads all ten sources
            // from the new model and re-registers each observer.
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, which the LiveData observer reports for a new value, marks the source dirty.
     * Returning true makes the binding schedule a rebind; the other onChange methods follow the
     * same pattern with their own bit.
     */
    public final boolean onChangeBackVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlashMode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDialogShown(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProcessing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CameraViewModel viewModel = this.mViewModel;
        int backVisibility;
        boolean backActive;
        boolean controlsClickable;
        int flashVisibility;
        Drawable flashDrawable;
        Rotation rotation;
        // 0xFFF covers all twelve input bits. When none of them is set, the fallback values below
        // are never written to a view, because each view update is guarded by a mask that is also
        // clear.
        if ((dirtyFlags & 0xFFFL) != 0L) {
            long backVisibleFlags = dirtyFlags & 0xC01L;
            if (backVisibleFlags != 0L) {
                LiveData<Boolean> backVisibleLd;
                if (viewModel != null) {
                    backVisibleLd = viewModel.getDoneEnabled();
                } else {
                    backVisibleLd = null;
                }

                updateLiveDataRegistration(0, backVisibleLd);
                // A true value shows the back button with 0 (View.VISIBLE). A false value, or a
                // null from a missing model or an unset LiveData, hides it with 8 (View.GONE),
                // since safeUnbox turns null into false.
                boolean backVisible = ViewDataBinding.safeUnbox(backVisibleLd != null ? backVisibleLd.getValue() : null);
                if (backVisibleFlags != 0L) {
                    // These bits, and the ones set later for the flash mode, lie above 0xFFF and
                    // outside every mask checked afterwards, so they do not change which views get
                    // updated.
                    dirtyFlags |= backVisible ? 0x2000L : 0x1000L;
                }

                if (!backVisible) {
                    backVisibility = 8;
                } else {
                    backVisibility = 0;
                }
            } else {
                // Placeholder only: this path runs when 0xC01 is clear, and that also skips the
                // setVisibility call below.
                backVisibility = 0;
            }

            // 0xDCE gathers the six inputs that decide clickability, plus model change and full
            // refresh. The capture flag within it also feeds backActive.
            if ((dirtyFlags & 0xDCEL) != 0L) {
                LiveData<Boolean> readyLd;
                LiveData<Boolean> alignedLd;
                LiveData<StabilityState> stabilityStateLd;
                LiveData<Boolean> processingLd;
                LiveData<Boolean> capturingLd;
                LiveData<Boolean> dialogShownLd;
                if (viewModel != null) {
                    readyLd = viewModel.getCameraReady();
                    alignedLd = viewModel.getAlignedLd();
                    stabilityStateLd = viewModel.getAlertTypeLd();
                    processingLd = viewModel.getSaving();
                    capturingLd = viewModel.getCaptureInProgress();
                    dialogShownLd = viewModel.getDialogShownLd();
                } else {
                    dialogShownLd = null;
                    alignedLd = null;
                    stabilityStateLd = null;
                    processingLd = null;
                    capturingLd = null;
                    readyLd = null;
                }

                // Slots 1 to 3 and 6 to 8 are re-registered together even when only one of them
                // changed, so every observer follows the current model.
                updateLiveDataRegistration(1, readyLd);
                updateLiveDataRegistration(2, alignedLd);
                updateLiveDataRegistration(3, stabilityStateLd);
                updateLiveDataRegistration(6, processingLd);
                updateLiveDataRegistration(7, capturingLd);
                updateLiveDataRegistration(8, dialogShownLd);
                Boolean ready = readyLd != null ? readyLd.getValue() : null;
                Boolean aligned = alignedLd != null ? alignedLd.getValue() : null;
                StabilityState stabilityState = stabilityStateLd != null ? stabilityStateLd.getValue() : null;
                Boolean processing = processingLd != null ? processingLd.getValue() : null;
                Boolean capturing;
                if (capturingLd != null) {
                    capturing = capturingLd.getValue();
                } else {
                    capturing = null;
                }
                Boolean dialogShown = dialogShownLd != null ? dialogShownLd.getValue() : null;
                // The back button is active when no capture is in progress: capturing false or
                // null gives true, and capturing true gives false. Outside the 0xC80 mask the
                // value is left false, but it is then never applied.
                backActive = (dirtyFlags & 0xC80L) != 0L
                        ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(capturing)))
                        : false;
                // Null values are passed through unchanged rather than unboxed.
                controlsClickable = BindingAdapters.areControlsClickable(capturing, ready, stabilityState, dialogShown,
                        aligned, processing);
            } else {
                backActive = false;
                controlsClickable = false;
            }

            if ((dirtyFlags & 0xC10L) != 0L) {
                LiveData<Boolean> flashVisibleLd;
                if (viewModel != null) {
                    flashVisibleLd = viewModel.getFlashEnabled();
                } else {
                    flashVisibleLd = null;
                }

                // The Boolean is unboxed first, so a null value reaches toVisibility as false.
                updateLiveDataRegistration(4, flashVisibleLd);
                flashVisibility = VisibilityAdapters.toVisibility(
                        ViewDataBinding.safeUnbox(flashVisibleLd != null ? flashVisibleLd.getValue() : null));
            } else {
                flashVisibility = 0;
            }

            long flashModeFlags = dirtyFlags & 0xC20L;
            if (flashModeFlags != 0L) {
                LiveData<FlashMode> flashModeLd;
                if (viewModel != null) {
                    flashModeLd = viewModel.getFlashModeLd();
                } else {
                    flashModeLd = null;
                }

                updateLiveDataRegistration(5, flashModeLd);
                // Only FlashMode.OFF selects the off icon. ON, AUTO, a null value or a null model
                // all show flash_auto_icon.
                boolean flashOff = (flashModeLd != null ? flashModeLd.getValue() : null) == FlashMode.OFF;

                dirtyFlags = flashModeFlags != 0L ? dirtyFlags | (flashOff ? 0x8000L : 0x4000L) : dirtyFlags;

                flashDrawable = ViewDataBinding.getDrawableFromResource(this.flashButton,
                        flashOff ? DrawableIds.flash_off_icon : DrawableIds.flash_auto_icon);
            } else {
                flashDrawable = null;
            }

            // Rotation is refreshed on its own change (0x200), on a model change or on a full
            // refresh. With no model, the views receive a null rotation.
            if ((dirtyFlags & 0xE00L) != 0L) {
                LiveData<Rotation> rotationLd;
                if (viewModel != null) {
                    rotationLd = viewModel.getCurrentScreenRotationLd();
                } else {
                    rotationLd = null;
                }

                updateLiveDataRegistration(9, rotationLd);

                if (rotationLd != null) {
                    rotation = rotationLd.getValue();
                } else {
                    rotation = null;
                }
            } else {
                rotation = null;
            }
        } else {
            rotation = null;
            backActive = false;
            controlsClickable = false;
            backVisibility = 0;
            flashDrawable = null;
            flashVisibility = 0;
        }

        // The action placeholder, back button and flash button all receive the same rotation
        // value.
        if ((dirtyFlags & 0xE00L) != 0L) {
            BindingAdapters.applyRotation(this.actionPlaceHolder, rotation);
            BindingAdapters.applyRotation(this.backButton, rotation);
            BindingAdapters.applyRotation(this.flashButton, rotation);
        }

        if ((dirtyFlags & 0xDCEL) != 0L) {
            // Both buttons get the same clickability, applied whenever any of its six inputs, the
            // model or a full refresh is flagged.
            this.backButton.setClickable(controlsClickable);
            this.flashButton.setClickable(controlsClickable);
        }

        if ((dirtyFlags & 0xC80L) != 0L) {
            BindingAdapters.setActive(this.backButton, backActive);
        }

        if ((dirtyFlags & 0xC01L) != 0L) {
            this.backButton.setVisibility(backVisibility);
        }

        if ((dirtyFlags & 0xC20L) != 0L) {
            this.flashButton.setImageDrawable(flashDrawable);
        }

        if ((dirtyFlags & 0xC10L) != 0L) {
            this.flashButton.setVisibility(flashVisibility);
        }
    }

    public final boolean onChangeFlashVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAligned(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCapturing(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the binding has any UI updates that have not yet been
     * executed.
     * Otherwise, {@code false}.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public final boolean onChangeStabilityState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public final boolean onChangeReady(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so case n sets bit 1
        // shifted by n through the matching onChange method. Any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                LiveData<?> backVisibleLd = (LiveData<?>) object;
                return onChangeBackVisible(fieldId);
            }
            case 1: {
                LiveData<?> readyLd = (LiveData<?>) object;
                return onChangeReady(fieldId);
            }
            case 2: {
                LiveData<?> alignedLd = (LiveData<?>) object;
                return onChangeAligned(fieldId);
            }
            case 3: {
                LiveData stabilityStateLd = (LiveData) object;
                return onChangeStabilityState(fieldId);
            }
            case 4: {
                MutableLiveData flashVisibleLd = (MutableLiveData) object;
                return onChangeFlashVisible(fieldId);
            }
            case 5: {
                MutableLiveData flashModeLd = (MutableLiveData) object;
                return onChangeFlashMode(fieldId);
            }
            case 6: {
                MutableLiveData processingLd = (MutableLiveData) object;
                return onChangeProcessing(fieldId);
            }
            case 7: {
                MutableLiveData capturingLd = (MutableLiveData) object;
                return onChangeCapturing(fieldId);
            }
            case 8: {
                MutableLiveData dialogShownLd = (MutableLiveData) object;
                return onChangeDialogShown(fieldId);
            }
            case 9: {
                MutableLiveData rotationLd = (MutableLiveData) object;
                return onChangeRotation(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ID 1 is the view model. Any other ID is rejected by returning false.
        if (1 == variableId) {
            setViewModel((CameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeRotation(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
}
