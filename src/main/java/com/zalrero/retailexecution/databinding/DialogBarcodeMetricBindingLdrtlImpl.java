/*
 * Concrete two-way binding for the barcode metric dialog, behaving the same as
 * DialogBarcodeMetricBindingImpl for the same abstract binding. The view model's value field fills
 * the text input, and typed text is written back into that field through an inverse listener.
 * mDirtyFlags marks the value field (0x1), the view model (0x2) and the one-time static setup
 * (0x4). executeBindings takes and clears those bits under the object lock and redraws only the
 * affected views, and the constructor's invalidateAll makes the first pass complete.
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

public class DialogBarcodeMetricBindingLdrtlImpl extends DialogBarcodeMetricBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // NumberLayout is the only view looked up by id and goes to slot 5. Slots 0 to 4 of the
        // six-slot array come from binding tags in the layout.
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
            com.zalrero.retailexecution.ui.viewModel.BarcodeMetricDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelValue = viewModel.getValue();
                if (viewModelValue != null) {
                    viewModelValue.set(text);
                }
            }
        }
    };

    public DialogBarcodeMetricBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array that the three-argument constructor reads by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogBarcodeMetricBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the binding tags that were needed only to map these views.
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which overwrites the all-ones start. That bit satisfies both the
        // 0x7 and the 0x4 tests, so nothing is skipped on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model, matching notifyPropertyChanged(1). Unknown ids return
        // false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.BarcodeMetricDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.BarcodeMetricDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit, so the value is re-read and the input refilled, while
            // the watcher and labels are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and it is the value field. Its BR._all notifications set bit
                // 0x1.
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        com.zalrero.retailexecution.ui.viewModel.BarcodeMetricDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Keeps slot 0 pointed at the current value field. A stale field from an earlier
                // view model is unregistered, and a null one clears the slot.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with only 0x1 set, 0x1 & 0x7 is nonzero, so etNumber receives the new
            // value. Since 0x1 & 0x4 is 0, the labels are not localized again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached on the first pass or after invalidateAll. It wires the inverse listener and
            // sets the localized static texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, null, null, null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.ena_code));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.cancel_action));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(),R.string.done));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
