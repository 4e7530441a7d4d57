/*
 * Fills in the product details binding. mapBindings walks the root and returns seventeen views.
 * Slots 7 to 16 hold ten views looked up by id; slots 0 to 6 hold the root layout, four label text
 * views, the barcode update text and a card view. The constructor hands twelve of these to the
 * base class, keeps the other five as mboundView fields, clears tags and requests a first rebind.
 * executeBindings then applies the localized labels and the card ratio once for each invalidation.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ten id-to-slot entries must match the slots cast in the constructor. Changing one
        // without the other puts a view of the wrong type into a field, and the cast fails at
        // construction.
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.eanTextView, 7);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.brandTextView, 8);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.contentTextView, 9);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.unitsTextView, 10);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.appbar, 11);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.collapsing_toolbar, 12);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.productImageViewPlaceholder, 13);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.productImageView, 14);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.toolbar_actionbar, 15);
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.toolbar_actionbar_title, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView6;

    public ActivityProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one past the highest slot 16. A new id-mapped view needs a larger
        // count as well as a new entry in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field-name order, not slot order; for
        // example, eanTextView takes slot 7 and layoutRoot takes slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.zalrero.retailexecution.ui.widgets.ToolbarTitle) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared only on the seven views in slots 0 to 6. setRootTag then marks the root
        // with this binding.
        this.layoutRoot.setTag(null);
        // The views without an id live only in this subclass: slots 1, 3, 4 and 5 are label text
        // views and slot 6 is the card.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBarcodeUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 covers every expression here, so any invalidation reapplies all five texts
                // and the card ratio.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock gives each invalidation one pass;
        // an invalidation after the clear waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each label text comes from LocalizingConverter, given the root view's context
                // and a string resource id.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.ena_code));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.brand));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.size));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.units));
                // Unlike the other steps, this one sets no text: it passes the card view and the
                // constant 0.6837 to ViewBindingAdapter.setHeightByWidthRatio on each pass.
                ViewBindingAdapter.setHeightByWidthRatio(this.mboundView6, 0.6837);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcodeUpdate, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.barcode_update_message));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
