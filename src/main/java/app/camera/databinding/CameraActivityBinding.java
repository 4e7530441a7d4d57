/*
 * Keeps a camera screen's views in step with a CameraViewModel by watching the model's LiveData
 * and observable fields. Each watched value has a local field id from 0 to 23, and a change to it
 * sets the matching bit in mDirtyFlags and asks for a rebind. Binding a new model sets bit 24, and
 * a full invalidation sets bit 25. executeBindings takes and clears the flags under the lock,
 * reads and re-registers only the values whose bits are set, then writes the results into the
 * views, adding higher bits during the pass to choose which dependent values to read. Clicks on
 * three views come back through one callback that forwards capture, thumbnail and cancel actions
 * to the model.
 */
package app.camera.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ar.ViewIds;
import app.camera.engine.CameraEngine2;
import app.camera.mapping.CameraEvent;
import app.camera.mapping.CameraViewModel;
import app.camera.util.OrientationWarning;
import app.ar.camera.switchmaps.BindingAdapters;
import app.ar.camera.switchmaps.VisibilityAdapters;
import app.sensors.Rotation;
import app.sensors.StabilityState;
import app.text.TextVisibility;
import app.ui.click.ClickListener;

import androidx.camera.core.FlashMode;

import com.otaliastudios.cameraview.CameraView;
import com.melrario.camera.ui.CropImageView;

