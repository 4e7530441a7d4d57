/*
 * Concrete binding for the What's New list item: it maps the inflated views into fields once and
 * has no values to bind. The dirty mask serves only the base class's bookkeeping. invalidateAll
 * sets it and executeBindings clears it.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class WhatsNewListItemBindingImpl extends WhatsNewListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Index 0 of the bindings array is the card root; these ids place image, title and body at 1
     * to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.bodyTextView, 3);
    }

    public WhatsNewListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public WhatsNewListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed here means no observation slots, since nothing is observed.
        super(bindingComponent, view, 0, (TextView)bindings[3], (CardView)bindings[0], (ImageView)bindings[1], (TextView)bindings[2]);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * With no expressions to evaluate, a pass only clears the mask, after which hasPendingBindings
     * returns false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change event is ignored.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
