/*
 * Another binding of the list_item_add_store_footer layout, with the same logic as
 * AddStoreListFooterBindingImpl. The display ObservableBoolean sets the root row's height
 * (WRAP_CONTENT or 0) and its visibility through BooleanConverter.showIfTrue. Taps on the row go
 * through mCallback16 to createStore. setViewModel and the display change handler set dirty bits
 * and request a rebind, and executeBindings applies only the writes those bits require.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;
import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class AddStoreListFooterBindingLdrtlImpl extends AddStoreListFooterBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback16;

    public AddStoreListFooterBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2-slot array holds the root in slot 0 and the label in slot 1; no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AddStoreListFooterBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed slot, used for the display field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // invalidateAll comes after mCallback16 exists, because the first pass attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within 0x7, so this one flag makes the next pass redo height,
                // visibility, label and listener.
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
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((AddStoreRecyclerAdapter.AddStoreListFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only id 1 stores a view model; any other id returns false.
            return variableSet;
    }

    public void setViewModel(@Nullable AddStoreRecyclerAdapter.AddStoreListFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read display from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the display observable, so its changes are sent to
        // onChangeViewModelDisplay.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplay((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplay(ObservableBoolean ViewModelDisplay, int fieldId) {
        // Only fieldId 0 is handled; other ids return false and schedule nothing.
        switch (fieldId) {
            // all fields
            case 0: {
                synchronized(this) {
                        // Bit 0x1 triggers the height and visibility writes but leaves the label
                        // and listener alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock, so no change is lost between
            // reading and clearing.
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayGet = false;
        int viewModelDisplayBooleanShowIfTrueViewModelDisplayViewVISIBLEViewGONE = 0;
        int viewModelDisplayBooleanInt = 0;
        ObservableBoolean viewModelDisplay = null;
        // mViewModel is read once, so all values in this pass come from one model.
        AddStoreRecyclerAdapter.AddStoreListFooterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.display
                    viewModelDisplay = null;
                if (viewModel != null) {
                    // read viewModel.display
                    viewModelDisplay = viewModel.getDisplay();
                }
                // Moves the slot-0 observer to the current display field, or clears it when there
                // is no view model.
                updateRegistration(0, viewModelDisplay);


                // A missing view model or field leaves display false.
                if (viewModelDisplay != null) {
                    // read viewModel.display.get()
                    viewModelDisplayGet = viewModelDisplay.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDisplayGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read BooleanConverter.showIfTrue(viewModel.display.get())
                viewModelDisplayBooleanShowIfTrueViewModelDisplayViewVISIBLEViewGONE = BooleanConverter.showIfTrue(viewModelDisplayGet);
                // read viewModel.display.get() ? WRAP_CONTENT : 0
                viewModelDisplayBooleanInt = ((viewModelDisplayGet) ? (android.view.ViewGroup.LayoutParams.WRAP_CONTENT) : (0));
            }
        }
        // Worked case: display true gives WRAP_CONTENT height and showIfTrue(true) as the
        // visibility; false gives height 0.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setLayoutHeight(this.mboundView0, viewModelDisplayBooleanInt);
            this.mboundView0.setVisibility(viewModelDisplayBooleanShowIfTrueViewModelDisplayViewVISIBLEViewGONE);
        }
        // Only invalidation sets 0x4, so these two writes are skipped on ordinary display changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, LocalizingConverter.localize(getRoot().getContext(), R.string.add_store_list_footer));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The tap reads the current view model, and createStore runs only if one is bound.
        AddStoreRecyclerAdapter.AddStoreListFooterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.createStore();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.display
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.display.get() ? WRAP_CONTENT : 0 (false)
        flag 4 (0x10L): viewModel.display.get() ? WRAP_CONTENT : 0 (true)
    flag mapping end*/
}
