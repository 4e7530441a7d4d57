/*
 * Binds the home screen layout to a HomeViewModel. The constructor maps the view tree into a fixed
 * array of views, passes them to the superclass and marks everything dirty, so the first pass
 * fills every bound view. Changes arrive as bits in mDirtyFlags, set by setViewModel or by the
 * three observable callbacks reached through onFieldChange, and each path then asks for a rebind.
 * executeBindings takes and clears those bits under the object lock, reads only the view model
 * fields whose bits are set and re-registers listeners on them. It then writes the route text and
 * visibility, the user text and visibility, and the mirrored background image.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.viewModel.HomeViewModel;

public class HomeLayoutBindingImpl extends HomeLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that have ids but no bound values;
     * slots 4 to 13 must match the casts in the three-argument constructor, e.g. R.id.viewpager
     * lands in slot 12 and is cast to ViewPager2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, decoded by the flag mapping at the end of the class; it starts with
     * every bit set, and the constructor's invalidateAll then replaces that with the single "all"
     * bit. Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarFl, 6);
        sViewsWithIds.put(R.id.toolbarCl, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.toolbar_action, 9);
        sViewsWithIds.put(R.id.v_toolbar_border, 10);
        sViewsWithIds.put(R.id.tabs_layout, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.fr_connectivity_status_bar, 13);
    }

    public HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The view tree is mapped into 14 slots: slots 0 to 3 are the root and the three views
        // with bound values, and slots 4 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public HomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observables and matches the slot ids 0 to 2 handled in
        // onFieldChange; the casts must follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[4],
                (View) bindings[8],
                (CoordinatorLayout) bindings[0],
                (CollapsingToolbarLayout) bindings[5],
                (FrameLayout) bindings[13],
                (ImageView) bindings[1],
                (TabLayout) bindings[11],
                (Toolbar) bindings[9],
                (ConstraintLayout) bindings[7],
                (FrameLayout) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[10],
                (ViewPager2) bindings[12]
        );
        // Clears the tags used to locate these views during mapping, then setRootTag links the
        // root view to this binding.
        this.clHomeLayout.setTag(null);
        this.ivBarBackground.setTag(null);
        this.tvCurrentRoute.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is set even before any view model is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model refreshes all three
            // bound properties; notifying id 1 tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 route name,
        // 1 user name, 2 routes-enabled flag; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRouteName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRoutesEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRouteName(ObservableField<String> ViewModelRouteName, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is bit 0x1 set and true
        // returned to report the binding as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Same rule, marking bit 0x2 for the user name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoutesEnabled(ObservableBoolean ViewModelRoutesEnabled, int fieldId) {
        // Same rule, marking bit 0x4 for the routes-enabled flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change made during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelRouteNameGet = null;
        java.lang.String viewModelRouteName = null;
        int viewModelRoutesEnabledViewCURRENTROUTETEXTVISIBILITY = 0;
        androidx.databinding.ObservableBoolean viewModelRoutesEnabled = null;
        ObservableField<java.lang.String> viewModelUserNameGet = null;
        int viewModelUserNameViewUSERTEXTVISIBILITY = 0;
        java.lang.String viewModelUserName = null;
        com.zalrero.retailexecution.ui.viewModel.HomeViewModel viewModel = mViewModel;

        // On a full rebind the current text direction is recorded in the local copy as 0x40 for
        // left-to-right or 0x20 otherwise.
        if ((dirtyFlags & 0x10L) != 0) {
            if (TextConverter.isLocaleLTR()) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // 0x1f covers the three property bits, the view model bit and the all bit; with none of
        // them set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is route name 0x1 plus view model 0x8 plus all 0x10. Example: if only the user
            // name changed, the bits are 0x2, and 0x2 & 0x19 = 0, so the route name is neither
            // read nor written.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.routeName
                        viewModelRouteNameGet = viewModel.getRouteName();
                    }
                    // Called even when the observable is null, so the slot 0 listener moves to the
                    // new object or is dropped when there is no view model.
                    updateRegistration(0, viewModelRouteNameGet);


                    if (viewModelRouteNameGet != null) {
                        // read viewModel.routeName.get()
                        viewModelRouteName = viewModelRouteNameGet.get();
                    }
            }
            // 0x1a is user name 0x2 plus view model plus all; the same value feeds both the text
            // and its visibility.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserNameGet = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserNameGet);


                    if (viewModelUserNameGet != null) {
                        // read viewModel.userName.get()
                        viewModelUserName = viewModelUserNameGet.get();
                    }


                    // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModel.userName.get())
                    viewModelUserNameViewUSERTEXTVISIBILITY = TextConverter.showIfNotEmpty(viewModelUserName);
            }
            // 0x1c is routes-enabled 0x4 plus view model plus all.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.routesEnabled
                        viewModelRoutesEnabled = viewModel.getRoutesEnabled();
                    }
                    updateRegistration(2, viewModelRoutesEnabled);


                    // read viewModel.routesEnabled.get()
                    boolean viewModelRoutesEnabledGet = false;
                    // A missing observable or view model counts as false before it is converted to
                    // a visibility.
                    if (viewModelRoutesEnabled != null) {
                        viewModelRoutesEnabledGet = viewModelRoutesEnabled.get();
                    }


                    // read com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModel.routesEnabled.get())
                    viewModelRoutesEnabledViewCURRENTROUTETEXTVISIBILITY = BooleanConverter.showIfTrue(viewModelRoutesEnabledGet);
            }
        }
        // Runs only on a full rebind and flips the background horizontally with scale -1 when the
        // locale is not left-to-right; the SDK check guards setScaleX, which exists from API 11.
        if ((dirtyFlags & 0x10L) != 0 && getBuildSdkInt() >= 11) {

            this.ivBarBackground.setScaleX(TextConverter.isLocaleLTR() ? 1 : -1);
        }
        // Each write uses the same mask as its read above, so a view is set only from a value just
        // computed; otherwise the locals would still be null or 0 and would blank the view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentRoute, viewModelRouteName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvCurrentRoute.setVisibility(viewModelRoutesEnabledViewCURRENTROUTETEXTVISIBILITY);
        }
        // Text and visibility share one mask because both come from the same user name value.
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, viewModelUserName);
                this.tvUser.setVisibility(viewModelUserNameViewUSERTEXTVISIBILITY);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.routeName
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.routesEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag 5 (0x20L): TextConverter.isLocaleLTR() is false
        flag 6 (0x40L): TextConverter.isLocaleLTR() is true
    flag mapping end*/
}
