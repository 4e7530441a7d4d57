/*
 * Keeps a number-entry dialog's views in step with a NumberMetricDialogViewModel in both
 * directions. The view model's name observable fills mboundView1 and its value observable fills
 * etNumber, and text typed into etNumber is written back to the value observable. Pending work is
 * tracked as bits in mDirtyFlags: 0x1 for the name observable, 0x2 for the value observable, 0x4
 * for a new view model and 0x8 for a full refresh. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose masks those bits hit.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel;

public class DialogNumberMetricBindingLdrtlImpl extends DialogNumberMetricBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id NumberLayout to slot 5 of the bindings array, which the second
     * constructor hands to the superclass as its LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.NumberLayout, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    /**
     * Two-way path for etNumber's text, attached as etNumber's text watcher only on a full refresh
     * in executeBindings. Each edit is copied into viewModel.getValue(), and the edit is dropped
     * when the view model or that observable is null.
     */
    public InverseBindingListener etNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NumberMetricDialogViewModel.getValue()
            //         is viewModel.getValue().set(((java.lang.String) callbackArg_0))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumber);
            // localize variables for thread safety
            // viewModel
            NumberMetricDialogViewModel viewModel = mViewModel;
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




                    // Setting the observable fires registration slot 1, which marks bit 0x2, so
                    // the next pass writes the same text back into etNumber.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };

    public DialogNumberMetricBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's bound views plus the NumberLayout id into a six-slot array, then
        // delegates to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogNumberMetricBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding registers (name and value); slot 5 is
        // the NumberLayout view and slots 2 to 4 are the EditText and the two TextViews.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.etNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, which fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
            // executeBindings includes it, so any bits pending before are still covered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id changes nothing and is reported with
        // false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.NumberMetricDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads both observables from the new view model, but leaves the hint,
            // button texts and text watcher alone because 0x8 stays clear.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the name observable and 1
        // for the value observable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField reports on set, marks bit
        // 0x1; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        // Same rule as the name handler, but marks bit 0x2 for the value observable.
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
            // Copies and zeroes the bits in one locked step, so a change arriving during binding
            // sets fresh bits for its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getValue().get()
        java.lang.String viewModelValueGet = null;
        // viewModel.getName()
        ObservableField<String> viewModelName = null;
        // viewModel.getValue()
        ObservableField<String> viewModelValue = null;
        // viewModel.getName().get()
        java.lang.String viewModelNameGet = null;
        // viewModel
        NumberMetricDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0x1, 0x4 and 0x8, so the name is re-read when it changed, the view
            // model was replaced, or all was invalidated. Example: setViewModel leaves 0x4, and
            // 0x4 & 0xd is nonzero, so mboundView1 is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    // Points slot 0 at the current name observable, or clears it when null, so a
                    // replaced view model's observable no longer dirties this binding.
                    updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Mask 0xe covers bits 0x2, 0x4 and 0x8 for the value observable in the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
                    updateRegistration(1, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.getValue().get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh (bit 0x8), so the localized hint, the button texts and
            // the write-back watcher are set once rather than on every value change.
            this.etNumber.setHint(LocalizingConverter.localize(getRoot().getContext(), R.string.no_price_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumber, null, null, null, etNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, LocalizingConverter.localize(getRoot().getContext(), R.string.cancel_action));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDone, LocalizingConverter.localize(getRoot().getContext(), R.string.done));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model or value observable leaves viewModelValueGet null, and that
            // null is written into etNumber too.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, viewModelValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Likewise, mboundView1 receives null when no name is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
