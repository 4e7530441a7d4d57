/*
 * Binds one full-size slider page to an ImageSliderItemViewModel and observes its processing-stage
 * and image-path LiveData. Stage and path go to ImageViewBindingAdapter.populateBigImageView on
 * ivImageDisplay. rollerItemSpinner is VISIBLE only while the stage equals THUMBNAIL, and GONE
 * otherwise, including when the stage is null. Changes raise bits in mDirtyFlags (0x1 stage, 0x2
 * path, 0x4 new model, 0x8 full invalidation), which executeBindings consumes in one locked step.
 * The spinner is touched only under mask 0xd.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData changes reach onFieldChange only when a lifecycle owner has been set on this binding.
 */
public class ImageSliderItemBindingImpl extends ImageSliderItemBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Three mapped views: the root ConstraintLayout at 0, ivImageDisplay at 1 and
     * rollerItemSpinner at 2.
     */
    public ImageSliderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageSliderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the stage LiveData and 1 for the path LiveData.
        super(bindingComponent, root, 2
            , (com.github.piasy.biv.view.BigImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.ivImageDisplay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rollerItemSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xf and 0xd, so it refreshes the image and the spinner.
                mDirtyFlags = 0x8L;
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

    /**
     * A stage change reports fieldId 0 and raises 0x1, which also falls in 0xd, so the spinner is
     * updated too.
     */
    private boolean onChangeViewModelImageProcessState(MutableLiveData<com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage> ViewModelImageProcessState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Path changes raise 0x2, which is in 0xf but not in 0xd, so they reload the image without
     * touching the spinner.
     */
    private boolean onChangeViewModelImagePath(MutableLiveData<String> ViewModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids without a case return false and schedule no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageProcessState((MutableLiveData<com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage>) object, fieldId);
            case 1 :
                return onChangeViewModelImagePath((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; other ids return false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel ViewModel) {
        // 0x4 is inside both masks, so swapping the model re-registers both LiveData slots and
        // refreshes both views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so concurrent changes carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel viewModel = mViewModel;
        int viewModelImageProcessStateVISIBLEINT8 = 0;
        androidx.lifecycle.LiveData viewModelImageProcessState = null;
        androidx.lifecycle.LiveData viewModelImagePath = null;
        java.lang.String viewModelImagePathGet = null;
        com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage viewModelImageProcessStateGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getImageProcessState()
                            viewModelImageProcessState = viewModel.getImageProcessState();
                            // read viewModel.getImagePath()
                            viewModelImagePath = viewModel.getImagePath();
                        }
                        // With no model both slots are unregistered, and stage and path stay null.
                        updateLiveDataRegistration(0, viewModelImageProcessState);
                        updateLiveDataRegistration(1, viewModelImagePath);


                        if (viewModelImageProcessState != null) {
                            // read viewModel.getImageProcessState().getValue()
                            viewModelImageProcessStateGet = (com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage) viewModelImageProcessState.getValue();
                        }

                        if (viewModelImagePath != null) {
                            // read viewModel.getImagePath().getValue()
                            viewModelImagePathGet = (java.lang.String) viewModelImagePath.getValue();
                        }

            // Example: stage THUMBNAIL gives View.VISIBLE, and any other stage, or null, gives
            // View.GONE. A path-only change (0x2) fails 0x2 & 0xd, so this step is skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelImageProcessStateGet == com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage.THUMBNAIL) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.getImageProcessState().getValue() == ImageProcessingStage.THUMBNAIL ? View.VISIBLE : View.GONE
                        viewModelImageProcessStateVISIBLEINT8 = ((viewModelImageProcessStateGet == com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage.THUMBNAIL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Any of the four bits reloads the big image view, always with both values, even if one is
        // null.
        if ((dirtyFlags & 0xfL) != 0) {

            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.populateBigImageView(this.ivImageDisplay, viewModelImagePathGet, viewModelImageProcessStateGet);
        }
        // Visibility is computed only under this same mask, so the value applied here is the fresh
        // one.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rollerItemSpinner.setVisibility(viewModelImageProcessStateVISIBLEINT8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
