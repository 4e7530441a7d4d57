/*
 * Binds a price dialog's views to a PriceMetricDialogViewModel in both directions. Dirty bits in
 * mDirtyFlags are set under synchronized(this) by invalidateAll, setViewModel and onFieldChange,
 * and are then read and cleared together by executeBindings. Only the set bits decide which of the
 * four observable fields are read again, re-registered and pushed into the views. In the other
 * direction, the four InverseBindingListeners write user edits back into the same observables. The
 * two radio buttons both mirror hasPrice: mboundView3 is checked when it is true and mboundView8
 * when it is false.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.PriceMetricDialogViewModel;

public class DialogPriceMetricBindingLdrtlImpl extends DialogPriceMetricBinding  {

    /**
     * Both tables stay null, so mapBindings in the first constructor gets no included layouts and
     * no views that have only an id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Each view field is filled by its position in the bindings array, and its binding tag is
     * cleared in the constructor.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final RadioButton mboundView3;
    @NonNull
    public final CheckBox mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final RadioButton mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    public InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of etPrice once executeBindings has installed the watcher, and
        // copies the text into viewModel.value.
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            //         is viewModel.value.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // viewModel.value
            androidx.databinding.ObservableField<String> viewModelValue = null;

            // One flag is reused for both null checks, so a missing view model or a missing value
            // field silently drops the edit.
            viewModelValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelValueJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    // Setting the field notifies this binding through onFieldChange slot 2, which
                    // sets bit 0x4 and schedules a rebind of etPrice's text.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checked state of mboundView3 straight into hasPrice. It is dropped if the
        // view model or hasPrice is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasPrice
            //         is viewModel.hasPrice.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;
            // viewModel.hasPrice != null
            boolean viewModelHasPriceJavaLangObjectNull = false;
            // viewModel.hasPrice
            androidx.databinding.ObservableBoolean viewModelHasPrice = null;

            viewModelHasPriceJavaLangObjectNull = (viewModel) != (null);
            if (viewModelHasPriceJavaLangObjectNull) {


                viewModelHasPrice = viewModel.getHasPrice();

                viewModelHasPriceJavaLangObjectNull = (viewModelHasPrice) != (null);
                if (viewModelHasPriceJavaLangObjectNull) {




                    viewModelHasPrice.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checked state of mboundView5 into isInPromotion, with the same null guards as
        // the other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.isInPromotion
            //         is viewModel.isInPromotion.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;
            // viewModel.isInPromotion != null
            boolean viewModelIsInPromotionJavaLangObjectNull = false;
            // viewModel.isInPromotion
            androidx.databinding.ObservableBoolean viewModelIsInPromotion = null;

            viewModelIsInPromotionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsInPromotionJavaLangObjectNull) {


                viewModelIsInPromotion = viewModel.isInPromotion();

                viewModelIsInPromotionJavaLangObjectNull = (viewModelIsInPromotion) != (null);
                if (viewModelIsInPromotionJavaLangObjectNull) {




                    viewModelIsInPromotion.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        // Stores the negated state. Checking mboundView8 sets hasPrice to false, and the next
        // rebind then unchecks mboundView3 and disables etPrice and mboundView5.
        @Override
        public void onChange() {
            // Inverse of viewModel.hasPrice
            //         is viewModel.hasPrice.set(!((boolean) callbackArg_0))
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;
            // viewModel.hasPrice != null
            boolean viewModelHasPriceJavaLangObjectNull = false;
            // viewModel.hasPrice
            androidx.databinding.ObservableBoolean viewModelHasPrice = null;

            viewModelHasPriceJavaLangObjectNull = (viewModel) != (null);
            if (viewModelHasPriceJavaLangObjectNull) {


                viewModelHasPrice = viewModel.getHasPrice();

                viewModelHasPriceJavaLangObjectNull = (viewModelHasPrice) != (null);
                if (viewModelHasPriceJavaLangObjectNull) {


                    // "no price tag" is checked when the item has no price
                    viewModelHasPrice.set(!callbackArg_0);
                }
            }
        }
    };

    public DialogPriceMetricBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 12 bound views into an array indexed by position. The
        // second constructor reads indices 0 to 11 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPriceMetricBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 sizes the observable slots 0 to 3 used by updateRegistration and
        // onFieldChange. The four views the parent keeps are passed in from slots 4, 2, 10 and 11.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.etPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which is harmless because 0x20 alone
                // triggers every section.
                mDirtyFlags = 0x20L;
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
            if (1 == variableId) {
                setViewModel((PriceMetricDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriceMetricDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its bindable property 1 changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInPromotion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInPromotion(androidx.databinding.ObservableBoolean ViewModelIsInPromotion, int fieldId) {
        // fieldId 0 is the whole-value change that an observable reports when it is set. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrice(androidx.databinding.ObservableBoolean ViewModelHasPrice, int fieldId) {
        // A hasPrice change sets bit 0x2, which drives the enabled states, both radio buttons and
        // both row backgrounds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<String> ViewModelValue, int fieldId) {
        // A value change sets bit 0x4, which rewrites etPrice's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        // A name change sets bit 0x8, which rewrites the title in mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel call during this pass cannot mix fields
        // from two view models.
        PriceMetricDialogViewModel viewModel = mViewModel;
        boolean viewModelIsInPromotionGet = false;
        boolean viewModelHasPriceGet = false;
        boolean safeUnboxViewModelHasPriceGet = false;
        boolean notViewModelHasPriceGet = false;
        int BooleanConverterpickBackgroundSelectedRowWhite = 0;
        int BooleanConverterpickBackgroundWhiteSelectedRow = 0;
        java.lang.String viewModelValueGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the isInPromotion bit, the view-model bit or the full-bind bit. A
            // setViewModel call sets 0x10, and 0x10 & 0x31 is nonzero, so this section runs.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsInPromotion = null;
                if (viewModel != null) {
                    // read viewModel.isInPromotion
                    viewModelIsInPromotion = viewModel.isInPromotion();
                }
                // Registering a null when there is no view model drops the listener from the
                // previous observable. This keeps a replaced view model from still triggering
                // rebinds.
                updateRegistration(0, viewModelIsInPromotion);

                if (viewModelIsInPromotion != null) {
                    // read viewModel.isInPromotion.get()
                    viewModelIsInPromotionGet = viewModelIsInPromotion.get();
                }
            }
            // With no view model or a null hasPrice, viewModelHasPriceGet stays false. That leaves
            // mboundView8 checked, etPrice and mboundView5 disabled, and the colours picked for
            // false.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasPrice = null;
                if (viewModel != null) {
                    // read viewModel.hasPrice
                    viewModelHasPrice = viewModel.getHasPrice();
                }
                updateRegistration(1, viewModelHasPrice);

                if (viewModelHasPrice != null) {
                    // read viewModel.hasPrice.get()
                    viewModelHasPriceGet = viewModelHasPrice.get();
                }
                // read !viewModel.hasPrice.get()
                notViewModelHasPriceGet = !viewModelHasPriceGet;
                // Both pickBackground calls get the same flag with the colour arguments in
                // opposite order. The price row and the no-price row mboundView7 therefore take
                // the two colours in swapped roles.
                safeUnboxViewModelHasPriceGet = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelHasPriceGet));
                // read BooleanConverter.pickBackground(viewModel.hasPrice.get(), R.color.selected_row, R.color.white)
                BooleanConverterpickBackgroundSelectedRowWhite = BooleanConverter.pickBackground(safeUnboxViewModelHasPriceGet, R.color.selected_row, R.color.white);
                // read BooleanConverter.pickBackground(viewModel.hasPrice.get(), R.color.white, R.color.selected_row)
                BooleanConverterpickBackgroundWhiteSelectedRow = BooleanConverter.pickBackground(safeUnboxViewModelHasPriceGet, R.color.white, R.color.selected_row);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // 0x34 selects this section when value changed, the view model changed or a full
                // bind is pending.
                androidx.databinding.ObservableField viewModelValue = null;
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                updateRegistration(2, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = (java.lang.String) viewModelValue.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // 0x38 selects the name section on the same terms.
                androidx.databinding.ObservableField viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = (java.lang.String) viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Price entry and the promotion checkbox are enabled only while hasPrice is true.
            this.etPrice.setEnabled(safeUnboxViewModelHasPriceGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelHasPriceGet);
            this.mboundView5.setEnabled(safeUnboxViewModelHasPriceGet);
            ViewBindingAdapter.setBackgroundColourId(this.mboundView7, BooleanConverterpickBackgroundWhiteSelectedRow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, notViewModelHasPriceGet);
            ViewBindingAdapter.setBackgroundColourId(this.priceLayout, BooleanConverterpickBackgroundSelectedRowWhite);
        }
        // Only invalidateAll sets 0x20, so localized texts and the inverse listeners are installed
        // once per full bind rather than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.etPrice.setHint(LocalizingConverter.localize(getRoot().getContext(), R.string.no_price_place_holder));
            // Only the after-change callback is given, so the etPriceandroidTextAttrChanged
            // listener sees the finished text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, null, null, null, etPriceandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, LocalizingConverter.localize(getRoot().getContext(), R.string.in_promotion));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, LocalizingConverter.localize(getRoot().getContext(), R.string.no_price_tag_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, LocalizingConverter.localize(getRoot().getContext(), R.string.cancel_action));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, LocalizingConverter.localize(getRoot().getContext(), R.string.done));
        }
        // TextViewBindingAdapter.setText skips text that equals what is shown. An edit that loops
        // back through viewModel.value therefore does not reset the field.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only the checked state follows isInPromotion here. The checkbox's enabled state follows
        // hasPrice in the 0x32 section.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsInPromotionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInPromotion
        flag 1 (0x2L): viewModel.hasPrice
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
