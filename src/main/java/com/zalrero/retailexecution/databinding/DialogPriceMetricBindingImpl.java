/*
 * Keeps a price-entry dialog's views in step with a PriceMetricDialogViewModel in both directions.
 * The name observable fills mboundView1, the value fills etPrice and isInPromotion checks
 * mboundView5. hasPrice checks one of two radio buttons, enables the price field and the promotion
 * box, and picks the two rows' background colours. Four InverseBindingListeners copy user edits
 * back into the view model. In mDirtyFlags, bits 0x1, 0x2, 0x4 and 0x8 mark changes of
 * isInPromotion, hasPrice, value and name, 0x10 marks a new view model and 0x20 a full refresh.
 * Setters and change callbacks only set bits; executeBindings consumes them and updates just the
 * views whose masks they hit.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.PriceMetricDialogViewModel;

public class DialogPriceMetricBindingImpl extends DialogPriceMetricBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view in the twelve-slot bindings array comes from mapBindings' own
        // lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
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
    /**
     * Copies each edit of etPrice into viewModel.getValue(), and drops the edit when the view
     * model or that observable is null. It only runs once executeBindings has attached it on a
     * full refresh.
     */
    public InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PriceMetricDialogViewModel.getValue()
            //         is viewModel.getValue().set(((java.lang.String) callbackArg_0))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPrice);
            // localize variables for thread safety
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getValue()
            ObservableField<String> viewModelValue = null;
            // viewModel.getValue() != null
            boolean viewModelValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    // Setting the observable fires slot 2 and marks bit 0x4, so the next pass
                    // writes the same text back into etPrice.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView3's checked state is copied straight into viewModel.getHasPrice().
     */
    public InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PriceMetricDialogViewModel.getHasPrice()
            //         is viewModel.getHasPrice().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHasPrice() != null
            boolean viewModelHasPriceJavaLangObjectNull = false;
            // viewModel.getHasPrice()
            ObservableBoolean viewModelHasPrice = null;
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasPrice = viewModel.getHasPrice();

                viewModelHasPriceJavaLangObjectNull = (viewModelHasPrice) != (null);
                if (viewModelHasPriceJavaLangObjectNull) {




                    viewModelHasPrice.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView5's checked state into viewModel.isInPromotion(), behind the same null
     * checks.
     */
    public InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PriceMetricDialogViewModel.isInPromotion()
            //         is viewModel.isInPromotion().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // viewModel.isInPromotion()
            ObservableBoolean viewModelIsInPromotion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;
            // viewModel.isInPromotion() != null
            boolean viewModelIsInPromotionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsInPromotion = viewModel.isInPromotion();

                viewModelIsInPromotionJavaLangObjectNull = (viewModelIsInPromotion) != (null);
                if (viewModelIsInPromotionJavaLangObjectNull) {




                    viewModelIsInPromotion.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * mboundView8 stands for the opposite choice, so its checked state is stored negated. Example:
     * checking mboundView8 sets hasPrice to false. The rebind then unchecks mboundView3, checks
     * mboundView8, disables etPrice and mboundView5, and swaps the row colours.
     */
    public InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PriceMetricDialogViewModel.getHasPrice()
            //         is viewModel.getHasPrice().set(!callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHasPrice() != null
            boolean viewModelHasPriceJavaLangObjectNull = false;
            // viewModel.getHasPrice()
            ObservableBoolean viewModelHasPrice = null;
            // viewModel
            PriceMetricDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHasPrice = viewModel.getHasPrice();

                viewModelHasPriceJavaLangObjectNull = (viewModelHasPrice) != (null);
                if (viewModelHasPriceJavaLangObjectNull) {




                    viewModelHasPrice.set(!callbackArg_0);
                }
            }
        }
    };

    public DialogPriceMetricBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's bound views into twelve slots and delegates to the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPriceMetricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (isInPromotion, hasPrice, value, name). Slots 4, 2,
        // 10 and 11 become etPrice, priceLayout, tvCancel and tvDone in the superclass.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each view; all twelve slots hold views
        // bound below.
        this.etPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and schedules the first pass, which fills every view and attaches the four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 alone suffices because every mask tested in executeBindings includes
            // 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.PriceMetricDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.PriceMetricDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads all four observables from the new view model, but skips the
            // localized texts and the listener setup that need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of variable 1 before requesting the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls in executeBindings: 0 is isInPromotion, 1
        // hasPrice, 2 value and 3 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInPromotion((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasPrice((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInPromotion(ObservableBoolean ViewModelIsInPromotion, int fieldId) {
        // Only fieldId 0, the whole-object change these observables report on set, marks bit 0x1;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrice(ObservableBoolean ViewModelHasPrice, int fieldId) {
        // Same rule as above, marking bit 0x2 for hasPrice.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        // Same rule, marking bit 0x4 for the value observable.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Same rule, marking bit 0x8 for the name observable.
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
            // Taking and zeroing the bits under the lock lets a change arriving mid-pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getName()
        ObservableField<String> viewModelName = null;
        // viewModel.getValue().get()
        java.lang.String viewModelValueGet = null;
        // viewModel
        PriceMetricDialogViewModel viewModel = mViewModel;
        // viewModel.isInPromotion()
        ObservableBoolean viewModelIsInPromotion = null;
        // viewModel.isInPromotion().get()
        boolean viewModelIsInPromotionGet = false;
        // viewModel.getHasPrice().get()
        boolean viewModelHasPriceGet = false;
        // safeUnbox(viewModel.getHasPrice().get())
        boolean viewModelHasPriceGetSafeUnbox = false;
        // !viewModel.getHasPrice().get()
        boolean viewModelHasNoPrice = false;
        // viewModel.getHasPrice().get() ? R.color.selected_row : R.color.white
        int viewModelHasPriceSelectedRowWhite = 0;
        // viewModel.getHasPrice().get() ? R.color.white : R.color.selected_row
        int viewModelHasPriceWhiteSelectedRow = 0;
        // viewModel.getName().get()
        java.lang.String viewModelNameGet = null;
        // viewModel.getValue()
        ObservableField<String> viewModelValue = null;
        // viewModel.getHasPrice()
        ObservableBoolean viewModelHasPrice = null;

        // 0x3f is every bit; when none is set, no observable is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {




            // 0x31 is 0x1 | 0x10 | 0x20, so isInPromotion is re-read when it changed, the view
            // model was swapped, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInPromotion()
                        viewModelIsInPromotion = viewModel.isInPromotion();
                    }
                    // Points slot 0 at the current observable, or clears it when null, so a
                    // replaced view model's observable no longer dirties this binding.
                    updateRegistration(0, viewModelIsInPromotion);


                if (viewModelIsInPromotion != null) {
                    // read viewModel.isInPromotion().get()
                    viewModelIsInPromotionGet = viewModelIsInPromotion.get();
                }
            }
            // 0x32 covers hasPrice in the same way, and every value derived from hasPrice is
            // computed inside this block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasPrice()
                        viewModelHasPrice = viewModel.getHasPrice();
                    }
                    updateRegistration(1, viewModelHasPrice);


                    // With no view model or observable, hasPrice reads as false. As a result
                    // etPrice and mboundView5 are disabled, mboundView8 is checked and mboundView3
                    // is not.
                    if (viewModelHasPrice != null) {
                        // read viewModel.getHasPrice().get()
                        viewModelHasPriceGet = viewModelHasPrice.get();
                    }


                    // read !viewModel.getHasPrice().get()
                    viewModelHasNoPrice = !viewModelHasPriceGet;
                    // Holds the same value as viewModelHasPriceGet, and feeds the enabled states
                    // and the colour choices.
                    viewModelHasPriceGetSafeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelHasPriceGet));
                    // read viewModel.getHasPrice().get() ? R.color.selected_row : R.color.white
                    viewModelHasPriceSelectedRowWhite = BooleanConverter.pickBackground(viewModelHasPriceGetSafeUnbox, R.color.selected_row, R.color.white);
                    // read viewModel.getHasPrice().get() ? R.color.white : R.color.selected_row
                    viewModelHasPriceWhiteSelectedRow = BooleanConverter.pickBackground(viewModelHasPriceGetSafeUnbox, R.color.white, R.color.selected_row);
            }
            // 0x34 covers the value observable in the same way as the blocks above.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
                    updateRegistration(2, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.getValue().get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
            // 0x38 covers the name observable in the same way.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // A price can be typed, and the promotion box ticked, only while hasPrice is true.
            this.etPrice.setEnabled(viewModelHasPriceGetSafeUnbox);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelHasPriceGet);
            this.mboundView5.setEnabled(viewModelHasPriceGetSafeUnbox);
            // mboundView7 and priceLayout take the two opposite colours computed above.
            ViewBindingAdapter.setBackgroundColourId(this.mboundView7, viewModelHasPriceWhiteSelectedRow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelHasNoPrice);
            ViewBindingAdapter.setBackgroundColourId(this.priceLayout, viewModelHasPriceSelectedRowWhite);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The localized hint and texts, and the four listeners that write back to the view
            // model, are set only on a full refresh (bit 0x20).
            this.etPrice.setHint(LocalizingConverter.localize(getRoot().getContext(), R.string.no_price_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrice, null, null, null, etPriceandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, LocalizingConverter.localize(getRoot().getContext(), R.string.in_promotion));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, LocalizingConverter.localize(getRoot().getContext(), R.string.no_price_tag_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, LocalizingConverter.localize(getRoot().getContext(), R.string.cancel_action));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, LocalizingConverter.localize(getRoot().getContext(), R.string.done));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing value observable writes null into etPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, viewModelValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // isInPromotion can still check mboundView5 while the box is disabled, because its
            // enabled state depends only on hasPrice.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsInPromotionGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
