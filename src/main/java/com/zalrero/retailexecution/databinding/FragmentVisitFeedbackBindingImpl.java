/*
 * Finds the visit-feedback views, hands typed ones to the base class, and fills the title and two
 * option labels with localized strings. mapBindings fills an 11-slot array: slot 0 is the root,
 * slots 1 to 3 are text views and slots 4 to 10 are the views in sViewsWithIds. A single dirty
 * bit, 0x1, set by invalidateAll in the constructor, drives the only work executeBindings does.
 * With no variables or observed fields, nothing sets that bit again unless invalidateAll is
 * called.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class FragmentVisitFeedbackBindingImpl extends FragmentVisitFeedbackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, slot 6 becomes clButtons, slot 7 ivYes and slot 9 ivNo in the constructor.
        sViewsWithIds.put(R.id.v_top_block, 4);
        sViewsWithIds.put(R.id.v_middle_block, 5);
        sViewsWithIds.put(R.id.cl_buttons, 6);
        sViewsWithIds.put(R.id.iv_yes, 7);
        sViewsWithIds.put(R.id.v_separator, 8);
        sViewsWithIds.put(R.id.iv_no, 9);
        sViewsWithIds.put(R.id.v_bottom_block, 10);
    }
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    public FragmentVisitFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentVisitFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6 first,
        // then 9, 7, 1, 10, 5, 8 and 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two label views have no field in the base class, so they are held here for
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first pass finds every view set.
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
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a concurrent invalidateAll's bit is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // After the first pass the flags are 0, so later passes set no text unless invalidateAll
        // runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            // mboundView2 gets R.string.good and mboundView3 gets R.string.i_had_issues, each
            // localized with the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.good));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.i_had_issues));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.how_was_your_experience));
        }
    }
}
