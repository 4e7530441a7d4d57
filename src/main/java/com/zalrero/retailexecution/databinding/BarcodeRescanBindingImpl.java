/*
 * Binds the barcode rescan screen: it maps five views out of the inflated layout and, on a rebind,
 * puts two localized strings into the button and the text view. A dirty-flag word records whether
 * a rebind is pending. invalidateAll sets bit 0x2 and calls requestRebind, which leads to
 * executeBindings. executeBindings takes the flags, clears them, and writes the text only if bit
 * 0x2 was set.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.BarcodeRescanViewModel;

public class BarcodeRescanBindingImpl extends BarcodeRescanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, so mapBindings puts the toolbar
        // at index 3 and the border at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 3);
        sViewsWithIds.put(R.id.v_toolbar_border, 4);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public BarcodeRescanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must cover every index the other constructor reads, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings slots are: 0 the root LinearLayout, 1 the text view, 2 the button, 3 the
     * toolbar and 4 the border view.
     */
    public BarcodeRescanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, once each view is held in a
        // field.
        this.bRescan.setTag(null);
        this.collapsingLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass fills in the two strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so the -1 from construction is replaced by
                // the single text bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (1 == variableId) {
            setViewModel((BarcodeRescanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call does
     * not change any view.
     */
    public void setViewModel(@Nullable BarcodeRescanViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that arrives after this
        // point is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, the flags are 0x2, and 0x2 & 0x2 is nonzero, so both texts are set.
        // On a second pass with the flags at 0, the test fails and nothing is written.
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bRescan, LocalizingConverter.localize(getRoot().getContext(),R.string.barcode_rescan));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizingConverter.localize(getRoot().getContext(),R.string.product_not_found));
        }
    }
}
