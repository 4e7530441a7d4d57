/*
 * Ties four LiveData<Boolean> flags of an ImageViewerViewModel (retake, crop, delete, image
 * counter) to the visibility of four views in the image viewer layout, and for retake and delete
 * also to their clickability. Each event marks work by setting bits in mDirtyFlags under the lock:
 * a LiveData change arrives through onFieldChange and sets one bit, setViewModel sets the
 * view-model bit, and invalidateAll sets the "all" bit. setViewModel and invalidateAll then
 * request a rebind. executeBindings takes and clears the bits, then re-reads and re-registers only
 * the LiveData whose mask matches. It writes only the views under those same masks.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.zalrero.retailexecution.R;

public class ImageViewerDataBindingImpl extends ImageViewerDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the bindings array that mapBindings fills. Indices 5 to 9 come
     * from this table, and 0 to 4 are the views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_actionbar, 5);
        sViewsWithIds.put(R.id.v_toolbar_border, 6);
        sViewsWithIds.put(R.id.vp_image_display, 7);
        sViewsWithIds.put(R.id.gl_bottom, 8);
        sViewsWithIds.put(R.id.image_roller, 9);
    }

    public ImageViewerDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the length of the bindings array, one slot for each index 0 to 9 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ImageViewerDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the four LiveData ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zalrero.retailexecution.ui.widgets.ImageViewerRoller) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // The tags are cleared after mapBindings has used them to find these views. setRootTag
        // then links the root view to this binding.
        this.actImageCounter.setTag(null);
        this.actImageCrop.setTag(null);
        this.actImageViewerDelete.setTag(null);
        this.actImageViewerRetake.setTag(null);
        this.clImageViewer.setTag(null);
        setRootTag(root);
        // Because 0x20 is part of every mask in executeBindings, the first pass computes and
        // writes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the "all" bit already covers every other bit, so
                // any pending bits are superseded.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38). A new view
            // model therefore re-reads every flag and moves each observer to the new LiveData.
            mDirtyFlags |= 0x10L;
        }
        // The property id notified is 1, the same id setVariable routes to setViewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 retake, 1 crop, 2 delete,
        // 3 image counter. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableRetake((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableCrop((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableDelete((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableImageCounter((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableRetake(MutableLiveData<java.lang.Boolean> ViewModelEnableRetake, int fieldId) {
        // Only fieldId 0 marks the retake bit 0x1 and reports the change as handled. The crop,
        // delete and counter handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableCrop(MutableLiveData<java.lang.Boolean> ViewModelEnableCrop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableDelete(MutableLiveData<java.lang.Boolean> ViewModelEnableDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableImageCounter(MutableLiveData<java.lang.Boolean> ViewModelEnableImageCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageViewerViewModel viewModel = mViewModel;
        // These defaults (false, and 0, which is View.VISIBLE) are read only if their branch runs.
        // A skipped branch also skips the view write under the same mask.
        boolean viewModelEnableRetakeGet = false;
        int viewModelEnableRetakeVisibility = 0;
        int viewModelEnableCropVisibility = 0;
        boolean viewModelEnableDeleteGet = false;
        int viewModelEnableDeleteVisibility = 0;
        int viewModelEnableImageCounterVisibility = 0;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is retake 0x1 plus view model 0x10 plus all 0x20. Example: after only a crop
            // change the flags are 0x2, and 0x2 & 0x31 is 0, so retake is neither re-read nor
            // written.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData viewModelEnableRetake = null;
                if (viewModel != null) {
                    viewModelEnableRetake = viewModel.getEnableRetake();
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when that is null. Later retake changes then reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelEnableRetake);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                viewModelEnableRetakeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableRetake != null ? (java.lang.Boolean) viewModelEnableRetake.getValue() : null);
                // The second argument to showIfTrue differs by flag: View.INVISIBLE for retake,
                // delete and counter, and View.GONE only for crop below.
                viewModelEnableRetakeVisibility = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelEnableRetakeGet, View.INVISIBLE);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData viewModelEnableCrop = null;
                if (viewModel != null) {
                    viewModelEnableCrop = viewModel.getEnableCrop();
                }
                updateLiveDataRegistration(1, viewModelEnableCrop);
                viewModelEnableCropVisibility = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableCrop != null ? (java.lang.Boolean) viewModelEnableCrop.getValue() : null), View.GONE);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData viewModelEnableDelete = null;
                if (viewModel != null) {
                    viewModelEnableDelete = viewModel.getEnableDelete();
                }
                updateLiveDataRegistration(2, viewModelEnableDelete);
                // The unboxed delete flag is kept because it also drives setClickable further
                // down.
                viewModelEnableDeleteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableDelete != null ? (java.lang.Boolean) viewModelEnableDelete.getValue() : null);
                viewModelEnableDeleteVisibility = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelEnableDeleteGet, View.INVISIBLE);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData viewModelEnableImageCounter = null;
                if (viewModel != null) {
                    viewModelEnableImageCounter = viewModel.getEnableImageCounter();
                }
                updateLiveDataRegistration(3, viewModelEnableImageCounter);
                viewModelEnableImageCounterVisibility = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableImageCounter != null ? (java.lang.Boolean) viewModelEnableImageCounter.getValue() : null), View.INVISIBLE);
            }
        }
        // Each view is written under the same mask its value was computed under, so a value left
        // at its default never reaches a view.
        if ((dirtyFlags & 0x38L) != 0) {
            this.actImageCounter.setVisibility(viewModelEnableImageCounterVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.actImageCrop.setVisibility(viewModelEnableCropVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Clickability follows the raw flag. A false or missing value therefore disables
            // clicks, whatever visibility showIfTrue returned.
            this.actImageViewerDelete.setClickable(viewModelEnableDeleteGet);
            this.actImageViewerDelete.setVisibility(viewModelEnableDeleteVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.actImageViewerRetake.setClickable(viewModelEnableRetakeGet);
            this.actImageViewerRetake.setVisibility(viewModelEnableRetakeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableRetake
        flag 1 (0x2L): viewModel.enableCrop
        flag 2 (0x4L): viewModel.enableDelete
        flag 3 (0x8L): viewModel.enableImageCounter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
