/*
 * Fills four labels of a five-view screen, a GridLayout root with two buttons and two text views,
 * with localized strings; there are no variables and nothing is observed. The constructor takes
 * the views from the mapped array and ends by calling invalidateAll, which sets the single dirty
 * bit and requests a rebind. executeBindings then takes the flags under the lock and writes the
 * texts only when bit 0x1 is set. Later passes write nothing unless invalidateAll runs again.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class ActivityUnauthorizedBindingImpl extends ActivityUnauthorizedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActivityUnauthorizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the tagged views under root; sIncludes and
        // sViewsWithIds are null, so slots 0 to 4 hold exactly the views the other constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityUnauthorizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed; slots 3 and 4 are the two
        // buttons and slot 0 is the GridLayout root.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (GridLayout) bindings[0]
            );
        // The tags used to locate views are cleared once each view is held in a field.
        this.btnLater.setTag(null);
        this.btnLogin.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1 is the only flag this class reads, and it
                // replaces the all-ones starting value so the first pass writes every text.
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
        // Any variable id is reported as set, and nothing is stored.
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
            // Copying and clearing under the lock means a request arriving while the views are
            // written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The context comes from the root view on every pass, so LocalizingConverter resolves
            // each string id against the view's current context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLater, LocalizingConverter.localize(getRoot().getContext(), R.string.later));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, LocalizingConverter.localize(getRoot().getContext(), R.string.login_button_action));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizingConverter.localize(getRoot().getContext(), R.string.authentication_expired_title));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LocalizingConverter.localize(getRoot().getContext(), R.string.authentication_expired_message));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
