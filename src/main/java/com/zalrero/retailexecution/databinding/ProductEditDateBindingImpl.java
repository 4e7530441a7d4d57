/*
 * Binds a ProductEditDateViewModel to a date row. A label shows the model's name, an edit field
 * shows its value with the name as hint, and a clear icon sits beside the field. The label and the
 * icon share one visibility value, computed by TextConverter.showIfNotEmpty from the value with
 * View.INVISIBLE as second argument. A model or field change sets bits in mDirtyFlags and requests
 * a rebind, and executeBindings applies only the parts whose masks the bits match. Clicks on the
 * field and the icon pass through two fixed OnClickListener wrappers into
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel;

public class ProductEditDateBindingImpl extends ProductEditDateBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by ID, so the four bindings slots hold only the bound views.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.EditText mboundView2;
    public final android.widget.ImageView mboundView3;
    // callback functions
    public final android.view.View.OnClickListener mCallback52;
    public final android.view.View.OnClickListener mCallback51;
    /**
     * Bits: 0x1 name changed, 0x2 value changed, 0x4 model replaced, 0x8 full refresh; -1 sets
     * them all until the constructor's invalidateAll leaves only 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProductEditDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductEditDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the name, slot 1 for the value.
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
        mCallback52 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Triggers the first bind, which also attaches the click listeners, because only 0x8 does
        // that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough, because it matches 0xd, 0xe and the 0x8 listener check.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until the first executeBindings clears the 0x8 set in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable also announced in setViewModel; other ids store nothing
        // and return false.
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
            // 0x4 refreshes the name and the value parts but not the listeners, since 0x4 & 0x8 =
            // 0; the listeners read the model when clicked, so none is needed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name field and slot 1 the value field, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the row dirty and returns true
        // to request a rebind.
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
            // The flags are copied and cleared under the lock, so a change during binding sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Left at 0 unless the 0xe block runs, and it is read only under that same mask.
        int viewModelValueViewModelNameGet = 0;
        java.lang.String viewModelValueGet = null;
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8; a value-only change gives 0x2 & 0xd = 0, so the name is not
            // re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.name
                    ObservableField<java.lang.String> ViewModelName = null;
                    if (viewModel != null) {
                        // read name
                        ViewModelName = viewModel.
                            getName();
                    }

                    // Registering the current field, or null when there is no model, moves the
                    // slot 0 listener off any field of a previous model.
                    updateRegistration(0, ViewModelName);


                    if (ViewModelName != null) {
                        // read name.get()
                        viewModelNameGet = ViewModelName.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so the value and its visibility are recomputed on a value
            // change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.value
                    ObservableField<java.lang.String> ViewModelValue = null;
                    if (viewModel != null) {
                        // read value
                        ViewModelValue = viewModel.
                            getValue();
                    }

                    updateRegistration(1, ViewModelValue);


                    // The value stays null when the model or its field is null, and showIfNotEmpty
                    // is still called with that null.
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
            // The name is also the edit field's hint, so it updates under the same mask as the
            // label text.
            this.mboundView2.setHint(viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label and the clear icon always receive the same visibility value.
            this.mboundView1.setVisibility(viewModelValueViewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValueGet);
            this.mboundView3.setVisibility(viewModelValueViewModelNameGet);
        }
        // Only a full refresh attaches the listeners; the constructor's invalidateAll guarantees
        // this happens once.
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback51 carries source id 1 and goes on the edit field; mCallback52 carries id 2
            // and goes on the icon.
            this.mboundView2.setOnClickListener(mCallback51);
            this.mboundView3.setOnClickListener(mCallback52);
        }
    }

    // callback 1 opens the edit dialog, callback 2 clears the text
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at each click, so it follows later setViewModel calls; with no model
        // set the click does nothing.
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
