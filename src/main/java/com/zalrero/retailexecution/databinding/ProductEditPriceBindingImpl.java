/*
 * Binds a ProductEditPriceViewModel to a row with a name label, a price EditText, a promotion
 * label and a price warning label. Four observable fields each own a registration slot and a dirty
 * bit (isInPromotion 0x1, value 0x2, name 0x4, isPriceValid 0x8), while 0x10 marks a new view
 * model and 0x20 a full invalidation. setViewModel and the field callbacks only set bits and
 * request a rebind; executeBindings then reads just the fields whose bits are set and updates the
 * dependent views. No text watcher is attached to the EditText, and a tap on it opens the view
 * model's edit dialog.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditPriceViewModel;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;

public class ProductEditPriceBindingImpl extends ProductEditPriceBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // state
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView4 hold fixed localized texts; only their visibility follows the
     * view model.
     */
    public final TextView mboundView1;
    public final EditText mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ProductEditPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the five views of root. Both lookup tables are null, so there are no included
        // layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductEditPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per watched field: 0 isInPromotion, 1 value, 2 name, 3
        // isPriceValid.
        super(bindingComponent, root, 4);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView2 = ((EditText) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) (bindings[4]));
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Sets bit 0x20, which executeBindings needs at least once to set the fixed texts and the
        // click listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38,
            // 0x20), so assigning it alone rebinds every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is known; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((ProductEditPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductEditPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of each field mask, so a new view model rereads and re-registers all
            // four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot the observable was registered under; an
        // unknown slot returns false, which skips the rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsInPromotion((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsPriceValid((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsInPromotion(androidx.databinding.ObservableField<Boolean> ViewModelIsInPromotion, int fieldId) {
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
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPriceValid(androidx.databinding.ObservableField<Boolean> ViewModelIsPriceValid, int fieldId) {
        // Bit 0x8 selects only the isPriceValid read and the warning label's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped out under the lock, so bits set during this pass trigger
            // another pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ProductEditPriceViewModel viewModel = mViewModel;
        // BooleanConverter.showIfTrue
        int BooleanConverterShowIfTrue1;
        // viewModel.value.get()
        String vmValueGet;
        // TextConverter.showIfNotEmpty
        int vmValueTextConverterShowIfNotEmpty;
        // viewModel.name.get()
        String vmNameGet;
        // BooleanConverter.showIfFalse
        int vmIsPriceValidGetBooleanConverterShowIfFalse0;

        // 0x3f is the union of all six bits, and each field read is gated on its own bit plus 0x10
        // and 0x20. When isInPromotion changes, it sets 0x1: 0x1 & 0x31 is nonzero, so the
        // promotion flag is read and mboundView3's visibility updated, while 0x32, 0x34 and 0x38
        // miss and the other views stay as they are.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.isInPromotion
                androidx.databinding.ObservableField vmIsInPromotion = viewModel != null ? viewModel.isInPromotion() : null;
                updateRegistration(0, vmIsInPromotion);

                // safeUnbox turns a null Boolean, from a missing view model or field, into false
                // before the converter sees it.
                BooleanConverterShowIfTrue1 = BooleanConverter.showIfTrue(ViewDataBinding.safeUnbox(vmIsInPromotion != null
                        ? (Boolean) vmIsInPromotion.get() : null));
            } else {
                BooleanConverterShowIfTrue1 = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.value
                androidx.databinding.ObservableField vmValue = viewModel != null ? viewModel.getValue() : null;
                // Registering slot 1 routes later changes of this field to onChangeViewModelValue;
                // with a null view model, null is registered.
                updateRegistration(1, vmValue);
                vmValueGet = vmValue != null ? (String) vmValue.get() : null;

                // The name label's visibility depends on the value, through
                // TextConverter.showIfNotEmpty with View.INVISIBLE as the second argument.
                vmValueTextConverterShowIfNotEmpty = TextConverter.showIfNotEmpty(vmValueGet, View.INVISIBLE);
            } else {
                vmValueGet = null;
                vmValueTextConverterShowIfNotEmpty = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.name
                androidx.databinding.ObservableField vmName = viewModel != null ? viewModel.getName() : null;
                updateRegistration(2, vmName);
                vmNameGet = vmName != null ? (String) vmName.get() : null;
            } else {
                vmNameGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.isPriceValid
                androidx.databinding.ObservableField vmIsPriceValid = viewModel != null ? viewModel.isPriceValid() : null;
                updateRegistration(3, vmIsPriceValid);

                // The warning label's visibility comes from BooleanConverter.showIfFalse with
                // View.INVISIBLE as its second argument; a null isPriceValid is unboxed to false
                // first.
                vmIsPriceValidGetBooleanConverterShowIfFalse0 = BooleanConverter.showIfFalse(ViewDataBinding.safeUnbox(vmIsPriceValid != null
                        ? (Boolean) vmIsPriceValid.get() : null), View.INVISIBLE);
            } else {
                vmIsPriceValidGetBooleanConverterShowIfFalse0 = 0;
            }
        } else {
            // Reached only when no bit is set; these defaults are never applied, because every
            // view update below is also gated on a set bit.
            vmNameGet = null;
            vmValueGet = null;
            vmIsPriceValidGetBooleanConverterShowIfFalse0 = 0;
            BooleanConverterShowIfTrue1 = 0;
            vmValueTextConverterShowIfNotEmpty = 0;
        }
        // The name fills the label and is also the EditText hint.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
            mboundView2.setHint(vmNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            mboundView1.setVisibility(vmValueTextConverterShowIfNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmValueGet);
        }
        // Only under 0x20 are the click listener and the two localized fixed texts set, read
        // through the root view's context, once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LocalizingConverter.localize(getRoot().getContext(), R.string.in_promotion));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LocalizingConverter.localize(getRoot().getContext(), R.string.Recheck_price_anomaly_detection));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            mboundView3.setVisibility(BooleanConverterShowIfTrue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            mboundView4.setVisibility(vmIsPriceValidGetBooleanConverterShowIfFalse0);
        }
    }

    // callback impls
    public final View.OnClickListener mCallback15;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses whichever view model is bound at click time; a click with none bound does nothing.
        ProductEditPriceViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.displayEditDialog();
        }
    }
}
