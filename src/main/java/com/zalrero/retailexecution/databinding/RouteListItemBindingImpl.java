/*
 * Binds one route row to a RouteListItemViewModel. executeBindings shows the observable routeName
 * in tvRouteName, and a click on the row's root calls selectRoute on whatever view model is set at
 * that moment. Bits 0x1 (routeName changed), 0x2 (view model replaced) and 0x4 (invalidateAll) in
 * mDirtyFlags choose what a pass rewrites, and the click listener is attached only on a pass that
 * includes 0x4.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class RouteListItemBindingImpl extends RouteListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_arrow has an id but no bound expression, so it is found by id and placed at index 2.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, it forwards root clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public RouteListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at 0, tvRouteName at 1 and ivArrow at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RouteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for routeName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRouteName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so only invalidateAll
                // leads to that.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel id, the same one passed to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.RoutesRecyclerViewAdapter.RouteListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.RoutesRecyclerViewAdapter.RouteListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read routeName from the new view model. The listener is
            // not reattached, because it reads mViewModel when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRouteName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRouteName(androidx.databinding.ObservableField<java.lang.String> ViewModelRouteName, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, marks routeName dirty and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change during the pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRouteNameGet = null;
        com.zalrero.retailexecution.ui.adapter.RoutesRecyclerViewAdapter.RouteListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRouteName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeName
                        viewModelRouteName = viewModel.getRouteName();
                    }
                    // Keeps slot 0 pointed at the current routeName field, so a later set on it
                    // reaches onFieldChange.
                    updateRegistration(0, viewModelRouteName);


                    if (viewModelRouteName != null) {
                        // read viewModel.routeName.get()
                        viewModelRouteNameGet = viewModelRouteName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when the view model or routeName is null; the library adapter skips
            // setText when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteName, viewModelRouteNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel when the click happens, so a later setViewModel takes effect without
        // reattaching. With no view model, the click does nothing. sourceId is not checked because
        // this binding has a single callback.
        com.zalrero.retailexecution.ui.adapter.RoutesRecyclerViewAdapter.RouteListItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.selectRoute();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.routeName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
