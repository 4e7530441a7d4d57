/*
 * Concrete binding for the store area list item that writes no values into its views. Construction
 * resolves the views by id into a four-slot array, tags the root, and calls invalidateAll to
 * request a first rebind. mDirtyFlags is read and written only under the instance lock.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class StoreAreaListItemBindingImpl extends StoreAreaListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: 1 for the item layout, 2 for the radio button
     * and 3 for the text. Slot 0 has no id entry here and is passed on as rlQuestion.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_store_area_item_layout, 1);
        sViewsWithIds.put(R.id.rb_store_area_button, 2);
        sViewsWithIds.put(R.id.tv_item_text, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public StoreAreaListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size and covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StoreAreaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // rlQuestion's tag is reset and the root is tagged before invalidateAll schedules the
        // first rebind.
        this.rlQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 1L;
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
        // Returns true for any variableId, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is changed by a rebind.
            mDirtyFlags = 0;
        }
    }
}
