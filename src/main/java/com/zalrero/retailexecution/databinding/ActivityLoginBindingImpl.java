/*
 * Fills in the login binding. mapBindings walks the root view and returns five views, which the
 * constructor passes to the base class before clearing their tags and requesting a first rebind.
 * mDirtyFlags drives rebinding: invalidateAll sets its single bit and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock and, when the bit was
 * set, writes the localized hint, button text and title.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id get fixed slots in the array mapBindings returns; here the toolbar
        // takes slot 4. The casts below show slots 0 to 3 holding the root layout, title, email
        // field and button.
        sViewsWithIds.put(com.zalrero.retailexecution.R.id.toolbar_action, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one past the highest slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags mapBindings used so the views' tags are free afterwards; setRootTag then
        // marks the root with this binding.
        this.loginScreenEmail.setTag(null);
        this.loginScreenLogin.setTag(null);
        this.loginScreenTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding reads, so any invalidation reapplies all
                // three texts.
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
        // Copying and then zeroing under the lock means an invalidateAll that lands before the
        // copy is applied now, and one that lands after it leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                this.loginScreenEmail.setHint(LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.email));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginScreenLogin, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.next));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginScreenTitle, LocalizingConverter.localize(this.getRoot().getContext(), com.zalrero.retailexecution.R.string.login_to_trax));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
