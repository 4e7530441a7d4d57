/*
 * Maps the full-screen layout's five views and stores the view model, but binds no expressions.
 * The constructor fills a five-slot array, passes slots 2, 3, 4 and 1 to the base class, clears
 * the root's tag and calls invalidateAll. setVariable accepts only id 1, storing a
 * FullScreenViewModel. executeBindings only clears the dirty flags, so setting the view model
 * changes no view.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class FullScreenBindingImpl extends FullScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers used by the constructor, e.g. slot 1 becomes the ViewPager2.
        sViewsWithIds.put(R.id.vp_images_pager_adapter, 1);
        sViewsWithIds.put(R.id.ll_toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_actionbar, 3);
        sViewsWithIds.put(R.id.v_toolbar_border, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public FullScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code tests individual bits here; only the nonzero check in hasPendingBindings
                // and the reset in executeBindings read the flags.
                mDirtyFlags = 0x2L;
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
            // The cast throws ClassCastException if the object is not a FullScreenViewModel.
            setViewModel((com.zalrero.retailexecution.ui.viewModel.FullScreenViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.FullScreenViewModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind; no binding pass
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
}
