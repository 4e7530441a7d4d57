/*
 * Concrete binding for the dashboard item layout; it has no variables and no observed fields. The
 * constructor maps the root RelativeLayout to slot 0 and the view with id dashboard to slot 1,
 * clears the root's tag and requests one bind. executeBindings then only clears the pending flag,
 * so nothing on the views changes after inflation.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem;

public class DashboardItemBindingImpl extends DashboardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 gets the dashboard view by its id; slot 0 holds the root, which gives the 2 slots
        // requested from mapBindings below.
        sViewsWithIds.put(R.id.dashboard, 1);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public DashboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DashboardItemBindingImpl(@SuppressWarnings ({"unchecked", "UnusedParameters"}) DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0, (HomeMenuBodyItem) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since this class has no variable
        // field.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // Only resets the flag; no view values are set here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
