/*
 * Binds one thumbnail of the image roller to an ImageSliderItemViewModel and observes three of its
 * LiveData values: processing stage, image path and selected flag. Stage and path together drive
 * ImageViewBindingAdapter.populateThumbnail on rollerItem. The stage alone drives the spinner's
 * visibility, and the selected flag picks rollerItem's background through
 * BooleanConverter.selectBackground. Each source raises its own bit in mDirtyFlags (0x1 stage, 0x2
 * path, 0x4 selected, 0x8 new model, 0x10 full invalidation). executeBindings tests masks of those
 * bits so that each change refreshes only the views it affects.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;

/**
 * LiveData registered through updateLiveDataRegistration delivers changes only once a lifecycle
 * owner has been set on this binding.
 */
public class ImageRollerListItemBindingImpl extends ImageRollerListItemBinding {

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
     * Three mapped views: the root ConstraintLayout at 0, rollerItem at 1 and rollerItemSpinner at
     * 2.
     */
    public ImageRollerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImageRollerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 stage, 1 path, 2 selected, matching onFieldChange and the
        // registrations in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rollerItem.setTag(null);
        this.rollerItemSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests, so this single bit refreshes
                // thumbnail, spinner and background.
                mDirtyFlags = 0x10L;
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
     * A LiveData value change is reported with fieldId 0; each handler sets only its own bit.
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
    private boolean onChangeViewModelImagePath(MutableLiveData<String> ViewModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * An id with no case returns false, and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageProcessState((MutableLiveData<com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage>) object, fieldId);
            case 1 :
                return onChangeViewModelImagePath((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable; any other id is refused with false.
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
        // 0x8 is in all three masks, so a new or null model refreshes every view and re-registers
        // all three slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelImagePathGet = null;
        android.graphics.drawable.Drawable rollerItemBackground = null;
        int rollerItemSpinnerVisibility = 0;
        androidx.lifecycle.LiveData viewModelIsSelected = null;
        androidx.lifecycle.LiveData viewModelImageProcessState = null;
        androidx.lifecycle.LiveData viewModelImagePath = null;
        boolean viewModelIsSelectedGet = false;
        com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage viewModelImageProcessStateGet = null;
        boolean viewModelImageProcessStateThumbnail = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers stage, path, model and full invalidation. Example: only the path changes
            // (0x2). The thumbnail is repopulated, but 0x2 & 0x19 is 0, so the spinner is left
            // alone, and 0x2 & 0x1c is 0, so the background is untouched.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageProcessState()
                        viewModelImageProcessState = viewModel.getImageProcessState();
                        // read viewModel.getImagePath()
                        viewModelImagePath = viewModel.getImagePath();
                    }
                    // With a null model both slots are unregistered, so an old model's updates
                    // stop arriving, and stage and path stay null.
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

                // The spinner depends only on the stage.
                if ((dirtyFlags & 0x19L) != 0) {



                            // read viewModel.getImageProcessState().getValue() == ImageProcessingStage.THUMBNAIL
                            viewModelImageProcessStateThumbnail = (viewModelImageProcessStateGet) == (com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage.THUMBNAIL);


                        // read BooleanConverter.showIfTrue(viewModel.getImageProcessState().getValue() == ImageProcessingStage.THUMBNAIL, View.INVISIBLE)
                        rollerItemSpinnerVisibility = BooleanConverter.showIfTrue(viewModelImageProcessStateThumbnail, View.INVISIBLE);
                }
            }
            // 0x1c covers selection, model and full invalidation. Example: only isSelected changes
            // (0x4). 0x4 & 0x1b is 0, so the thumbnail is not reloaded, and only the background is
            // recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected()
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Slot 2 tracks isSelected. With no model, or an unset value, the flag stays
                    // false, and selectBackground receives false.
                    updateLiveDataRegistration(2, viewModelIsSelected);
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected().getValue(), false when unset
                    viewModelIsSelectedGet = ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelIsSelected.getValue());
                }

                // read com.zalrero.retailexecution.ui.converter.BooleanConverter.selectBackground(rollerItem, viewModel.isSelected().getValue(), R.drawable.image_roller_item_highlight, R.drawable.image_roller_item_grey)
                rollerItemBackground = BooleanConverter.selectBackground(this.rollerItem,
                    viewModelIsSelectedGet,
                    R.drawable.image_roller_item_highlight,
                    R.drawable.image_roller_item_grey);
            }
        }

        // Each view is written only under the same mask that computed its value, so the value
        // applied is always current.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rollerItem.setBackground(rollerItemBackground);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Path and stage are passed together, and either may be null.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.populateThumbnail(this.rollerItem, viewModelImagePathGet, viewModelImageProcessStateGet);
        }
        // 0x19 is a subset of 0x1b, so the spinner visibility computed inside the 0x1b block is
        // always fresh whenever this check passes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rollerItemSpinner.setVisibility(rollerItemSpinnerVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
