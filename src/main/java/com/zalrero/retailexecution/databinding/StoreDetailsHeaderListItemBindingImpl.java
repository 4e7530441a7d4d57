/*
 * Binds a store-details header row to a StoreDetailsHeaderViewModel: an icon from its
 * headerIconResId LiveData and a title localized from its titleKey ObservableInt. setViewModel and
 * the observer callbacks in onFieldChange each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only what they cover
 * and updates only the matching views. Bit 0x1 is the title key, 0x2 the icon LiveData, 0x4 the
 * view model itself and 0x8 a full invalidation.
 */
package com.zalrero.retailexecution.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.zalrero.retailexecution.ui.adapter.StoreDetailsHeaderViewModel;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class StoreDetailsHeaderListItemBindingImpl extends StoreDetailsHeaderListItemBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone, so every
     * bound view comes from the slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public StoreDetailsHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views: slot 0 is the root ConstraintLayout, slot 1 the icon and
        // slot 2 the title, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StoreDetailsHeaderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for titleKey and slot 1 for
        // headerIconResId, the same ids used by onFieldChange and the registration calls.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.ivStoreTypeHeaderIcon.setTag(null);
        this.tvVisitTypeTitle.setTag(null);
        this.visitTypeTitleLayout.setTag(null);
        setRootTag(root);
        // The first pass binds both views even before a view model is set; with none set, the icon
        // gets 0 and the title is localized from key 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so the next pass refreshes the title and
                // the icon.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((StoreDetailsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StoreDetailsHeaderViewModel ViewModel) {
        // Bit 0x4 falls in 0xd and 0xe, so both the title and the icon are re-read from the new
        // model; notifyPropertyChanged(1) reports the viewModel property change to observers of
        // this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleKey((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderIconResId((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleKey(ObservableInt ViewModelTitleKey, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderIconResId(LiveData<Integer> ViewModelHeaderIconResId, int fieldId) {
        // Only fieldId 0 marks the icon dirty.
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
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelHeaderIconResId = null;
        ObservableInt viewModelTitleKey = null;
        int viewModelTitleKeyF = 0;
        Context rootContext = null;
        Integer viewModelHeaderIconResIdGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderIconResIdGetValue = 0;
        StoreDetailsHeaderViewModel viewModel = mViewModel;
        String viewModelTitleKeyLocalize = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 or 0x8. Example: after setViewModel the flags are 0x4; 0x4 & 0xd =
            // 0x4 and 0x4 & 0xe = 0x4, so both branches run, while a titleKey change (0x1) skips
            // the icon branch.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleKey
                    viewModelTitleKey = viewModel.getTitleKey();
                }
                // Points slot 0 at the current titleKey, or drops it when that is null, so later
                // changes to the key reach onChangeViewModelTitleKey.
                updateRegistration(0, viewModelTitleKey);

                if (viewModelTitleKey != null) {
                    // read viewModel.titleKey.get()
                    viewModelTitleKeyF = viewModelTitleKey.get();
                }

                // With no model or no titleKey the key stays 0, and 0 is what gets localized.
                viewModelTitleKeyF = ViewDataBinding.safeUnbox(viewModelTitleKeyF);
                rootContext = getRoot().getContext();

                // The root view's context is used for the lookup.
                viewModelTitleKeyLocalize = LocalizingConverter.localize(rootContext, viewModelTitleKeyF);
            }
            // 0xe is 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerIconResId
                    viewModelHeaderIconResId = viewModel.getHeaderIconResId();
                }
                // Points slot 1 at the current LiveData, so its value changes reach
                // onChangeViewModelHeaderIconResId.
                updateLiveDataRegistration(1, viewModelHeaderIconResId);

                if (viewModelHeaderIconResId != null) {
                    // read viewModel.headerIconResId.getValue()
                    viewModelHeaderIconResIdGetValue = viewModelHeaderIconResId.getValue();
                }

                // safeUnbox turns a missing value (no model, no LiveData or no value yet) into 0
                // before it reaches the adapter.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderIconResIdGetValue = ViewDataBinding.safeUnbox(viewModelHeaderIconResIdGetValue);
            }
        }
        // Views are written only after all reads are done, each under its own mask.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivStoreTypeHeaderIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderIconResIdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // sets the text of the TextView
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitTypeTitle, viewModelTitleKeyLocalize);
        }
    }
    // dirty flags; all bits set means everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
