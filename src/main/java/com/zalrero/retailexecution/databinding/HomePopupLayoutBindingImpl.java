/*
 * Concrete binding for the popup layout: it finds the nine views and places them in slots 0 to 8,
 * with the CardView root at slot 0, and hands them to the base class. It tracks no observable
 * fields (count 0) and stores no variables, so invalidateAll only sets one flag and
 * executeBindings merely clears it. None of the views is updated from data.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class HomePopupLayoutBindingImpl extends HomePopupLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 1 to 8; slot 0, the root, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_items, 1);
        sViewsWithIds.put(R.id.location_rb, 2);
        sViewsWithIds.put(R.id.seperator1, 3);
        sViewsWithIds.put(R.id.lastvisitdate_rb, 4);
        sViewsWithIds.put(R.id.seperator2, 5);
        sViewsWithIds.put(R.id.duedate_rb, 6);
        sViewsWithIds.put(R.id.seperator_line, 7);
        sViewsWithIds.put(R.id.switch_items, 8);
    }

    public HomePopupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomePopupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.homePopupRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 only marks that a pass is due; executeBindings has nothing to apply.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores no value.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
