/*
 * Binds a ProductEditNumberViewModel to a row made of a LinearLayout, a TextView label and an
 * EditText, and keeps the views in step with the view model's name and value fields in both
 * directions. Setting the view model, or a change in one of its observed fields, only sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates just the views that depend on them. Text typed into the EditText flows back to
 * viewModel.value through mboundView2androidTextAttrChanged, and a tap on the EditText opens the
 * view model's edit dialog.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel;
import com.zalrero.retailexecution.ui.converter.TextConverter;

public class ProductEditNumberBindingLdrtlImpl extends ProductEditNumberBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in the EditText once executeBindings has attached it. It
        // copies the current text into viewModel.value and does nothing when the view model or its
        // value field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.value: writes the edited text back into the view model
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setViewModel swaps it in between.
            ProductEditNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelValue = viewModel.getValue();
                if (viewModelValue != null) {
                    // Setting the field notifies this binding through slot 1, which sets bit 0x2
                    // and schedules a rebind of the value-dependent views.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    // state
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * mboundView1 shows the name as a label, and mboundView2 shows the value and uses the name as
     * its hint.
     */
    public final TextView mboundView1;
    public final EditText mboundView2;

    /**
     * Maps the three views of root into an array and passes it to the main constructor. Both
     * lookup tables are null, so there are no included layouts and no id-only views.
     */
    public ProductEditNumberBindingLdrtlImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProductEditNumberBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for viewModel.name and 1 for viewModel.value, matching
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView2 = ((EditText) (bindings[2]));
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings fills every view and attaches the click
        // listener and the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; zero means the views match
            // the last bound state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 is inside every mask executeBindings tests,
            // so that bit alone forces a full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model variable; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((ProductEditNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductEditNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both the name mask 0xd and the value mask 0xe, so a new view model
            // rereads both fields and registers on its own observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelValue((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        // ObservableField.set reports fieldId 0; only then is bit 0x1 set and true returned, so
        // the base class requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<String> ViewModelValue, int fieldId) {
        // Same pattern for the value field, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ProductEditNumberViewModel viewModel = mViewModel;
        // TextConverter.showIfNotEmpty(viewModel.value.get(), View.INVISIBLE)
        int vmValueTextConverterShowIfNotEmpty = 0;
        // viewModel.name.get()
        String vmNameGet;
        // viewModel.value.get()
        String vmValueGet;

        // Mask 0xf covers all four bits: the name reads depend on 0x1, 0x4 and 0x8 (0xd), and the
        // value reads on 0x2, 0x4 and 0x8 (0xe). A typed edit sets only 0x2; since 0x2 & 0xd is 0,
        // the name is neither read nor applied, while 0x2 & 0xe is nonzero, so the value, the
        // label visibility and the EditText text are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.name
                androidx.databinding.ObservableField vmName = viewModel != null ? viewModel.getName() : null;
                // Registering slot 0 on the current name field makes its later set calls reach
                // onChangeViewModelName. With a null view model, null is registered and the label
                // and hint get null text.
                updateRegistration(0, vmName);
                vmNameGet = vmName != null ? (String) vmName.get() : null;
            } else {
                vmNameGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.value
                androidx.databinding.ObservableField vmValue = viewModel != null ? viewModel.getValue() : null;
                updateRegistration(1, vmValue);
                vmValueGet = vmValue != null ? (String) vmValue.get() : null;

                // The label's visibility comes from TextConverter.showIfNotEmpty on the current
                // value, with View.INVISIBLE passed as its second argument.
                vmValueTextConverterShowIfNotEmpty = TextConverter.showIfNotEmpty(vmValueGet, View.INVISIBLE);
            } else {
                vmValueGet = null;
            }
        } else {
            vmValueGet = null;
            vmNameGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
            // The name is both the label text and the EditText hint.
            mboundView2.setHint(vmNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            mboundView1.setVisibility(vmValueTextConverterShowIfNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmValueGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the listeners are attached then and not on
        // every field change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback30);
            // No before, on or after callbacks are given; only the inverse listener is set, so
            // each text change writes back to viewModel.value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }

    // callback impls
    public final View.OnClickListener mCallback30;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model bound at click time; a tap before one is set is ignored.
        ProductEditNumberViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.displayEditDialog();
        }
    }
}
