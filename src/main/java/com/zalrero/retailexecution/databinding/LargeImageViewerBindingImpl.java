/*
 * Concrete binding for the large image screen. mapBindings finds the root ConstraintLayout, the
 * placeholder and the toolbar. The binding stores a view model but binds none of its values:
 * setViewModel only assigns the field, and executeBindings only clears the flags. Replacing the
 * view model therefore changes no view and requests no rebind.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class LargeImageViewerBindingImpl extends LargeImageViewerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The placeholder is at index 1 and the toolbar at index 2; index 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.full_screen_fragment_placeholder, 1);
        sViewsWithIds.put(R.id.toolbar_actionbar, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LargeImageViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array length for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LargeImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Only variable id 1 is accepted, and it is cast to the view model. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.LargeImageViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.LargeImageViewerViewModel ViewModel) {
        // This sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so the
        // new view model is only visible through getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
