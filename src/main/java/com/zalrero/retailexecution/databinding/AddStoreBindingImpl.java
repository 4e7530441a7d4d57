/*
 * Keeps the add-store screen in step with AddStoreViewModel. The loading state's string chooses
 * the visibility of four views, the stores adapter feeds the RecyclerView, fixed labels are
 * localized, and tapping the footer row calls createStore. setViewModel and the two field-change
 * handlers set bits in mDirtyFlags and request a rebind. executeBindings takes the bits, rereads
 * only the affected values, moves its observers to the view model's current observable fields, and
 * writes only the views that depend on those bits.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;
import com.zalrero.retailexecution.ui.binding.RecyclerViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.viewModel.AddStoreViewModel;

public class AddStoreBindingImpl extends AddStoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression, so it is mapped to slot 8, after the eight
        // tagged views in slots 0 to 7; that makes the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.action_toolbar, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback53;

    public AddStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AddStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for loadingState and 1 for storesAdapter, the same numbers
        // onFieldChange switches on and updateRegistration uses.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // mCallback53 is created first because the first executeBindings attaches it under flag
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xd and 0xe (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so
                // setting only this bit still reruns every block in executeBindings.
                mDirtyFlags = 0x8L;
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
            setViewModel((AddStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model (or null) rereads both of its
            // fields and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers loadingState in slot 0 and
                // storesAdapter in slot 1.
                return onChangeViewModelLoadingState((ObservableField<AddStoreViewModel.AddStoreState>) object, fieldId);
            case 1 :
                return onChangeViewModelStoresAdapter((ObservableField<AddStoreRecyclerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(ObservableField<AddStoreViewModel.AddStoreState> ViewModelLoadingState, int fieldId) {
        // Only fieldId 0 marks anything dirty; any other id returns false and causes no rebind.
        switch (fieldId) {
            // all fields
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls in 0xd but not 0xe, so a loading-state change redoes the
                        // four visibilities and leaves the adapter untouched.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStoresAdapter(ObservableField<AddStoreRecyclerAdapter> ViewModelStoresAdapter, int fieldId) {
        switch (fieldId) {
            // all fields
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls in 0xe but not 0xd, so an adapter change only re-sets the
                        // RecyclerView adapter.
                        mDirtyFlags |= 0x2L;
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
            // The flags are taken and zeroed together, so changes during this pass mark a new
            // pass.
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateShowIfEqualsDisplayViewModelState = 0;
        int viewModelLoadingStateShowIfEqualsNoSearchResultsViewModelState = 0;
        int viewModelLoadingStateShowIfEqualsLoadingViewModelState = 0;
        AddStoreRecyclerAdapter viewModelStoresAdapterVal = null;
        ObservableField<AddStoreViewModel.AddStoreState> viewModelLoadingState = null;
        AddStoreViewModel.AddStoreState viewModelLoadingStateGetValue = null;
        String viewModelLoadingStateGetValueState = null;
        // mViewModel is read once, so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        AddStoreViewModel viewModel = mViewModel;
        int viewModelLoadingStateShowIfEqualsNoStoresFoundViewModelState = 0;
        ObservableField<AddStoreRecyclerAdapter> viewModelStoresAdapter = null;

        // 0xf covers all four flags; the inner checks narrow it to what each group of values
        // depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.loadingState
                    viewModelLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Moves the slot-0 listener to the current observable; passing null leaves the
                // slot without one.
                updateRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.get();
                }


                // With no view model, no field or no value, the state string stays null and is
                // still passed to all four showIfEquals calls.
                if (viewModelLoadingStateGetValue != null) {
                    // read viewModel.loadingState.getValue().getState()
                    viewModelLoadingStateGetValueState = viewModelLoadingStateGetValue.getState();
                }


                // read TextConverter.showIfEquals(viewModel.loadingState.getValue().getState(), "Display")
                viewModelLoadingStateShowIfEqualsDisplayViewModelState = TextConverter.showIfEquals(viewModelLoadingStateGetValueState, "Display");
                // read TextConverter.showIfEquals(viewModel.loadingState.getValue().getState(), "NoSearchResults")
                viewModelLoadingStateShowIfEqualsNoSearchResultsViewModelState = TextConverter.showIfEquals(viewModelLoadingStateGetValueState, "NoSearchResults");
                // read TextConverter.showIfEquals(viewModel.loadingState.getValue().getState(), "Loading")
                viewModelLoadingStateShowIfEqualsLoadingViewModelState = TextConverter.showIfEquals(viewModelLoadingStateGetValueState, "Loading");
                // read TextConverter.showIfEquals(viewModel.loadingState.getValue().getState(), "NoStoresFound")
                viewModelLoadingStateShowIfEqualsNoStoresFoundViewModelState = TextConverter.showIfEquals(viewModelLoadingStateGetValueState, "NoStoresFound");
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.storesAdapter
                    viewModelStoresAdapter = null;
                if (viewModel != null) {
                    // read viewModel.storesAdapter
                    viewModelStoresAdapter = viewModel.getStoresAdapter();
                }
                // Same re-registration for slot 1; a null view model or field leaves the adapter
                // value null.
                updateRegistration(1, viewModelStoresAdapter);


                if (viewModelStoresAdapter != null) {
                    // read viewModel.storesAdapter.getValue()
                    viewModelStoresAdapterVal = viewModelStoresAdapter.get();
                }
            }
        }
        // The loading view follows "Loading", the RecyclerView "Display", the empty panel
        // "NoStoresFound" and the no-results text "NoSearchResults".
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingStateShowIfEqualsLoadingViewModelState);
            this.mboundView2.setVisibility(viewModelLoadingStateShowIfEqualsDisplayViewModelState);
            this.mboundView3.setVisibility(viewModelLoadingStateShowIfEqualsNoStoresFoundViewModelState);
            this.mboundView7.setVisibility(viewModelLoadingStateShowIfEqualsNoSearchResultsViewModelState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is passed even when null; the third argument is always null here.
            RecyclerViewBindingAdapter.setRecyclerAdapter(this.mboundView2, viewModelStoresAdapterVal, null);
        }
        // Only invalidateAll and the all-ones starting value set 0x8, so the texts and the click
        // listener are written once per invalidation, not on view-model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LocalizingConverter.localize(getRoot().getContext(), R.string.no_stores_near_by));
            // A tap on this row reaches _internalCallbackOnClick through mCallback53 with source
            // id 1.
            this.mboundView5.setOnClickListener(mCallback53);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, LocalizingConverter.localize(getRoot().getContext(), R.string.add_store_list_footer));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, LocalizingConverter.localize(getRoot().getContext(), R.string.no_results_found));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a tap with no view model set does nothing.
        AddStoreViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.storesAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
