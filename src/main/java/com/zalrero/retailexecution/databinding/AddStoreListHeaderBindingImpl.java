/*
 * Binds the store list header row by showing or collapsing the row from the view model's display
 * flag and filling its title from a localized string. Setting the view model, a change of the
 * observed display flag and invalidateAll each set a bit in mDirtyFlags (0x2, 0x1 and 0x4) and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * writes only the views they affect. The display observable is registered in slot 0, so its
 * changes come back through onFieldChange.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;
import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class AddStoreListHeaderBindingImpl extends AddStoreListHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public AddStoreListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both static tables are null, so mapBindings builds a two-entry array from binding tags
        // alone: entry 0 is the root LinearLayout and entry 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AddStoreListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the display observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every 0x7 check in
                // executeBindings and also the 0x4 check for the title, so every view is rewritten
                // on the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((AddStoreRecyclerAdapter.AddStoreListHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddStoreRecyclerAdapter.AddStoreListHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplay(androidx.databinding.ObservableBoolean ViewModelDisplay, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports for a whole-value change through set, so
        // only that marks the visibility as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing the flags while still holding the lock means a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelDisplayVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelDisplay = null;
        AddStoreRecyclerAdapter.AddStoreListHeaderViewModel viewModel = mViewModel;
        boolean viewModelDisplayGet = false;
        int viewModelDisplayLayoutHeight = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.display
                    viewModelDisplay = viewModel.getDisplay();
                }
                // Registering null, as happens with no view model, drops any earlier observable
                // from slot 0; with a new view model the listener moves to that model's display
                // field.
                updateRegistration(0, viewModelDisplay);

                if (viewModelDisplay != null) {
                    // read viewModel.display.get()
                    viewModelDisplayGet = viewModelDisplay.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDisplayGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                viewModelDisplayVisibility = BooleanConverter.showIfTrue(viewModelDisplayGet);
                // wrap content while displayed, zero height otherwise
                viewModelDisplayLayoutHeight = viewModelDisplayGet ? -2 : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: display true sets height -2 and visibility showIfTrue(true); display false,
            // including the case with no view model, sets height 0 and showIfTrue(false).
            ViewBindingAdapter.setLayoutHeight(this.mboundView0, viewModelDisplayLayoutHeight);
            this.mboundView0.setVisibility(viewModelDisplayVisibility);
        }
        // The title does not depend on the view model, so it is written only on a full
        // invalidation such as the one the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizingConverter.localize(getRoot().getContext(), R.string.suggested_stores_nearby));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
