/*
 * Holds the terms-and-conditions dialog views, fills four text views with localized strings, and
 * enables and colors the accept text view by the checkbox state. The constructor maps the view
 * tree into a seven-slot array, hands the typed views to the base class, then calls invalidateAll,
 * which sets mDirtyFlags to 0x2 and requests a rebind. executeBindings reads and clears the flags
 * under the object's lock. Bit 0x2 sets the texts and installs the checkbox listener, and either
 * 0x1 or 0x2 re-reads the checkbox. Each toggle sets only 0x1 through the listener, so only the
 * accept view's enabled state and color are redone.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.zalrero.retailexecution.R;

public class FragmentTermsAndConditionsDialogBindingImpl extends FragmentTermsAndConditionsDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills; the constructor casts slot 5
        // to CheckBox and slot 6 to TextView.
        sViewsWithIds.put(R.id.cb_accept, 5);
        sViewsWithIds.put(R.id.tv_checkbox_message, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so bindings count as pending until the first pass clears it.
     * The listener, invalidateAll, hasPendingBindings and executeBindings all touch it only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // Marks the checkbox state dirty whenever the user toggles it, so the accept button is rebound
    public InverseBindingListener cbAcceptandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(FragmentTermsAndConditionsDialogBindingImpl.this) {
                FragmentTermsAndConditionsDialogBindingImpl.this.mDirtyFlags |= 0x1L;
            }
            // The bit is set before the rebind request, so the scheduled pass finds 0x1 and
            // refreshes the accept view.
            FragmentTermsAndConditionsDialogBindingImpl.this.requestRebind();
        }
    };

    public FragmentTermsAndConditionsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length, covering slots 0 to 6, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTermsAndConditionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared after mapping, and setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.tvAccept.setTag(null);
        this.tvLogOut.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped, because 0x2 alone makes
                // executeBindings redo everything that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as set without storing the value; nothing in this class reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class got a local field count of 0, so no observed fields exist to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a toggle during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelIsAccepted = false;
        int tvAcceptTextColor = 0;

        // Example: after a toggle the flags are 0x1, so 0x1 & 0x3 is nonzero and the accept view
        // updates, while 0x1 & 0x2 is zero and the texts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // The state comes straight from the CheckBox widget, not from a model object.
                viewModelIsAccepted = cbAccept.isChecked();
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAccepted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Checked picks R.color.purply and unchecked picks R.color.greyish, resolved
                // through tvAccept.
                tvAcceptTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvAccept, viewModelIsAccepted ? R.color.purply : R.color.greyish);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAccept.setEnabled(viewModelIsAccepted);
            this.tvAccept.setTextColor(tvAcceptTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on a full pass, with a null OnCheckedChangeListener, so the inverse
            // listener is the only one set here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAccept, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAcceptandroidCheckedAttrChanged);
            // Each string is passed through LocalizingConverter with the root view's context
            // before it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccept, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.window_accept));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogOut, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.log_out));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.t_and_c_subtitle_2020));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.terms_conditions_2020));
        }
    }
}
