/*
 * Binds a StoreDateGroupViewModel to a group header row, showing an icon from the group icon
 * type's resource, a visit date text and the store count as text. Pending work is kept as bits in
 * mDirtyFlags. Setting the view model, invalidating, or a change reported through onFieldChange
 * each sets bits. executeBindings takes a snapshot of the bits and clears them under the lock,
 * re-reads only the sources those bits cover, and pushes the results to the views. On each pass it
 * registers the view model's current observables in slots 0 to 2, so later changes come back
 * through onFieldChange.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class StoreListGroupHeaderBindingImpl extends StoreListGroupHeaderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1L;

    public StoreListGroupHeaderBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps 4 views from the root into the array the other constructor reads: index 0 is the
        // root layout, 1 the icon, 2 the date text and 3 the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StoreListGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching local field ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStoreGroupHeaderImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStoreGroupHeaderText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every read and write mask in executeBindings includes, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x10 alone already selects every branch
                // in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id leaves state unchanged and returns false
        // to report that it was not handled.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.StoreDateGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.zalrero.retailexecution.ui.viewModel.StoreDateGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model re-reads and re-registers
            // the icon, date and count together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeViewModelStoresCount(androidx.databinding.ObservableInt ViewModelStoresCount, int fieldId) {
        // Only fieldId 0 marks the count dirty; any other id is ignored and returns false, so no
        // rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisitDateText(androidx.databinding.ObservableField<String> ViewModelVisitDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGroupIconType(androidx.databinding.ObservableField<com.zalrero.retailexecution.common.store.StoreGroupIconType> ViewModelGroupIconType, int fieldId) {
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 icon type, 1
        // visit date, 2 store count; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupIconType((androidx.databinding.ObservableField<com.zalrero.retailexecution.common.store.StoreGroupIconType>) object, fieldId);
            case 1 :
                return onChangeViewModelVisitDateText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoresCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while binding
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.viewModel.StoreDateGroupViewModel viewModel = mViewModel;
        java.lang.String viewModelStoresCount = null;
        androidx.databinding.ObservableInt viewModelStoresCount1 = null;
        java.lang.String viewModelVisitDateText = null;
        androidx.databinding.ObservableField viewModelVisitDateText1 = null;
        int viewModelGroupIconTypeIconResource = 0;
        androidx.databinding.ObservableField viewModelGroupIconType = null;
        com.zalrero.retailexecution.common.store.StoreGroupIconType viewModelGroupIconType1 = null;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (icon field), 0x8 (view model) and 0x10 (full refresh). A date-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupIconType
                        viewModelGroupIconType = viewModel.getGroupIconType();
                    }
                    // Registers whatever observable is current in slot 0, replacing the one from
                    // the previous pass, so its later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelGroupIconType);


                    if (viewModelGroupIconType != null) {
                        // read viewModel.groupIconType.get()
                        viewModelGroupIconType1 = (com.zalrero.retailexecution.common.store.StoreGroupIconType) viewModelGroupIconType.get();
                    }


                    // With no view model, no field or no value, the resource stays 0 and is still
                    // passed to the image adapter below.
                    if (viewModelGroupIconType1 != null) {
                        // read viewModel.groupIconType.get().getIconResource()
                        viewModelGroupIconTypeIconResource = viewModelGroupIconType1.getIconResource();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitDateText
                        viewModelVisitDateText1 = viewModel.getVisitDateText();
                    }
                    updateRegistration(1, viewModelVisitDateText1);


                    if (viewModelVisitDateText1 != null) {
                        // read viewModel.visitDateText.get()
                        viewModelVisitDateText = (java.lang.String) viewModelVisitDateText1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storesCount
                        viewModelStoresCount1 = viewModel.getStoresCount();
                    }
                    updateRegistration(2, viewModelStoresCount1);


                    // A missing count falls back to 0, so the text reads "0". A count of 12 shows
                    // as "12".
                    int viewModelStoresCountDatabinderValue = 0;
                    if (viewModelStoresCount1 != null) {
                        // read viewModel.storesCount.get()
                        viewModelStoresCountDatabinderValue = viewModelStoresCount1.get();
                    }
                    // read Integer.toString(viewModel.storesCount.get())
                    viewModelStoresCount = java.lang.Integer.toString(viewModelStoresCountDatabinderValue);
            }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // recomputed in this pass. Otherwise the null or 0 defaults above would overwrite it.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageResource(this.ivStoreGroupHeaderImage, viewModelGroupIconTypeIconResource);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStoresCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreGroupHeaderText, viewModelVisitDateText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupIconType
        flag 1 (0x2L): viewModel.visitDateText
        flag 2 (0x4L): viewModel.storesCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
