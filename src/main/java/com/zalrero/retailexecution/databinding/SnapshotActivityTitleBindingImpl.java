/*
 * Shows a camera screen's title and store-area texts from a CameraTitleViewModel's two LiveData
 * values, hiding each TextView as TextConverter.showIfNotEmpty decides. LiveData updates and
 * setViewModel only set dirty bits and request a rebind: 0x1 is store area, 0x2 is title, 0x4 is a
 * new model and 0x8 is full invalidate. executeBindings then clears the bits under the lock and
 * re-reads only what they mark.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class SnapshotActivityTitleBindingImpl extends SnapshotActivityTitleBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views carry bound expressions, so mapBindings needs no extra id
        // table.
        sViewsWithIds = null;
    }

    public SnapshotActivityTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SnapshotActivityTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clTitlePlaceholder.setTag(null);
        this.tvStoreArea.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xe, so a full invalidate refreshes both
                // texts.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.camerax.viewmodel.CameraTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.camerax.viewmodel.CameraTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads both LiveData values and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the store-area LiveData and slot 1 is the title, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreArea((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreArea(MutableLiveData<java.lang.String> ViewModelStoreArea, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and marks bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStoreAreaShowIfNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStoreAreaGetValue = null;
        int viewModelTitleShowIfNotEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoreArea = null;
        com.zalrero.retailexecution.camerax.viewmodel.CameraTitleViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a new store-area value sets 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is
            // zero, so only tvStoreArea is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    viewModelStoreArea = viewModel != null ? viewModel.getStoreArea() : null;
                    // Observes this LiveData in slot 0 and drops any earlier one. In data binding,
                    // LiveData updates reach onFieldChange only after a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, viewModelStoreArea);
                    // getValue is null before any value is set, and also when the model is null.
                    // The text is then cleared, and visibility comes from showIfNotEmpty(null).
                    viewModelStoreAreaGetValue = viewModelStoreArea != null ? viewModelStoreArea.getValue() : null;
                    viewModelStoreAreaShowIfNotEmptyViewVISIBLEViewGONE = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelStoreAreaGetValue);
                }
            if ((dirtyFlags & 0xeL) != 0) {
                    viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(1, viewModelTitle);
                    viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
                    viewModelTitleShowIfNotEmptyViewVISIBLEViewGONE = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelTitleGetValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreArea, viewModelStoreAreaGetValue);
            // The int from showIfNotEmpty is passed directly to setVisibility.
            this.tvStoreArea.setVisibility(viewModelStoreAreaShowIfNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
            // Text and visibility are set together under the same mask, so they always reflect the
            // same value.
            this.tvTitle.setVisibility(viewModelTitleShowIfNotEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeArea
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
