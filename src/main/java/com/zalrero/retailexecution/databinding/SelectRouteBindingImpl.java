/*
 * Implements the route-selection screen binding by mapping the layout's views into a seven-slot
 * array, observing the view model's routes list and selected-route field, and writing their state
 * to the views. setViewModel and onFieldChange set bits in mDirtyFlags, and setViewModel also
 * requests a rebind. executeBindings snapshots and clears those bits under the lock, then updates
 * only the views whose inputs are dirty. A click on the next button goes through mCallback32 to
 * _internalCallbackOnClick, which calls saveRoute on the current view model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;

public class SelectRouteBindingImpl extends SelectRouteBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 5 and 6 of the bindings array;
     * the views in slots 0 to 4 have their tags cleared with setTag(null) in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_action, 5);
        sViewsWithIds.put(R.id.rl_route_selector, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback32;

    public SelectRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the highest index the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SelectRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are tracked: slot 0 for the routes list and slot 1 for the
        // selected-route field, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zalrero.retailexecution.ui.widgets.SameSelectingSpinner) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sRoutesSpinner.setTag(null);
        this.tvSpinnerInitialText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Sets the flags so that the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough for a full pass: both masks 0xd and 0xe include
                // 0x8, so the routes, the selected route and the static texts are all reprocessed.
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
        // Variable id 1 is the only one this binding accepts; any other id leaves it unchanged and
        // returns false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.SelectRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.SelectRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself; masks 0xd and 0xe both contain it, so a new model
            // re-reads routes and selectedRoute and moves the listener registrations to the new
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because executeBindings registers slot 0 only with the
                // routes list and slot 1 only with the selected-route field.
                return onChangeViewModelRoutes((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedRoute((androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmRoute>) object, fieldId);
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelRoutes(androidx.databinding.ObservableList<java.lang.String> ViewModelRoutes, int fieldId) {
        // Only fieldId 0 (the whole observable changed) marks the routes flag and returns true;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelSelectedRoute(androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmRoute> ViewModelSelectedRoute, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for a later rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.String> ViewModelRoutes = null;
        int ViewModelSelectedRouteBooleanShowByAlphaIfTrueViewModelSelectedRouteNull = 0;
        int ViewModelSelectedRouteBooleanShowByAlphaIfTrueViewModelSelectedRouteNotNull = 0;
        boolean ViewModelSelectedRouteNull = false;
        boolean ViewModelSelectedRouteBooleanShowByAlphaIfTrue = false;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmRoute> ViewModelSelectedRoute = null;
        com.zalrero.retailexecution.model.metadata.RealmRoute ViewModelSelectedRouteGet = null;
        // Read once into a local so that a concurrent setViewModel cannot swap the model partway
        // through the pass.
        com.zalrero.retailexecution.ui.viewModel.SelectRouteViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8 (routes, view model, full invalidation); a selected-route
            // change alone (0x2) skips rereading the list.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.routes
                        ViewModelRoutes = ViewModel.getRoutes();
                    }
                    // When ViewModel is null this registers null, which detaches slot 0 from the
                    // previous list.
                    updateRegistration(0, ViewModelRoutes);
            }
            // 0xe is 0x2 | 0x4 | 0x8, so the selected route is reread on its own change, on a new
            // model or on full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.selectedRoute
                        ViewModelSelectedRoute = ViewModel.getSelectedRoute();
                    }
                    updateRegistration(1, ViewModelSelectedRoute);


                    // With no model or no field, ViewModelSelectedRouteGet stays null, which the
                    // following lines treat as no route selected.
                    if (ViewModelSelectedRoute != null) {
                        // read ViewModel.selectedRoute.get()
                        ViewModelSelectedRouteGet = ViewModelSelectedRoute.get();
                    }


                    // read BooleanConverter.showByAlphaIfTrue(ViewModel.selectedRoute.get() == null)
                    ViewModelSelectedRouteBooleanShowByAlphaIfTrueViewModelSelectedRouteNull = com.zalrero.retailexecution.ui.converter.BooleanConverter.showByAlphaIfTrue((ViewModelSelectedRouteGet) == (null));
                    // read ViewModel.selectedRoute.get() == null
                    ViewModelSelectedRouteNull = (ViewModelSelectedRouteGet) == (null);
                }
            // Example: a chosen route makes the null test false, so the spinner gets
            // showByAlphaIfTrue(true) and the initial text gets showByAlphaIfTrue(false); with
            // nothing chosen the two are swapped.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read ViewModel.selectedRoute.get() != null
                    ViewModelSelectedRouteBooleanShowByAlphaIfTrue = ViewModelSelectedRouteNull ? false : true;
                    // read BooleanConverter.showByAlphaIfTrue(ViewModel.selectedRoute.get() != null)
                    ViewModelSelectedRouteBooleanShowByAlphaIfTrueViewModelSelectedRouteNotNull = com.zalrero.retailexecution.ui.converter.BooleanConverter.showByAlphaIfTrue(ViewModelSelectedRouteBooleanShowByAlphaIfTrue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The next button is enabled only while a route is selected.
            this.btnNext.setEnabled(ViewModelSelectedRouteBooleanShowByAlphaIfTrue);
            // View.setAlpha exists from API 11 on, so on older builds the alpha updates are
            // skipped.
            if(getBuildSdkInt() >= 11) {

                this.sRoutesSpinner.setAlpha(ViewModelSelectedRouteBooleanShowByAlphaIfTrueViewModelSelectedRouteNotNull);
                this.tvSpinnerInitialText.setAlpha(ViewModelSelectedRouteBooleanShowByAlphaIfTrueViewModelSelectedRouteNull);
            }
        }
        // 0x8 is set only by invalidateAll, so the click listener and localized texts are written
        // on the first pass and after full invalidations, not on view-model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.next));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.routes_select_route));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpinnerInitialText, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.choose_from_list));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ViewModelRoutes is null here when no view model is set.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.sRoutesSpinner, ViewModelRoutes);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrero.retailexecution.ui.viewModel.SelectRouteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before any model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.saveRoute();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.routes
        flag 1 (0x2L): viewModel.selectedRoute
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
