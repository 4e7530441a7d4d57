/*
 * Connects the coaching dialog's views to a CameraViewModel: it rotates the close button and icon
 * to match the model's screen-rotation LiveData, and it sends CameraEvent.CANCEL when the close
 * button is clicked. setViewModel, invalidateAll and the rotation observer record changes as bits
 * in mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views
 * they cover. The click listener is built once in the constructor and forwards to
 * _internalCallbackOnClick.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.ar.camera.switchmaps.BindingAdapters;
import app.ui.click.ClickListener;
import app.sensors.Rotation;
import app.camera.mapping.CameraEvent;
import app.camera.mapping.CameraViewModel;

public class ArCameraCoachingDialogBindingImpl extends ArCameraCoachingDialogBinding
        implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 0x1 means the rotation value changed, 0x2 means the view model was replaced,
     * and 0x4 means a full refresh from invalidateAll. Every read and write of this field holds
     * this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback;

    public ArCameraCoachingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArCameraCoachingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings found three views: index 0 is the root content layout, 1 the close button
        // and 2 the icon. One local field slot is reserved for the rotation LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2],
                (RelativeLayout) bindings[0]);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);

        this.mCallback = new ClickListener(this, 1);
        // Replaces the initial -1 with only the full-refresh bit, so the first executeBindings
        // both applies the rotation and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CameraViewModel viewModel = this.mViewModel;
        boolean viewModelAvailable = viewModel != null;
        if (viewModelAvailable) {
            // A click that arrives before a view model is set does nothing.
            viewModel.handleOperation(CameraEvent.CANCEL);
        }
    }

    @Override
    public void setViewModel(CameraViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CameraViewModel viewModel = this.mViewModel;
        // Any of the three bits forces a fresh read. For example, after setViewModel the flags are
        // 0x2, so the rotation LiveData is fetched from the new model and its observer
        // re-registered. The listener block below is skipped in that case, because 0x4 is clear.
        long rotationFlags = dirtyFlags & 0x7L;
        Rotation rotation = null;
        if (rotationFlags != 0L) {
            LiveData<Rotation> rotationLd;
            if (viewModel != null) {
                rotationLd = viewModel.getCurrentScreenRotationLd();
            } else {
                rotationLd = null;
            }

            // Registering slot 0 with null drops the observer of any earlier LiveData, so with no
            // model applyRotation receives a null rotation.
            updateLiveDataRegistration(0, rotationLd);

            if (rotationLd != null) {
                rotation = rotationLd.getValue();
            }
        }

        if (rotationFlags != 0L) {
            BindingAdapters.applyRotation(this.closeButton, rotation);
            BindingAdapters.applyRotation(this.iconView, rotation);
        }

        if ((dirtyFlags & 0x4L) != 0L) {
            this.closeButton.setOnClickListener(this.mCallback);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData rotationLd = (MutableLiveData) object;
        return onChangeRotation(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
