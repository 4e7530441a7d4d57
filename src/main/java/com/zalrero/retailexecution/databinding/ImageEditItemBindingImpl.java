/*
 * Binds one editable image item to a ProductEditImageViewModel. captureId and captureImage swap
 * visibility depending on whether the model's cropped Uri prints as an empty string, captureImage
 * shows that Uri, and taps on the FrameLayout reach the model's handleImageClick. Setters and
 * observer callbacks only raise bits in mDirtyFlags (0x1 cropped Uri changed, 0x2 new model, 0x4
 * full invalidation) and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover.
 */
package com.zalrero.retailexecution.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that mCallback28, created with source id 1, routes clicks
 * back into _internalCallbackOnClick on this binding.
 */
public class ImageEditItemBindingImpl extends ImageEditItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views through
     * their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The mapped array holds the root RelativeLayout at 0, the FrameLayout at 1 and the two
     * ImageViews at 2 and 3, matching the casts in the next constructor.
     */
    public ImageEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImageEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the cropped-Uri ObservableField, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.captureId.setTag(null);
        this.captureImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings recomputes every view and attaches mCallback28.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone already passes every check in
                // executeBindings, each of which tests 0x7 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCroppedImageUri(ObservableField<Uri> ViewModelCroppedImageUri, int fieldId) {
        // Only fieldId 0, which ObservableField sends on every set, marks the Uri dirty; any other
        // id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCroppedImageUri((ObservableField<Uri>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel ViewModel) {
        // The model is stored before 0x2 is raised so the next pass reads it;
        // notifyPropertyChanged(1) tells listeners on this binding that the viewModel variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass raises fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel viewModel = mViewModel;
        java.lang.String viewModelCroppedImageUriToString = null;
        android.net.Uri viewModelCroppedImageUri = null;
        ObservableField<android.net.Uri> viewModelGetCroppedImageUri = null;
        int captureImageAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int captureIdAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean viewModelCroppedImageUriEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCroppedImageUri()
                    viewModelGetCroppedImageUri = viewModel.getCroppedImageUri();
                }
                // Moves the slot-0 observer onto the current ObservableField, or unregisters it
                // when the model or field is null, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelGetCroppedImageUri);

                if (viewModelGetCroppedImageUri != null) {
                    // read viewModel.getCroppedImageUri().get()
                    viewModelCroppedImageUri = viewModelGetCroppedImageUri.get();
                }


                // Each step tolerates null: with no model, no field or no Uri,
                // viewModelCroppedImageUriEmpty stays false, so captureId is hidden, captureImage
                // is shown and setImageURI receives null.
                if (viewModelCroppedImageUri != null) {
                    // read viewModel.getCroppedImageUri().get().toString()
                    viewModelCroppedImageUriToString = viewModelCroppedImageUri.toString();
                }


                // Example: a Uri whose string is empty gives true, so captureId becomes VISIBLE
                // and captureImage GONE; any non-empty Uri string gives the reverse.
                if (viewModelCroppedImageUriToString != null) {
                    // read viewModel.getCroppedImageUri().get().toString().isEmpty()
                    viewModelCroppedImageUriEmpty = viewModelCroppedImageUriToString.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCroppedImageUriEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.getCroppedImageUri().get().toString().empty ? View.VISIBLE : View.GONE
                captureIdAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelCroppedImageUriEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.getCroppedImageUri().get().toString().empty ? View.GONE : View.VISIBLE
                captureImageAndroidViewViewGONEAndroidViewViewVISIBLE = ((viewModelCroppedImageUriEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.captureId.setVisibility(captureIdAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.captureImage.setVisibility(captureImageAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.captureImage.setImageURI(viewModelCroppedImageUri);
        }
        // The listener never changes, so it is attached only on a full invalidation, which the
        // constructor guarantees for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model bound the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.handleImageClick();
        }
    }
}
