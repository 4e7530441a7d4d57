/*
 * Maps a two-slot array from the full-screen image layout: slot 0 is the FrameLayout root and slot
 * 1 is the BigImageView passed to the base class. Nothing is bound: invalidateAll sets dirty flag
 * 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class FullScreenImageFragmentBindingImpl extends FullScreenImageFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to BigImageView in the constructor.
        sViewsWithIds.put(R.id.iv_image_display, 1);
    }
    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout mboundView0;

    public FullScreenImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array length: the root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FullScreenImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.piasy.biv.view.BigImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending flag, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing a value.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
