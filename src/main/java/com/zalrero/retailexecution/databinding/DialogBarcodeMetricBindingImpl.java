/*
 * Concrete two-way binding for the barcode metric dialog: it pushes the view model's value field
 * into the text input and writes each edit back into that field. Pending work is recorded as bits
 * in mDirtyFlags: 0x1 for the value field, 0x2 for the view model and 0x4 for the one-time static
 * setup. executeBindings snapshots and clears these bits under the object lock, then updates only
 * the views that the set bits touch. setViewModel and onFieldChange set bits, and the constructor
 * calls invalidateAll so that the first pass also installs the text watcher and the localized
 * labels.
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

public class DialogBarcodeMetricBindingImpl extends DialogBarcodeMetricBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only NumberLayout is found by id, and it lands in slot 5 of the six-slot array from
        // mapBindings. Slots 0 to 4 come from the layout's binding tags.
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

    public DialogBarcodeMetricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a six-element array, which the next constructor unpacks
        // by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogBarcodeMetricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4. Since 0x4 falls inside the 0x7 mask as
        // well, the first executeBindings runs every block.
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
        // 1 is the view model's variable id, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, meaning the layout has no such
        // variable.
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
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the value field and
            // re-registers its listener. It does not lie in 0x4, so that pass skips the static
            // setup block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the value field registered in executeBindings. A whole-object change
                // (BR._all), such as ObservableField.set sends, marks bit 0x1.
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
            // Reading and zeroing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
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
                // Re-pointing slot 0 at the current field stops listening to a field from a
                // replaced view model. When the field is null, this only unregisters.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the user types 123, the watcher stores it in value, and the field reports a
            // change, which sets bit 0x1. This line then runs again with 123.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass or after invalidateAll. It attaches the inverse listener
            // and fills the static labels through LocalizingConverter.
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
