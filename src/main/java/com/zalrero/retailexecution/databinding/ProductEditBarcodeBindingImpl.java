/*
 * Binds a barcode-editing row to a ProductEditBarcodeViewModel. It shows the barcode value, the
 * product name and a localized message, shows or hides rows by whether the product hunt has ended,
 * and passes two clicks back to the view model. Changes come in through observer slots 0 to 2
 * (value, hunt-ended LiveData, name) or through setViewModel, and each one sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits and rewrites only the views whose
 * inputs changed. Text typed into the EditText flows the other way, through the inverse listener
 * into viewModel.value, which then marks slot 0 dirty again.
 */
package com.zalrero.retailexecution.databinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditBarcodeViewModel;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;

/**
 * Implements the generated click Listener so that both OnClickListener instances end up in
 * _internalCallbackOnClick, each with its own source id.
 */
public class ProductEditBarcodeBindingImpl extends ProductEditBarcodeBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings only collects the
     * tagged bound views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N] from mapBindings; index 7 is absent because that view is
     * handed to the base class as itemReady.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.EditText mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView8;
    // writes the edited barcode text back into viewModel.value
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            //         is value.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            ProductEditBarcodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getValue()
            androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
            // viewModel.getValue() != null
            boolean viewModelValueJavaLangObjectNull = false;

            // Both the view model and its value field may be null; in either case the typed text
            // is dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {

                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {

                    // Setting the field notifies slot 0, which marks bit 0x1 dirty and schedules a
                    // rebind that writes the same text back into the EditText.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending rebind work as bits: 0x1 value, 0x2 hunt-ended, 0x4 name, 0x8 view model replaced,
     * 0x10 full refresh. It starts as all ones, but the constructor's invalidateAll overwrites it
     * with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both listeners are attached once, in the 0x10 pass: mCallback6 (source id 2) on itemReady
     * and mCallback5 (source id 1) on the EditText.
     */
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback5;

    public ProductEditBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the count of bound views, indices 0 to 8, that mapBindings collects under the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ProductEditBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots used by updateRegistration and onFieldChange: 0 value,
        // 1 hunt-ended, 2 name.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[7]
        );
        // Each view's lookup tag is cleared once its reference has been stored.
        this.itemReady.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a change notice with field id 0 marks the value bit; any other id returns false and
     * schedules no rebind.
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
     * Same rule as the value slot, here for the hunt-ended LiveData in slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelIsProductHuntEnded(MutableLiveData<Boolean> ViewModelIsProductHuntEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller can tell it was not applied.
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
            // Bit 0x8 is in every group mask checked in executeBindings. So a new view model, or
            // null, re-reads and re-registers all three observables and recomputes the message.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x10 left by invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration or
        // updateLiveDataRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsProductHuntEnded((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductEditBarcodeViewModel viewModel = mViewModel;
        String viewModelUserFeedbackMessage = null;
        String viewModelValueGet = null;
        int viewModelValueVisibility = 0;
        boolean viewModelValueGetNull = false;
        int viewModelIsProductHuntEndedVisibility = 0;
        int viewModelIsProductHuntNotEndedVisibility = 0;
        String viewModelNameGet = null;

        // 0x1f covers every input bit, and each inner block tests its own bit plus 0x8 and 0x10.
        // For example, right after invalidateAll the flags are 0x10, so all four blocks run.
        if ((dirtyFlags & 0x1fL) != 0) {

            // isUserFeedback is read directly and not observed, so the message only changes when
            // the view model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelUserFeedback = false;
                if (viewModel != null) {
                    // read viewModel.isUserFeedback()
                    viewModelUserFeedback = viewModel.isUserFeedback();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelUserFeedback) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Whichever string is chosen is localized through the root view's context on each
                // pass of this block.
                Context rootContext = getRoot().getContext();
                // read viewModelUserFeedback ? @string/user_feedback_barcode_subtitle : @string/barcode_update_message
                viewModelUserFeedbackMessage = viewModelUserFeedback
                        ? LocalizingConverter.localize(rootContext, R.string.user_feedback_barcode_subtitle)
                        : LocalizingConverter.localize(rootContext, R.string.barcode_update_message);
            }
            // Value group: runs when bit 0x1, 0x8 or 0x10 is set.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelValue = null;
                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }
                // Points slot 0 at the current value field so that later set() calls reach
                // onFieldChange. With no view model or no field, null is passed and slot 0
                // observes nothing.
                updateRegistration(0, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }

                // The value is hidden as INVISIBLE, whereas the hunt rows below use GONE.
                viewModelValueVisibility = TextConverter.showIfNotEmpty(viewModelValueGet, View.INVISIBLE);
                // read viewModel.value.get() == null
                viewModelValueGetNull = viewModelValueGet == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelValueGetNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // Hunt-ended group, 0x1a: runs for bit 0x2, 0x8 or 0x10, and registers slot 1 through
            // the LiveData path instead of as an Observable.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsProductHuntEnded = null;
                if (viewModel != null) {
                    // read viewModel.isProductHuntEnded()
                    viewModelIsProductHuntEnded = viewModel.isProductHuntEnded();
                }
                updateLiveDataRegistration(1, viewModelIsProductHuntEnded);

                // read safeUnbox(viewModel.isProductHuntEnded().getValue())
                boolean viewModelIsProductHuntEndedGetValue = ViewDataBinding.safeUnbox(
                        viewModelIsProductHuntEnded != null ? viewModelIsProductHuntEnded.getValue() : null);
                // A missing LiveData or a null value unboxes to false. The two visibilities come
                // from opposite booleans: with false, the not-ended row gets showIfTrue(true) and
                // the ended view gets showIfTrue(false) with GONE as its hidden state.
                viewModelIsProductHuntEndedVisibility = BooleanConverter.showIfTrue(viewModelIsProductHuntEndedGetValue, View.GONE);
                viewModelIsProductHuntNotEndedVisibility = BooleanConverter.showIfTrue(!viewModelIsProductHuntEndedGetValue, View.GONE);
            }
            // Name group, 0x1c: runs for bit 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                // Slot 2 follows the current name field, or observes nothing when it is null.
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // read viewModel.value.get() == null ? "-" : viewModel.value.get()
        String viewModelValueOrDash = (dirtyFlags & 0x19L) != 0 ? (viewModelValueGetNull ? "-" : viewModelValueGet) : null;
        // Runs only on a full refresh. It attaches both click listeners, installs the inverse text
        // watcher and sets the fixed localized labels, none of which depend on the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemReady.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemReady, LocalizingConverter.localize(getRoot().getContext(), R.string.scan_new_barcode));
            this.mboundView5.setOnClickListener(mCallback5);
            // Only the inverse listener is passed, so each edit of the EditText is pushed back
            // into viewModel.value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, LocalizingConverter.localize(getRoot().getContext(), R.string.or));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, LocalizingConverter.localize(getRoot().getContext(), R.string.barcode_scan_hint_message));
        }
        // mboundView1 gets the value with null replaced by a dash. For example, null gives "-" and
        // "123" gives "123", while an empty string stays empty because only null is replaced.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelValueOrDash);
            this.mboundView4.setVisibility(viewModelValueVisibility);
            // The EditText receives the raw value, null included, unlike the dashed form shown in
            // mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // mboundView1 carries the value text but its visibility follows the hunt having ended;
            // mboundView2 uses the opposite condition.
            this.mboundView1.setVisibility(viewModelIsProductHuntEndedVisibility);
            this.mboundView2.setVisibility(viewModelIsProductHuntNotEndedVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserFeedbackMessage);
        }
        // The name is both the text of mboundView4 and the hint of the EditText, while
        // mboundView4's visibility is set from the value.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNameGet);
            this.mboundView5.setHint(viewModelNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Source ids match those given when mCallback6 (2) and mCallback5 (1) were built; a click
        // with no view model does nothing.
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
                // This assigns 0x10 rather than ORing it in. The other bits need not be kept,
                // because every group mask in executeBindings also includes 0x10 and a full
                // refresh redoes their work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