public class CameraActivityBinding extends FragmentCameraBinding implements ClickListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 27-46 of the bindings array. These views are found by id only, and no
     * binding expression writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here must match the casts in the private constructor; for example, slot
        // 27 is passed where a Guideline is expected.
        sViewsWithIds.put(ViewIds.gl_top_quintile, 27);
        sViewsWithIds.put(ViewIds.gl_top_quarter, 28);
        sViewsWithIds.put(ViewIds.gl_bottom_quarter, 29);
        sViewsWithIds.put(ViewIds.top_bar, 30);
        sViewsWithIds.put(ViewIds.bottom_bar, 31);
        sViewsWithIds.put(ViewIds.left_bar, 32);
        sViewsWithIds.put(ViewIds.right_bar, 33);
        sViewsWithIds.put(ViewIds.fl_tap_to_focus_layout, 34);
        sViewsWithIds.put(ViewIds.fl_above_capture_layout, 35);
        sViewsWithIds.put(ViewIds.cl_bottom_bar, 36);
        sViewsWithIds.put(ViewIds.capture_layout, 37);
        sViewsWithIds.put(ViewIds.cl_title_bar, 38);
        sViewsWithIds.put(ViewIds.iv_stabilize_device, 39);
        sViewsWithIds.put(ViewIds.tv_stabilize_device, 40);
        sViewsWithIds.put(ViewIds.fr_snapshot_rotate_img, 41);
        sViewsWithIds.put(ViewIds.fr_snapshot_rotate_tv, 42);
        sViewsWithIds.put(ViewIds.gl_plane_top, 43);
        sViewsWithIds.put(ViewIds.gl_center, 44);
        sViewsWithIds.put(ViewIds.gl_start, 45);
        sViewsWithIds.put(ViewIds.gl_end, 46);
    }

    // listeners
    public final View.OnClickListener mThumbnailListener;
    /**
     * mCaptureListener, mThumbnailListener and mCancelListener differ only in the source id they
     * carry. They are attached to views in executeBindings, and their clicks end up in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCaptureListener;
    public final View.OnClickListener mCancelListener;
    // state: bits 0-23 mark observed fields, bit 24 the view model, bit 25 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 47-slot array, one slot per view of the layout, using the bound-view
     * tags and the id table above.
     */
    public CameraActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * The 24 passed to the superclass is the number of observable local fields, ids 0-23, that
     * this binding can register. Each cast takes the slot that mapBindings filled for that view,
     * so the argument order must match the superclass constructor's parameters.
     */
    private CameraActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
                , (View) bindings[31]
                , (CameraView) bindings[2]
                , (FrameLayout) bindings[37]
                , (ProgressBar) bindings[14]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[38]
                , (FrameLayout) bindings[35]
                , (FrameLayout) bindings[34]
                , (ImageView) bindings[41]
                , (TextView) bindings[42]
                , (Guideline) bindings[29]
                , (Guideline) bindings[44]
                , (Guideline) bindings[46]
                , (Guideline) bindings[43]
                , (Guideline) bindings[45]
                , (Guideline) bindings[28]
                , (Guideline) bindings[27]
                , (GLSurfaceView) bindings[3]
                , (ImageView) bindings[18]
                , (ImageView) bindings[13]
                , (ImageView) bindings[19]
                , (ImageView) bindings[24]
                , (CropImageView) bindings[10]
                , (CropImageView) bindings[4]
                , (CropImageView) bindings[8]
                , (CropImageView) bindings[6]
                , (ImageView) bindings[39]
                , (ImageView) bindings[12]
                , (ImageView) bindings[16]
                , (View) bindings[32]
                , (View) bindings[33]
                , (View) bindings[30]
                , (TextView) bindings[26]
                , (TextView) bindings[40]
                , (TextView) bindings[17]
                , (TextView) bindings[25]
                , (View) bindings[11]
                , (View) bindings[5]
                , (View) bindings[9]
                , (View) bindings[7]
                , (View) bindings[23]
                , (TextureView) bindings[1]
        );
        // Clears the tags that mapBindings used to find the bound views, so the views keep no
        // binding tags after setup.
        this.cameraView.setTag(null);
        this.progressBar.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.controlsPanel.setTag(null);
        this.thumbnailPanel.setTag(null);
        this.overlayPanel.setTag(null);
        this.glSurface.setTag(null);
        this.shutterButton.setTag(null);
        this.switchCameraButton.setTag(null);
        this.flashButton.setTag(null);
        this.captureButton.setTag(null);
        this.topCropView.setTag(null);
        this.bottomCropView.setTag(null);
        this.leftCropView.setTag(null);
        this.rightCropView.setTag(null);
        this.galleryButton.setTag(null);
        this.settingsButton.setTag(null);
        this.timerText.setTag(null);
        this.zoomText.setTag(null);
        this.hintText.setTag(null);
        this.focusRing.setTag(null);
        this.gridLines.setTag(null);
        this.levelIndicator.setTag(null);
        this.shutterOverlay.setTag(null);
        this.dimmer.setTag(null);
        this.previewTexture.setTag(null);

        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mThumbnailListener = new ClickListener(this, 2);
        // The ids 2, 1 and 3 given here are the cases handled in _internalCallbackOnClick: 2 is
        // thumbnail, 1 is capture and 3 is cancel.
        mCaptureListener = new ClickListener(this, 1);
        mCancelListener = new ClickListener(this, 3);
        // Replaces the initial all-ones flags with bit 25 alone. The first executeBindings then
        // reads every value and sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is known here. Any other id returns false so the caller
     * can report that the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            bindViewModel((CameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 24 is part of every value mask in executeBindings. The next pass therefore rereads every
     * model value from the new model and moves each registration onto it.
     */
    @Override
    public void bindViewModel(CameraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs the flags, because bit 25 alone already forces every branch in
     * executeBindings and per-field bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Routes a change report from a registered observable to the handler for its local field id.
     * The id decides which value changed, not the handler's name: id 0 is the right-crop path
     * LiveData and id 23 the screen rotation LiveData, as registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // Each handler sets the bit equal to its local field id, so id n marks bit n. An id
        // outside 0-23 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return objectFlashVisibleField(fieldId);
            case 1:
                return onCameraReadyChanged(fieldId);
            case 2:
                return onFlashModeChanged(fieldId);
            case 3:
                return onImageCountChanged(fieldId);
            case 4:
                return onCaptureChanged(fieldId);
            case 5:
                return onOrientationChanged(fieldId);
            case 6:
                return objectTorchEnabledField(fieldId);
            case 7:
                return objectInsideImageSavedField(fieldId);
            case 8:
                return objectLastImageField(fieldId);
            case 9:
                return onLastImageChanged(fieldId);
            case 10:
                return onRecordingChanged(fieldId);
            case 11:
                return onGridChanged(fieldId);
            case 12:
                return onPreviewStateChanged(fieldId);
            case 13:
                return onCameraStateChanged(fieldId);
            case 14:
                return onLoadingChanged(fieldId);
            case 15:
                return onOverlapOpacityChanged(fieldId);
            case 16:
                return onFocusChanged(fieldId);
            case 17:
                return onStabilizedChanged(fieldId);
            case 18:
                return onTimerChanged(fieldId);
            case 19:
                return onFaceDetectChanged(fieldId);
            case 20:
                return onPuzzleChanged(fieldId);
            case 21:
                return onWrongAngleChanged(fieldId);
            case 22:
                return onWarningChanged(fieldId);
            case 23:
                return onSnapshotChanged(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole observed object, dirties the field. Any other property
     * id is ignored and returns false, so no rebind follows.
     */
    public final boolean objectFlashVisibleField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCameraReadyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFlashModeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCaptureChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOrientationChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean objectTorchEnabledField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean objectInsideImageSavedField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean objectLastImageField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLastImageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRecordingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGridChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPreviewStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCameraStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOverlapOpacityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFaceDetectChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSnapshotChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFocusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPuzzleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTimerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStabilizedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWrongAngleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onWarningChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags inside the lock. A change that arrives while the views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null model is handled throughout: each read falls back to null, false or 0, and each
        // registration is updated with null, which drops the old observer.
        CameraViewModel viewModel = this.viewModel;
        float overlapOpacity = 0.0F;
        Boolean flashEnabledValue = null;
        int captureButtonVisibility;
        int progressBarVisibility;
        int previewTextureVisibility;
        boolean isWarning;
        boolean controlsEnabled;
        String bottomCropPath;
        int bottomCropVisibility;
        String rightCropPath;
        int rightCropVisibility;
        String leftCropPath;
        int leftCropVisibility;
        String lastImagePath;
        float previewScale;
        FlashMode flashMode;
        String imageCountText;
        String topCropPath;
        int topCropVisibility;
        int glSurfaceVisibility;
        int cameraViewVisibility;
        Rotation rotation;
        boolean hasImages;
        boolean isWrongAngle;
        boolean captureClickable;
        int flashButtonVisibility;
        int captureButtonState;
        int cancelButtonVisibility;
        int wrongAngleVisibility;
        // Bits 0-25 cover every field, the model and a full rebind. With none of them set, the
        // else branch only assigns defaults, and no view is touched below, since every later mask
        // needs one of these bits or a bit derived from them.
        if ((dirtyFlags & 0x3ffffffL) != 0L) {
            // The preview scale depends on no observed value, so only a new model or a full rebind
            // recomputes it.
            if ((dirtyFlags & 0x3000000L) != 0L && viewModel != null) {
                previewScale = viewModel.cropScale();
            } else {
                previewScale = 0.0F;
            }
            // The right-crop path is read when it changes (bit 0), when the rotation changes (bit
            // 23), or on a model change or full rebind. setCropImage needs the path on a rotation
            // change too.
            if ((dirtyFlags & 0x3800001L) != 0L) {
                LiveData rightCropData;
                if (viewModel != null) {
                    rightCropData = viewModel.getRightCropPath();
                } else {
                    rightCropData = null;
                }
                // Registers local field 0 on this LiveData, or drops the registration when it is
                // null, so later changes arrive in onFieldChange with id 0.
                updateLiveDataRegistration(0, rightCropData);
                if (rightCropData != null) {
                    rightCropPath = (String) rightCropData.getValue();
                } else {
                    rightCropPath = null;
                }
                // Visibility is recomputed only when the path itself may have changed. For
                // example, with only bit 23 set the path is reread for the redraw, but
                // shutterOverlay's visibility is left alone.
                if ((dirtyFlags & 0x3000001L) != 0L) {
                    rightCropVisibility = TextVisibility.visibilityOf(rightCropPath);
                } else {
                    rightCropVisibility = 0;
                }
            } else {
                rightCropVisibility = 0;
                rightCropPath = null;
            }
            // The flash mode (field 2) is read here and later passed straight to setFlashMode on
            // the camera view.
            if ((dirtyFlags & 0x3000004L) != 0L) {
                LiveData flashModeLd;
                if (viewModel != null) {
                    flashModeLd = viewModel.getFlashModeLd();
                } else {
                    flashModeLd = null;
                }
                updateLiveDataRegistration(2, flashModeLd);
                if (flashModeLd != null) {
                    flashMode = (FlashMode) flashModeLd.getValue();
                } else {
                    flashMode = null;
                }
            } else {
                flashMode = null;
            }
            // The image count (bit 3) and the thumbnail-visible LiveData (bit 10) share this mask
            // because the thumbnail's visibility combines both.
            long imageCountFlags = dirtyFlags & 0x3000408L;
            if (imageCountFlags != 0L) {
                androidx.databinding.ObservableInt numberOfImages;
                if (viewModel != null) {
                    numberOfImages = viewModel.getNumberOfImages();
                } else {
                    numberOfImages = null;
                }
                updateRegistration(3, numberOfImages);
                int imageCount;
                if (numberOfImages != null) {
                    imageCount = numberOfImages.get();
                } else {
                    imageCount = 0;
                }
                // hasImages picks a branch bit. Bit 27 makes the pass read the thumbnail-visible
                // LiveData further down, and bit 26 skips that read. For example, a count of 0
                // sets bit 26, and the thumbnail stays hidden without that LiveData being read.
                hasImages = imageCount > 0;
                if (imageCountFlags != 0L) {
                    if (hasImages) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The count text is rebuilt only when the count itself may have changed, not when
                // only the thumbnail-visible value changed.
                if ((dirtyFlags & 0x3000008L) != 0L) {
                    imageCountText = String.valueOf(imageCount);
                } else {
                    imageCountText = null;
                }
            } else {
                imageCountText = null;
                hasImages = false;
            }
            if ((dirtyFlags & 0x3800010L) != 0L) {
                LiveData topCropData;
                if (viewModel != null) {
                    topCropData = viewModel.getTopCropPath();
                } else {
                    topCropData = null;
                }
                updateLiveDataRegistration(4, topCropData);
                if (topCropData != null) {
                    topCropPath = (String) topCropData.getValue();
                } else {
                    topCropPath = null;
                }
                if ((dirtyFlags & 0x3000010L) != 0L) {
                    topCropVisibility = TextVisibility.visibilityOf(topCropPath);
                } else {
                    topCropVisibility = 0;
                }
            } else {
                topCropPath = null;
                topCropVisibility = 0;
            }
            if ((dirtyFlags & 0x3800020L) != 0L) {
                LiveData leftCropData;
                if (viewModel != null) {
                    leftCropData = viewModel.getLeftCropPath();
                } else {
                    leftCropData = null;
                }
                updateLiveDataRegistration(5, leftCropData);
                if (leftCropData != null) {
                    leftCropPath = (String) leftCropData.getValue();
                } else {
                    leftCropPath = null;
                }
                if ((dirtyFlags & 0x3000020L) != 0L) {
                    leftCropVisibility = TextVisibility.visibilityOf(leftCropPath);
                } else {
                    leftCropVisibility = 0;
                }
            } else {
                leftCropPath = null;
                leftCropVisibility = 0;
            }
            // The flash button's visibility comes from an ObservableBoolean: false gives 8
            // (View.GONE) and true gives 0 (View.VISIBLE). A null observable counts as false.
            long flashVisibleFlags = dirtyFlags & 0x3000080L;
            if (flashVisibleFlags != 0L) {
                androidx.databinding.ObservableBoolean flashVisible;
                if (viewModel != null) {
                    flashVisible = viewModel.getFlashVisible();
                } else {
                    flashVisible = null;
                }
                updateRegistration(7, flashVisible);
                boolean showFlash;
                if (flashVisible != null) {
                    showFlash = flashVisible.get();
                } else {
                    showFlash = false;
                }
                if (flashVisibleFlags != 0L) {
                    dirtyFlags |= showFlash ? 536870912L : 268435456L;
                }
                if (!showFlash) {
                    flashButtonVisibility = 8;
                } else {
                    flashButtonVisibility = 0;
                }
            } else {
                flashButtonVisibility = 0;
            }
            // The last captured image path (field 8) is later passed to setImagePath on
            // settingsButton.
            if ((dirtyFlags & 0x3000100L) != 0L) {
                androidx.databinding.ObservableField lastImageCaptured;
                if (viewModel != null) {
                    lastImageCaptured = viewModel.getLastImageCaptured();
                } else {
                    lastImageCaptured = null;
                }
                updateRegistration(8, lastImageCaptured);
                if (lastImageCaptured != null) {
                    lastImagePath = (String) lastImageCaptured.get();
                } else {
                    lastImagePath = null;
                }
            } else {
                lastImagePath = null;
            }
            // The cancel-enabled LiveData, registered here as field 9, decides shutterButton's
            // visibility.
            long cancelVisibleFlags = dirtyFlags & 0x3000200L;
            if (cancelVisibleFlags != 0L) {
                LiveData cancelVisibleData;
                if (viewModel != null) {
                    cancelVisibleData = viewModel.getCancelButtonEnabled();
                } else {
                    cancelVisibleData = null;
                }
                updateLiveDataRegistration(9, cancelVisibleData);
                // safeUnbox turns a null value into false, so a missing value hides shutterButton.
                boolean cancelVisible = ViewDataBinding.safeUnbox(cancelVisibleData != null ? (Boolean) cancelVisibleData.getValue() : null);
                if (cancelVisibleFlags != 0L) {
                    dirtyFlags |= cancelVisible ? 8796093022208L : 4398046511104L;
                }
                if (!cancelVisible) {
                    cancelButtonVisibility = 8;
                } else {
                    cancelButtonVisibility = 0;
                }
            } else {
                cancelButtonVisibility = 0;
            }
            // The capture control's state and its clickability both depend on five LiveData
            // values: camera ready, ready for capture, alert type, capture enabled and capture in
            // progress. Acquisition enabled (bit 11) affects only clickability.
            if ((dirtyFlags & 0x3712800L) != 0L) {
                LiveData captureClickableData;
                LiveData<Boolean> cameraReadyData;
                LiveData<Boolean> readyForCaptureData;
                LiveData stabilityData;
                LiveData captureEnabledData;
                LiveData captureInProgressData;
                if (viewModel != null) {
                    captureClickableData = viewModel.getAcquisitionEnabled();
                    cameraReadyData = viewModel.getCameraReady();
                    readyForCaptureData = viewModel.getReadyForCapture();
                    stabilityData = viewModel.getAlertTypeLd();
                    captureEnabledData = viewModel.getCaptureEnabled();
                    captureInProgressData = viewModel.getCaptureInProgress();
                } else {
                    cameraReadyData = null;
                    captureClickableData = null;
                    readyForCaptureData = null;
                    stabilityData = null;
                    captureEnabledData = null;
                    captureInProgressData = null;
                }
                // Each LiveData is registered under its own field id even when it is null, so
                // swapping the model drops the old observers.
                updateLiveDataRegistration(11, captureClickableData);
                updateLiveDataRegistration(13, cameraReadyData);
                updateLiveDataRegistration(16, readyForCaptureData);
                updateLiveDataRegistration(20, stabilityData);
                updateLiveDataRegistration(21, captureEnabledData);
                updateLiveDataRegistration(22, captureInProgressData);
                Boolean captureClickableValue = captureClickableData != null ? (Boolean) captureClickableData.getValue() : null;
                Boolean cameraReadyValue;
                if (cameraReadyData != null) {
                    cameraReadyValue = cameraReadyData.getValue();
                } else {
                    cameraReadyValue = null;
                }
                Boolean readyForCaptureValue;
                if (readyForCaptureData != null) {
                    readyForCaptureValue = readyForCaptureData.getValue();
                } else {
                    readyForCaptureValue = null;
                }
                StabilityState stabilityState;
                if (stabilityData != null) {
                    stabilityState = (StabilityState) stabilityData.getValue();
                } else {
                    stabilityState = null;
                }
                Boolean captureEnabledValue;
                if (captureEnabledData != null) {
                    captureEnabledValue = (Boolean) captureEnabledData.getValue();
                } else {
                    captureEnabledValue = null;
                }
                Boolean captureInProgressValue;
                if (captureInProgressData != null) {
                    captureInProgressValue = (Boolean) captureInProgressData.getValue();
                } else {
                    captureInProgressValue = null;
                }
                // Camera readiness alone drives two opposite visibilities. Ready shows
                // switchCameraButton and hides the progress bar; not ready, including null (which
                // unboxes to false), does the reverse.
                long cameraReadyFlags = 0x3002000L & dirtyFlags;
                if (cameraReadyFlags != 0L) {
                    boolean cameraReady = ViewDataBinding.safeUnbox(cameraReadyValue);
                    if (cameraReadyFlags != 0L) {
                        long flagsWithReady;
                        long readyVisibilityFlag;
                        if (cameraReady) {
                            flagsWithReady = dirtyFlags | 0x2000000000L;
                            readyVisibilityFlag = 2199023255552L;
                        } else {
                            flagsWithReady = dirtyFlags | 0x1000000000L;
                            readyVisibilityFlag = 1099511627776L;
                        }
                        dirtyFlags = flagsWithReady | readyVisibilityFlag;
                    }
                    captureButtonVisibility = cameraReady ? 0 : 8;
                    if (cameraReady) {
                        progressBarVisibility = 8;
                    } else {
                        progressBarVisibility = 0;
                    }
                } else {
                    captureButtonVisibility = 0;
                    progressBarVisibility = 0;
                }
                // The button state takes no acquisition-enabled value, so its mask leaves out bit
                // 11, and a change to that field recomputes only clickability.
                if ((dirtyFlags & 0x3712000L) != 0L) {
                    captureButtonState = BindingAdapters.getCaptureButtonState(captureEnabledValue, cameraReadyValue, stabilityState, captureInProgressValue, readyForCaptureValue);
                } else {
                    captureButtonState = 0;
                }
                // Clickability uses all six values, so it is recomputed every time this block
                // runs.
                captureClickable = BindingAdapters.isCaptureClickable(captureEnabledValue, cameraReadyValue, stabilityState, captureInProgressValue, readyForCaptureValue, captureClickableValue);
            } else {
                captureClickable = false;
                captureButtonVisibility = 0;
                progressBarVisibility = 0;
                captureButtonState = 0;
            }
            // The camera mode (field 12) is compared with three engines, and at most one
            // comparison is true. A null value matches none, so each surface gets
            // toVisibility(false).
            if ((0x3001000L & dirtyFlags) != 0L) {
                LiveData cameraEngineData;
                if (viewModel != null) {
                    cameraEngineData = viewModel.getCameraMode();
                } else {
                    cameraEngineData = null;
                }
                updateLiveDataRegistration(12, cameraEngineData);
                CameraEngine2 cameraEngine;
                if (cameraEngineData != null) {
                    cameraEngine = (CameraEngine2) cameraEngineData.getValue();
                } else {
                    cameraEngine = null;
                }
                boolean isCameraView = cameraEngine == CameraEngine2.CAMERAVIEW;
                boolean isCameraX = cameraEngine == CameraEngine2.CAMERAX;
                boolean isArCamera = cameraEngine == CameraEngine2.AR_CAMERA;
                cameraViewVisibility = VisibilityAdapters.toVisibility(isCameraView);
                previewTextureVisibility = VisibilityAdapters.toVisibility(isCameraX);
                glSurfaceVisibility = VisibilityAdapters.toVisibility(isArCamera);
            } else {
                glSurfaceVisibility = 0;
                cameraViewVisibility = 0;
                previewTextureVisibility = 0;
            }
            // The leveler alert (field 14) yields two flags. The wrong-angle flag alone drives
            // captureButton, timerText and hintText; either flag drives the dimmer.
            long warningFlags = dirtyFlags & 0x3004000L;
            if (warningFlags != 0L) {
                LiveData warningData;
                if (viewModel != null) {
                    warningData = viewModel.getLevelerAlert();
                } else {
                    warningData = null;
                }
                updateLiveDataRegistration(14, warningData);
                OrientationWarning orientationWarning;
                if (warningData != null) {
                    orientationWarning = (OrientationWarning) warningData.getValue();
                } else {
                    orientationWarning = null;
                }
                isWarning = orientationWarning == OrientationWarning.WARNING;
                isWrongAngle = orientationWarning == OrientationWarning.WRONG_ANGLE;
                if (warningFlags != 0L) {
                    dirtyFlags |= isWarning ? 549755813888L : 274877906944L;
                }
                wrongAngleVisibility = VisibilityAdapters.toVisibility(isWrongAngle);
            } else {
                isWrongAngle = false;
                isWarning = false;
                wrongAngleVisibility = 0;
            }
            // overlapOpacity keeps its initial 0.0F when the observable is null, which makes the
            // four crop views fully transparent.
            if ((dirtyFlags & 0x3008000L) != 0L) {
                androidx.databinding.ObservableFloat puzzleModeOverlapOpacity;
                if (viewModel != null) {
                    puzzleModeOverlapOpacity = viewModel.getPuzzleModeOverlapOpacity();
                } else {
                    puzzleModeOverlapOpacity = null;
                }
                updateRegistration(15, puzzleModeOverlapOpacity);
                if (puzzleModeOverlapOpacity != null) {
                    overlapOpacity = puzzleModeOverlapOpacity.get();
                }
            }
            // Preview enabled (field 17) gates three click states: flash, thumbnail and cancel.
            // Bits 1, 6 and 19 are in this mask because a change to their LiveData also needs
            // controlsEnabled to recompute the combined value.
            if ((dirtyFlags & 0x30a0042L) != 0L) {
                LiveData<Boolean> controlsEnabledData;
                if (viewModel != null) {
                    controlsEnabledData = viewModel.getPreviewEnabled();
                } else {
                    controlsEnabledData = null;
                }
                updateLiveDataRegistration(17, controlsEnabledData);
                controlsEnabled = ViewDataBinding.safeUnbox(controlsEnabledData != null ? controlsEnabledData.getValue() : null);
                // When controls are enabled, bit 31 makes the pass read the flash-enabled
                // LiveData; when they are disabled the read is skipped, because the result is
                // false either way. Together with the later check, this acts as a short-circuit
                // AND spread over the pass.
                if ((dirtyFlags & 0x30a0000L) != 0L) {
                    dirtyFlags |= controlsEnabled ? 2147483648L : 1073741824L;
                }
                // The same pattern for the thumbnail: bit 33 lets the thumbnail-enabled LiveData
                // (field 6) be read only when controls are enabled.
                if ((dirtyFlags & 0x3020040L) != 0L) {
                    if (controlsEnabled) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // The same pattern for cancel: bit 35 lets the cancel-enabled LiveData (field 1)
                // be read only when controls are enabled.
                if ((dirtyFlags & 0x3020002L) != 0L) {
                    if (controlsEnabled) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                controlsEnabled = false;
            }
            // The bottom-crop path is handled like the right one. It is read on its own change
            // (bit 18) or on a rotation change, and its visibility is recomputed only on the
            // former.
            if ((dirtyFlags & 0x3840000L) != 0L) {
                LiveData bottomCropData;
                if (viewModel != null) {
                    bottomCropData = viewModel.getBottomCropPath();
                } else {
                    bottomCropData = null;
                }
                updateLiveDataRegistration(18, bottomCropData);
                if (bottomCropData != null) {
                    bottomCropPath = (String) bottomCropData.getValue();
                } else {
                    bottomCropPath = null;
                }
                // Only a change of the bottom path itself, or a model change or full rebind,
                // updates gridLines' visibility.
                if ((dirtyFlags & 0x3040000L) != 0L) {
                    bottomCropVisibility = TextVisibility.visibilityOf(bottomCropPath);
                } else {
                    bottomCropVisibility = 0;
                }
            } else {
                bottomCropPath = null;
                bottomCropVisibility = 0;
            }
            // The rotation is read when any of the four crop paths changes as well as when it
            // changes itself, because every setCropImage call below takes it.
            if ((dirtyFlags & 0x3840031L) != 0L) {
                LiveData rotationData;
                if (viewModel != null) {
                    rotationData = viewModel.getCurrentScreenRotationLd();
                } else {
                    rotationData = null;
                }
                updateLiveDataRegistration(23, rotationData);
                rotation = rotationData != null ? (Rotation) rotationData.getValue() : null;
            } else {
                rotation = null;
            }
        } else {
            // Nothing is dirty, so these defaults exist only to satisfy definite assignment. No
            // view setter runs with them.
            previewScale = 0.0F;
            overlapOpacity = 0.0F;
            flashMode = null;
            rotation = null;
            topCropPath = null;
            bottomCropPath = null;
            leftCropPath = null;
            rightCropPath = null;
            lastImagePath = null;
            imageCountText = null;
            hasImages = false;
            cameraViewVisibility = 0;
            glSurfaceVisibility = 0;
            isWarning = false;
            previewTextureVisibility = 0;
            captureButtonVisibility = 0;
            progressBarVisibility = 0;
            cancelButtonVisibility = 0;
            flashButtonVisibility = 0;
            captureButtonState = 0;
            captureClickable = false;
            isWrongAngle = false;
            controlsEnabled = false;
            wrongAngleVisibility = 0;
            topCropVisibility = 0;
            bottomCropVisibility = 0;
            leftCropVisibility = 0;
            rightCropVisibility = 0;
        }
        Boolean cancelEnabledValue;
        // This runs only when bit 35 was set above, that is, when controls are enabled and field
        // 1, field 17, the model or a full rebind was dirty.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            LiveData<Boolean> cancelEnabledData;
            if (viewModel != null) {
                cancelEnabledData = viewModel.getCancelButtonEnabled();
            } else {
                cancelEnabledData = null;
            }
            updateLiveDataRegistration(1, cancelEnabledData);
            if (cancelEnabledData != null) {
                cancelEnabledValue = cancelEnabledData.getValue();
            } else {
                cancelEnabledValue = null;
            }
        } else {
            cancelEnabledValue = null;
        }
        Boolean thumbnailEnabledValue;
        // This runs only after bit 33 was set, under the same condition, with field 6 in place of
        // field 1.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            LiveData<Boolean> thumbnailEnabledData;
            if (viewModel != null) {
                thumbnailEnabledData = viewModel.getThumbnailEnabled();
            } else {
                thumbnailEnabledData = null;
            }
            updateLiveDataRegistration(6, thumbnailEnabledData);
            if (thumbnailEnabledData != null) {
                thumbnailEnabledValue = thumbnailEnabledData.getValue();
            } else {
                thumbnailEnabledValue = null;
            }
        } else {
            thumbnailEnabledValue = null;
        }
        Boolean thumbnailVisibleValue;
        // This runs only when hasImages set bit 27; otherwise the value stays null and is never
        // unboxed.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData thumbnailVisibleData;
            if (viewModel != null) {
                thumbnailVisibleData = viewModel.getThumbnailButtonVisible();
            } else {
                thumbnailVisibleData = null;
            }
            updateLiveDataRegistration(10, thumbnailVisibleData);
            if (thumbnailVisibleData != null) {
                thumbnailVisibleValue = (Boolean) thumbnailVisibleData.getValue();
            } else {
                thumbnailVisibleValue = null;
            }
        } else {
            thumbnailVisibleValue = null;
        }
        int warningVisibility;
        // The dimmer shows for either kind of alert, while the wrong-angle views use only the
        // wrong-angle flag.
        if ((dirtyFlags & 0x3004000L) != 0L) {
            warningVisibility = VisibilityAdapters.toVisibility(isWarning || isWrongAngle);
        } else {
            warningVisibility = 0;
        }
        // Bit 31 is set above only when controls are enabled, so this LiveData is read exactly
        // when the flash click check below needs its value.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            LiveData<Boolean> flashEnabledData;
            if (viewModel != null) {
                flashEnabledData = viewModel.getFlashEnabled();
            } else {
                flashEnabledData = null;
            }
            updateLiveDataRegistration(19, flashEnabledData);
            if (flashEnabledData != null) {
                flashEnabledValue = flashEnabledData.getValue();
            }
        }
        // When hasImages is true, bit 27 was set under this same mask, so the thumbnail-visible
        // value was read before being unboxed. For example, a count of 3 with visible true gives 0
        // (VISIBLE), and a count of 0 gives 8 (GONE).
        long thumbnailFlags = dirtyFlags & 0x3000408L;
        int thumbnailVisibility;
        if (thumbnailFlags != 0L) {
            boolean showThumbnail = ViewDataBinding.safeUnbox(Boolean.valueOf(hasImages ? thumbnailVisibleValue.booleanValue() : false));
            if (thumbnailFlags != 0L) {
                dirtyFlags |= showThumbnail ? 35184372088832L : 17592186044416L;
            }
            thumbnailVisibility = showThumbnail ? 0 : 8;
        } else {
            thumbnailVisibility = 0;
        }
        // This mask equals the one that set bit 31, so whenever controlsEnabled is true here, the
        // flash-enabled value has already been read.
        long flashClickFlags = dirtyFlags & 0x30a0000L;
        boolean flashClickable;
        if (flashClickFlags != 0L) {
            flashClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(controlsEnabled ? flashEnabledValue.booleanValue() : false));
        } else {
            flashClickable = false;
        }
        // The same pairing: this mask matches the one that set bit 33 for the thumbnail-enabled
        // value.
        long thumbnailClickFlags = dirtyFlags & 0x3020040L;
        boolean thumbnailClickable = thumbnailClickFlags != 0L
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(controlsEnabled ? thumbnailEnabledValue.booleanValue() : false))
                : false;
        // The same pairing again, with bit 35 for the cancel-enabled value.
        long cancelClickFlags = dirtyFlags & 0x3020002L;
        boolean cancelClickable;
        if (cancelClickFlags != 0L) {
            cancelClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(controlsEnabled ? cancelEnabledValue.booleanValue() : false));
        } else {
            cancelClickable = false;
        }
        // setScaleX and setScaleY exist only from API 11, hence the SDK check. The same scale goes
        // to both the camera view and the texture preview.
        if ((dirtyFlags & 0x3000000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.cameraView.setScaleX(previewScale);
            this.cameraView.setScaleY(previewScale);
            this.previewTexture.setScaleX(previewScale);
            this.previewTexture.setScaleY(previewScale);
        }
        // Writes the three surface visibilities together, so switching engines updates them in one
        // pass.
        if ((dirtyFlags & 0x3001000L) != 0L) {
            this.cameraView.setVisibility(cameraViewVisibility);
            this.glSurface.setVisibility(glSurfaceVisibility);
            this.previewTexture.setVisibility(previewTextureVisibility);
        }
        // Runs on a flash mode change as well as on a model change or full rebind. A null mode, as
        // with a null model, is still passed to the adapter.
        if ((dirtyFlags & 0x3000004L) != 0L) {
            BindingAdapters.setFlashMode(this.cameraView, flashMode);
        }
        // The progress bar and switchCameraButton take opposite values from the camera-ready
        // result.
        if ((dirtyFlags & 0x3002000L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.switchCameraButton.setVisibility(captureButtonVisibility);
        }
        // The panels and buttons are rotated on a rotation change or a rebind, not on a crop-path
        // change.
        if ((dirtyFlags & 0x3800000L) != 0L) {
            BindingAdapters.setRotation(this.bottomPanel, rotation);
            BindingAdapters.setRotation(this.controlsPanel, rotation);
            BindingAdapters.setRotation(this.thumbnailPanel, rotation);
            BindingAdapters.setRotation(this.overlayPanel, rotation);
            BindingAdapters.setRotation(this.shutterButton, rotation);
            BindingAdapters.setRotation(this.switchCameraButton, rotation);
            BindingAdapters.setRotation(this.flashButton, rotation);
            BindingAdapters.setRotation(this.galleryButton, rotation);
        }
        // overlayPanel shows only when there are images and the thumbnail-visible value is true.
        if ((dirtyFlags & 0x3000408L) != 0L) {
            this.overlayPanel.setVisibility(thumbnailVisibility);
        }
        // The listener is reattached on each of these passes, but only the clickable flag varies.
        if (thumbnailClickFlags != 0L) {
            this.overlayPanel.setOnClickListener(mThumbnailListener);
            this.overlayPanel.setClickable(thumbnailClickable);
        }
        // setActive and setClickable get the same value, so the shutter button's look and
        // behaviour agree. Its listener sends the cancel event.
        if (cancelClickFlags != 0L) {
            BindingAdapters.setActive(this.shutterButton, cancelClickable);
            this.shutterButton.setOnClickListener(mCancelListener);
            this.shutterButton.setClickable(cancelClickable);
        }
        // This visibility uses field 9, while the clickable state above uses field 1 and preview
        // enabled.
        if ((dirtyFlags & 0x3000200L) != 0L) {
            this.shutterButton.setVisibility(cancelButtonVisibility);
        }
        // The capture state is set on switchCameraButton, which also gets the capture listener
        // below.
        if ((dirtyFlags & 0x3712000L) != 0L) {
            BindingAdapters.setCaptureButtonState(this.switchCameraButton, captureButtonState);
        }
        // This uses the wider mask that includes acquisition enabled, because clickability depends
        // on it.
        if ((dirtyFlags & 0x3712800L) != 0L) {
            this.switchCameraButton.setOnClickListener(mCaptureListener);
            this.switchCameraButton.setClickable(captureClickable);
        }
        // The flash button has no listener set here; only its active look and clickable flag
        // follow the combined value.
        if (flashClickFlags != 0L) {
            BindingAdapters.setActive(this.flashButton, flashClickable);
            this.flashButton.setClickable(flashClickable);
        }
        if ((dirtyFlags & 0x3000080L) != 0L) {
            this.flashButton.setVisibility(flashButtonVisibility);
        }
        // wrongAngleVisibility goes to three views and warningVisibility to the dimmer, all from
        // the same leveler alert.
        if ((dirtyFlags & 0x3004000L) != 0L) {
            this.captureButton.setVisibility(wrongAngleVisibility);
            this.timerText.setVisibility(wrongAngleVisibility);
            this.hintText.setVisibility(wrongAngleVisibility);
            this.dimmer.setVisibility(warningVisibility);
        }
        // The same API 11 guard as for scale applies here. All four crop views share one opacity.
        if ((dirtyFlags & 0x3008000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.topCropView.setAlpha(overlapOpacity);
            this.bottomCropView.setAlpha(overlapOpacity);
            this.leftCropView.setAlpha(overlapOpacity);
            this.rightCropView.setAlpha(overlapOpacity);
        }
        // Each crop view is redrawn from its path together with the current rotation. Because each
        // mask includes bit 23, a rotation change redraws all four.
        if ((dirtyFlags & 0x3800010L) != 0L) {
            BindingAdapters.setCropImage(this.topCropView, topCropPath, rotation);
        }
        if ((dirtyFlags & 0x3840000L) != 0L) {
            BindingAdapters.setCropImage(this.bottomCropView, bottomCropPath, rotation);
        }
        if ((dirtyFlags & 0x3800020L) != 0L) {
            BindingAdapters.setCropImage(this.leftCropView, leftCropPath, rotation);
        }
        if ((dirtyFlags & 0x3800001L) != 0L) {
            BindingAdapters.setCropImage(this.rightCropView, rightCropPath, rotation);
        }
        if ((dirtyFlags & 0x3000100L) != 0L) {
            // settingsButton is given the last captured image path.
            BindingAdapters.setImagePath(this.settingsButton, lastImagePath);
        }
        if ((dirtyFlags & 0x3000008L) != 0L) {
            // zoomText shows the image count as digits; for example, 3 becomes "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoomText, imageCountText);
        }
        // Each of the four views from here on is shown or hidden by TextVisibility.visibilityOf
        // applied to the matching crop path: top for focusRing, bottom for gridLines, left for
        // levelIndicator and right for shutterOverlay.
        if ((dirtyFlags & 0x3000010L) != 0L) {
            this.focusRing.setVisibility(topCropVisibility);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            this.gridLines.setVisibility(bottomCropVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            this.levelIndicator.setVisibility(leftCropVisibility);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            this.shutterOverlay.setVisibility(rightCropVisibility);
        }
    }

    /**
     * Receives clicks from the three listeners by their source id. With no model bound, a click
     * does nothing, and an unknown id falls through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CameraViewModel viewModel;
        boolean hasViewModel;
        switch (sourceId) {
            // Capture calls requestCapture directly, while thumbnail and cancel both go through
            // handleOperation with a CameraEvent.
            case 1: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.requestCapture();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.handleOperation(CameraEvent.THUMBNAIL);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.handleOperation(CameraEvent.CANCEL);
                }
                break;
            }
        }
    }
}
