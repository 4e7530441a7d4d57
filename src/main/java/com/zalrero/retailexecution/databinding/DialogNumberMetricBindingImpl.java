/*
 * Concrete binding for the number metric dialog, tracking two observable fields of
 * NumberMetricDialogViewModel. The name field is shown read-only in a label, and the value field
 * is bound both ways to the text input. mDirtyFlags marks name (0x1), value (0x2), the view model
 * (0x4) and a one-time static pass (0x8). executeBindings uses the masks 0xd and 0xe so that a
 * change to one field re-reads and redraws only that field. The constructor's invalidateAll sets
 * 0x8, whose block installs the text watcher, the input hint and the cancel and done labels.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.BR;
import com.zalrero.retailexecution.R;

public class DialogNumberMetricBindingImpl extends DialogNumberMetricBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // NumberLayout alone is found by id, at slot 5. The other five slots come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.NumberLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    public InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.value
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelValue = viewModel.getValue();
                if (viewModelValue != null) {
                    viewModelValue.set(text);
                }
            }
        }
    };

    public DialogNumberMetricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogNumberMetricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is name and slot 1 is value, matching the updateRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapping relied on.
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the static bit, and it also falls inside both 0xd and 0xe. The first pass
                // therefore reads name and value and runs every block.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the view model's variable id. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model refreshes the label and the
            // input. The static 0x8 block is not rerun.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the name handler and slot 1 to the value handler. Each marks its own
        // bit only on a BR._all change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags as one step under the lock keeps changes made mid-pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers name, view model or static. Example: typing sets 0x2, and 0x2 & 0xd is 0,
            // so name is neither re-read nor redrawn.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Points slot 0 at the current name field, which drops a listener left on a
                // replaced view model's field.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0xe covers value, view model or static. After setViewModel, the flags 0x4 match both
            // this block and the name block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Slot 1 follows the current value field, so its changes set bit 0x2.
                updateRegistration(1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The hint is set only in the static block, once per invalidateAll, like the button
            // labels.
            this.etNumber.setHint(com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.no_price_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, null, null, null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.cancel_action));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.done));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Skipped when only name changed, so a name update leaves the text being edited
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The label shows the name text, or null when the view model or its name field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
