/*
 * Binds one reference-image list item: it loads the view model's URL into the image view and
 * forwards taps on the item's root to the view model's onAction. The URL is an ObservableField
 * watched in registration slot 0. Replacing its value sets a dirty bit and schedules
 * executeBindings, which reloads the image. The click listener is built once in the constructor
 * and attached only on a full binding pass.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ReferenceImageItemBindingImpl extends ReferenceImageItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are held by id alone, so only the two bound views are mapped.
        sViewsWithIds = null;
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Click wrapper for the root view, built with this binding as its Listener and source id 1.
     */
    public final View.OnClickListener mCallback29;

    /**
     * Bits: 0x1 URL field set, 0x2 new view model, 0x4 full invalidation. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ReferenceImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    public ReferenceImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the URL field.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        this.ivStoreImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it already exists when executeBindings attaches it.
        mCallback29 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches the click listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the item view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 reloads the image from the new view model but does not re-attach the click
            // listener, which reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Only a change to the whole field (field id 0) marks the URL dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGet = null;
        com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;

        // Any of the three bits re-reads the URL. With no view model or no URL field, the value
        // stays null and null is still passed to setImageUrl.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // Points slot 0's listener at the current URL field and drops the old one, or
                // registers nothing when the field is null.
                updateRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageUrl(this.ivStoreImage, viewModelUrlGet, null);
        }
        // Attaching only on bit 4 keeps one listener for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
        }
    }

    /**
     * sourceId is ignored, since this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAction();
        }
    }
}
