/*
 * Binds a home-menu scroll view to a HomeViewModel, showing or hiding four menu items from four
 * ObservableBoolean values the view model exposes. Setting the view model, or a change in any of
 * those observables, sets bits in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected observables,
 * re-registers listeners on them and applies View.VISIBLE or View.GONE. Each observable has a
 * local field id from 0 to 3 that ties together its updateRegistration call, its onFieldChange
 * case and its dirty bit, so all three must change together.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class HomeMenuBodyBindingImpl extends HomeMenuBodyBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the 15-element bindings array; slots 0 to 4
        // have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.el_expandable_my_dashboards, 5);
        sViewsWithIds.put(R.id.dashboards_recycler, 6);
        sViewsWithIds.put(R.id.i_home_menu_help_center, 7);
        sViewsWithIds.put(R.id.el_expandable_help_center_sub_items, 8);
        sViewsWithIds.put(R.id.i_home_menu_tutorials, 9);
        sViewsWithIds.put(R.id.i_home_menu_whats_new, 10);
        sViewsWithIds.put(R.id.i_home_menu_send_feedback, 11);
        sViewsWithIds.put(R.id.i_home_menu_settings, 12);
        sViewsWithIds.put(R.id.i_home_menu_privacy_policy, 13);
        sViewsWithIds.put(R.id.i_home_menu_logout, 14);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Slot-4 menu item; executeBindings sets its visibility from
     * viewModel.environmentMenuVisibility.
     */
    @NonNull
    public final com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem mboundView4;

    public HomeMenuBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot index (14) plus one, so adding a view at a higher slot needs this
        // count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeMenuBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0 to 3) this binding tracks; the slots
        // are cast in the order the base constructor's parameters expect, so swapping two would
        // put views in the wrong fields.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[7]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[14]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[2]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[13]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[1]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[11]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[12]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[3]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[9]
            , (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[10]
            );
        // Clear the tags on the tagged views (slots 0 to 4) once their references are held.
        this.iHomeMenuMyDashboard.setTag(null);
        this.iHomeMenuProjectsAndRoutes.setTag(null);
        this.iHomeMenuSuggestAStore.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Field initialization assigns the all-ones value to mDirtyFlags before this line runs;
        // invalidateAll then replaces it with flag 5, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 alone; every mask in executeBindings (0x31, 0x32, 0x34, 0x38)
                // contains it, so all four visibilities are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from onFieldChange or setViewModel that no pass has
            // consumed yet, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is known and goes to setViewModel; any other id returns false so the caller can
     * tell it was not handled. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in all four masks, so a new view model, or null, refreshes every item and
            // moves each listener registration to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 1, the viewModel variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n
        // handles the observable registered in slot n; an unknown id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDisplayDashboards((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEnvironmentMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelStoreOnTheFlyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelProjectsAndRoutesMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDisplayDashboards(androidx.databinding.ObservableBoolean ViewModelIsDisplayDashboards, int fieldId) {
        // ObservableBoolean reports fieldId 0 when its value is set; only then is flag 0 marked,
        // and the true result lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnvironmentMenuVisibility(androidx.databinding.ObservableBoolean ViewModelEnvironmentMenuVisibility, int fieldId) {
        // Same rule for local field 1; the change sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreOnTheFlyEnabled(androidx.databinding.ObservableBoolean ViewModelStoreOnTheFlyEnabled, int fieldId) {
        // Same rule for local field 2; the change sets flag 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectsAndRoutesMenuVisibility(androidx.databinding.ObservableBoolean ViewModelProjectsAndRoutesMenuVisibility, int fieldId) {
        // Same rule for local field 3; the change sets flag 3 (0x8).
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
        // Copy and clear the dirty bits under the lock, so a change that arrives during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsDisplayDashboardsViewVISIBLEViewGONE = 0;
        int viewModelEnvironmentMenuVisibilityViewVISIBLEViewGONE = 0;
        int viewModelStoreOnTheFlyEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEnvironmentMenuVisibility = null;
        int viewModelProjectsAndRoutesMenuVisibilityViewVISIBLEViewGONE = 0;
        // The field is read once, so all four branches work with the same view model even if
        // setViewModel runs meanwhile.
        com.zalrero.retailexecution.ui.viewModel.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelProjectsAndRoutesMenuVisibility = null;
        androidx.databinding.ObservableBoolean viewModelStoreOnTheFlyEnabled = null;
        boolean viewModelProjectsAndRoutesMenuVisibilityViewModelGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsDisplayDashboards = null;
        boolean viewModelIsDisplayDashboardsViewModelGetValue = false;
        boolean viewModelEnvironmentMenuVisibilityViewModelGetValue = false;
        boolean viewModelStoreOnTheFlyEnabledViewModelGetValue = false;

        // 0x3f covers flags 0 to 5: the four observables, the view model and invalidateAll. If
        // none of them is set, nothing below changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 0, 4 and 5: a dashboards change, a new view model or invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDisplayDashboards
                        viewModelIsDisplayDashboards = viewModel.isDisplayDashboards();
                    }
                    // Registers a listener under local field 0 on the current observable, in place
                    // of any earlier one, so its later set() calls reach onFieldChange case 0;
                    // when the view model is null the observable is null and the value stays
                    // false.
                    updateRegistration(0, viewModelIsDisplayDashboards);


                    if (viewModelIsDisplayDashboards != null) {
                        // read viewModel.isDisplayDashboards.
                        viewModelIsDisplayDashboardsViewModelGetValue = viewModelIsDisplayDashboards.get();
                    }
                // Records which branch the ternary below takes, as flag 13 (true) or flag 12
                // (false) in the flag mapping; these bits go only into the local copy.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsDisplayDashboardsViewModelGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isDisplayDashboards.ViewVISIBLEViewGONE
                    viewModelIsDisplayDashboardsViewVISIBLEViewGONE = ((viewModelIsDisplayDashboardsViewModelGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x32 is flags 1, 4 and 5. Example: setting environmentMenuVisibility to true calls
            // onFieldChange(1, obs, 0) and sets mDirtyFlags to 0x2. Here 0x2 & 0x32 is nonzero
            // while 0x31, 0x34 and 0x38 give zero, so only this branch runs: get() returns true,
            // giving View.VISIBLE, 0x80 is added, and only mboundView4 is updated below.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.environmentMenuVisibility
                        viewModelEnvironmentMenuVisibility = viewModel.getEnvironmentMenuVisibility();
                    }
                    updateRegistration(1, viewModelEnvironmentMenuVisibility);


                    if (viewModelEnvironmentMenuVisibility != null) {
                        // read viewModel.environmentMenuVisibility.
                        viewModelEnvironmentMenuVisibilityViewModelGetValue = viewModelEnvironmentMenuVisibility.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEnvironmentMenuVisibilityViewModelGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.environmentMenuVisibility.ViewVISIBLEViewGONE
                    viewModelEnvironmentMenuVisibilityViewVISIBLEViewGONE = ((viewModelEnvironmentMenuVisibilityViewModelGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34 is flags 2, 4 and 5; the storeOnTheFlyEnabled observable is registered under
            // local field 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeOnTheFlyEnabled
                        viewModelStoreOnTheFlyEnabled = viewModel.getStoreOnTheFlyEnabled();
                    }
                    updateRegistration(2, viewModelStoreOnTheFlyEnabled);


                    if (viewModelStoreOnTheFlyEnabled != null) {
                        // read viewModel.storeOnTheFlyEnabled.
                        viewModelStoreOnTheFlyEnabledViewModelGetValue = viewModelStoreOnTheFlyEnabled.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStoreOnTheFlyEnabledViewModelGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.storeOnTheFlyEnabled.ViewVISIBLEViewGONE
                    viewModelStoreOnTheFlyEnabledViewVISIBLEViewGONE = ((viewModelStoreOnTheFlyEnabledViewModelGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x38 is flags 3, 4 and 5; the projectsAndRoutesMenuVisibility observable is
            // registered under local field 3.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.projectsAndRoutesMenuVisibility
                        viewModelProjectsAndRoutesMenuVisibility = viewModel.getProjectsAndRoutesMenuVisibility();
                    }
                    updateRegistration(3, viewModelProjectsAndRoutesMenuVisibility);


                    if (viewModelProjectsAndRoutesMenuVisibility != null) {
                        // read viewModel.projectsAndRoutesMenuVisibility.
                        viewModelProjectsAndRoutesMenuVisibilityViewModelGetValue = viewModelProjectsAndRoutesMenuVisibility.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelProjectsAndRoutesMenuVisibilityViewModelGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.projectsAndRoutesMenuVisibility.ViewVISIBLEViewGONE
                    viewModelProjectsAndRoutesMenuVisibilityViewVISIBLEViewGONE = ((viewModelProjectsAndRoutesMenuVisibilityViewModelGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Results are applied with the same masks used to compute them, so a view whose inputs did
        // not change is not touched. Example: setViewModel(null) sets flag 4, all four values read
        // as false, and every item is set to GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.iHomeMenuMyDashboard.setVisibility(viewModelIsDisplayDashboardsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.iHomeMenuProjectsAndRoutes.setVisibility(viewModelProjectsAndRoutesMenuVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.iHomeMenuSuggestAStore.setVisibility(viewModelStoreOnTheFlyEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelEnvironmentMenuVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDisplayDashboards
        flag 1 (0x2L): viewModel.environmentMenuVisibility
        flag 2 (0x4L): viewModel.storeOnTheFlyEnabled
        flag 3 (0x8L): viewModel.projectsAndRoutesMenuVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.environmentMenuVisibility.ViewVISIBLEViewGONE (false)
        flag 7 (0x80L): viewModel.environmentMenuVisibility.ViewVISIBLEViewGONE (true)
        flag 8 (0x100L): viewModel.projectsAndRoutesMenuVisibility.ViewVISIBLEViewGONE (false)
        flag 9 (0x200L): viewModel.projectsAndRoutesMenuVisibility.ViewVISIBLEViewGONE (true)
        flag 10 (0x400L): viewModel.storeOnTheFlyEnabled.ViewVISIBLEViewGONE (false)
        flag 11 (0x800L): viewModel.storeOnTheFlyEnabled.ViewVISIBLEViewGONE (true)
        flag 12 (0x1000L): viewModel.isDisplayDashboards.ViewVISIBLEViewGONE (false)
        flag 13 (0x2000L): viewModel.isDisplayDashboards.ViewVISIBLEViewGONE (true)
    flag mapping end*/
}
