/*
 * Binds a ProductEditDateViewModel to a date row with a name label, an edit field and a clear
 * icon. The field shows the model's value and uses the name as hint. The label and the icon take
 * one shared visibility from TextConverter.showIfNotEmpty, called with the value and
 * View.INVISIBLE. Changes to the model or its two observable fields set bits in mDirtyFlags and
 * request a rebind, and executeBindings refreshes only the parts those bits select. Clicks reach
 * _internalCallbackOnClick through two fixed OnClickListener wrappers and act on whatever model is
 * current at that moment.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel;

public class ProductEditDateBindingLdrtlImpl extends ProductEditDateBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No ID-based view lookups exist, so the four bindings slots contain just the bound views.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.EditText mboundView2;
    public final android.widget.ImageView mboundView3;
    // callback functions
    public final android.view.View.OnClickListener mCallback24;
    public final android.view.View.OnClickListener mCallback23;
    /**
     * 0x1 marks a name change, 0x2 a value change, 0x4 a new model, 0x8 a full refresh; the
     * starting -1 holds every bit until invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProductEditDateBindingLdrtlImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductEditDateBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 holds the name, slot 1 the value.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is also when the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches 0xd, 0xe and the listener check, so nothing else needs to be
                // kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first executeBindings this is true, because 0x8 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model variable, is handled; for other ids nothing is stored and
        // false is returned.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads the name and the value but leaves the listeners alone (0x4 & 0x8 = 0),
            // which is fine because they look up mViewModel when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are those registered in executeBindings: 0 for the name field, 1 for the value
        // field; others yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // A whole-value change, fieldId 0, is the only case that sets the flag and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock means changes made during binding set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is only computed and read under the 0xe mask, so its 0 start value is never
        // applied.
        int viewModelValueViewModelNameGet = 0;
        java.lang.String viewModelValueGet = null;
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers 0x1, 0x4 and 0x8; flags 0x2 alone skip this block because 0x2 & 0xd
            // = 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.name
                    ObservableField<java.lang.String> ViewModelName = null;
                    if (viewModel != null) {
                        // read name
                        ViewModelName = viewModel.
                            getName();
                    }

                    // The slot 0 listener moves to the current model's name field, or is dropped
                    // when there is no model.
                    updateRegistration(0, ViewModelName);


                    if (ViewModelName != null) {
                        // read name.get()
                        viewModelNameGet = ViewModelName.get();
                    }
            }
            // Mask 0xe covers 0x2, 0x4 and 0x8; flags 0x1 alone skip this block because 0x1 & 0xe
            // = 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.value
                    ObservableField<java.lang.String> ViewModelValue = null;
                    if (viewModel != null) {
                        // read value
                        ViewModelValue = viewModel.
                            getValue();
                    }

                    updateRegistration(1, ViewModelValue);


                    // With no model or an unset field the value remains null, and that null still
                    // reaches showIfNotEmpty.
                    if (ViewModelValue != null) {
                        // read value.get()
                        viewModelValueGet = ViewModelValue.get();
                    }


                    // read TextConverter.showIfNotEmpty(value)
                    viewModelValueViewModelNameGet = com.zalrero.retailexecution.ui.converter.TextConverter.
                        showIfNotEmpty(viewModelValueGet, View.INVISIBLE);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
            // The name serves as both label text and edit field hint, so both update together
            // under 0xd.
            this.mboundView2.setHint(viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One visibility value drives both the label and the clear icon.
            this.mboundView1.setVisibility(viewModelValueViewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValueGet);
            this.mboundView3.setVisibility(viewModelValueViewModelNameGet);
        }
        // The listeners are set only when 0x8 is present, which the constructor's invalidateAll
        // ensures for the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback23 (source id 1) goes on the edit field and mCallback24 (source id 2) on
            // the icon.
            this.mboundView2.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
        }
    }

    // callback 1 opens the edit dialog, callback 2 clears the text
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The current mViewModel is read when the click happens; if none is set the click has no
        // effect.
        switch (sourceId) {
            case 1: {
                ProductEditDateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.displayEditDialog();
                }
                break;
            }
            case 2: {
                ProductEditDateViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearText();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
