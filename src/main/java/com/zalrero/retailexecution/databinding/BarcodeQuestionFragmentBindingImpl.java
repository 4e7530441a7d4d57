/*
 * Fills in the barcode question binding. It has no variables and no observables, so its only dirty
 * state is bit 0x1, which is set by invalidateAll. The single executeBindings pass after
 * construction sets the localized hint on the barcode field and the localized text on the scan
 * label.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;

public class BarcodeQuestionFragmentBindingImpl extends BarcodeQuestionFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression still receive slots: header 4, image roller 5, scan
        // icon 6. The constructor casts exactly these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snapshot_survey_header, 4);
        sViewsWithIds.put(R.id.image_roller, 5);
        sViewsWithIds.put(R.id.iv_scan, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BarcodeQuestionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the two containers, the label, the text field and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BarcodeQuestionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing on this screen is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.zalrero.retailexecution.ui.widgets.ImageRoller) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.etBarcodeText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScanLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so every rebind repeats the same two localized writes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both strings are resolved through LocalizingConverter with the root view's context,
            // so they follow whatever locale handling that converter applies.
            this.etBarcodeText.setHint(com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.barcode_survey_manually));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanLabel, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.scan_new_barcode));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
