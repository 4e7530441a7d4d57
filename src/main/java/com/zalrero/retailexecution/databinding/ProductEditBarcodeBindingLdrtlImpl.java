/*
 * Binds a smaller barcode-editing layout to ProductEditBarcodeViewModel. It shows the product
 * name, fills an EditText with the barcode value and sends edit and scan clicks to the view model.
 * Only two observables are tracked, value in slot 0 and name in slot 1, with dirty bits 0x1 and
 * 0x2, plus 0x4 for a new view model and 0x8 for a full refresh. There is no hunt-ended or
 * user-feedback handling, so the message label always shows the update message. Typed text flows
 * back through the inverse listener into viewModel.value, and executeBindings redraws only the
 * groups whose bits are set.
 */
package com.zalrero.retailexecution.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;

/**
 * Clicks from mCallback20 and mCallback21 reach _internalCallbackOnClick through the generated
 * Listener interface.
 */
public class ProductEditBarcodeBindingLdrtlImpl extends ProductEditBarcodeBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N]; all seven views, 0 to 6, are held here because this layout
     * gives the base class no itemReady view.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.EditText mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    // writes the edited barcode text back into viewModel.value
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            //         is value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            ProductEditBarcodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getValue()
            androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
            // viewModel.getValue() != null
            boolean viewModelValueJavaLangObjectNull = false;

            // A typed edit is dropped if there is no view model or it has no value field.
            if (viewModelJavaLangObjectNull) {

                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {

                    // This set notifies slot 0, marks bit 0x1 and schedules a rebind that writes
                    // the text back into mboundView3.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 value, 0x2 name, 0x4 view model replaced, 0x8 full refresh. The
     * all-ones start value is overwritten with 0x8 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * mCallback21 (source id 2) goes on mboundView5, the scan label; mCallback20 (source id 1)
     * goes on the EditText.
     */
    public final android.view.View.OnClickListener mCallback21;
    public final android.view.View.OnClickListener mCallback20;

    public ProductEditBarcodeBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 7 is the count of bound views, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ProductEditBarcodeBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are two observer slots, and null fills the base class's itemReady view, which this
        // layout does not have.
        super(bindingComponent, root, 2
                , null
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the value bit; other ids leave the flags alone and return false.
     */
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 here is the name, with bit 0x2.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1, the view model, is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both group masks, 0xd and 0xe. A new or null view model therefore re-reads
            // value and name and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during this pass set
        // new bits and get a later pass of their own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel viewModel = mViewModel;
        int viewModelValueVisibility = 0;
        java.lang.String viewModelValueGet = null;

        // 0xf covers all bits. For example, the first pass after invalidateAll has only 0x8 set,
        // which runs both groups and the static setup.
        if ((dirtyFlags & 0xfL) != 0) {


            // Value group, 0xd: bit 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelValue = null;
                    if (viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
                    // Slot 0 follows the current value field, or observes nothing when there is no
                    // view model or field.
                    updateRegistration(0, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }


                    // INVISIBLE is passed as the hidden state, so in Android the label keeps its
                    // space while hidden.
                    viewModelValueVisibility = TextConverter.showIfNotEmpty(viewModelValueGet, android.view.View.INVISIBLE);
            }
            // Name group, 0xe: bit 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Full refresh only: fixed localized labels, both click listeners and the inverse text
        // watcher, none of which depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizingConverter.localize(getRoot().getContext(), R.string.barcode_update_message));
            this.mboundView3.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LocalizingConverter.localize(getRoot().getContext(), R.string.or));
            this.mboundView5.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, LocalizingConverter.localize(getRoot().getContext(), R.string.scan_new_barcode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, LocalizingConverter.localize(getRoot().getContext(), R.string.barcode_scan_hint_message));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView2 shows the name, but its visibility is set below from the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
            this.mboundView3.setHint(viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelValueVisibility);
            // The EditText receives the raw value, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelValueGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Source ids match those used to build mCallback21 (2) and mCallback20 (1); with no view
        // model, a click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                ProductEditBarcodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.launchScanner();
                }
                break;
            }
            case 1: {
                // viewModel
                ProductEditBarcodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.displayEditDialog();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; every group mask includes 0x8, so the dropped bits are
                // redone anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
