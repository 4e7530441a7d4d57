/*
 * Binds a RoutesMapViewModel to the routes-map screen: it writes the selected route's name and
 * description, the store count, and the selected store's name, number, address, last-visit date
 * and image into views; it switches two views' visibility on a project flag; and it sends clicks
 * on one panel to the selected store's showStoreDetails. Each observable it reads is registered
 * under a local field id from 0 to 8. A change notification sets that id's bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the flags, re-reads only the
 * branches whose masks meet the snapshot, and writes only the views those branches feed.
 * invalidateAll's bit 0x400 is in every mask; setViewModel's 0x200 is in all but the one-time
 * setup block.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.model.metadata.RealmRoute;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.binding.ViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.StoreConverter;
import com.zalrero.retailexecution.ui.viewModel.RoutesMapViewModel;
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback17, built with this binding as its
 * listener, can hand clicks back to _internalCallbackOnClick.
 */
public class RoutesMapBindingImpl extends RoutesMapBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so hasPendingBindings only has to look at this binding's own flags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed in array slots 13–19; slots 0–12
     * hold the views that carry expressions, which makes 20 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_actionbar, 13);
        sViewsWithIds.put(R.id.v_toolbar_border, 14);
        sViewsWithIds.put(R.id.nsc_bottom_drawer, 15);
        sViewsWithIds.put(R.id.ll_bottom_info_drawer, 16);
        sViewsWithIds.put(R.id.cl_route_details, 17);
        sViewsWithIds.put(R.id.v_bottom_drawer_separator, 18);
        sViewsWithIds.put(R.id.iv_store_info, 19);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ConstraintLayout mboundView7;
    // variables
    @Nullable
    public final View.OnClickListener mCallback17;

    // ViewModel Stores was accessed.
    private static final int VIEW_MODEL_STORES_1 = 0x6;
    // ViewModel StoreViewModel.LastVisitDate
    private static final int VIEW_MODEL_STOREVIEWMODEL_LASTVISITDATE = 0x0;
    // ViewModel StoreViewModel.Name.
    private static final int VIEW_MODEL_STOREVIEWMODEL_NAME = 0x1;
    // ViewModel StoreViewModel.Address.
    private static final int VIEW_MODEL_STOREVIEWMODEL_ADDRESS = 0x2;

    // ViewModel StoreViewModel.ImageUrl
    private static final int VIEW_MODEL_STOREVIEWMODEL_IMAGEURL = 0x3;

    // ViewModel StoreViewModel.Number
    private static final int VIEW_MODEL_STOREVIEWMODEL_NUMBER = 0x5;
    // ViewModel IsChinaProject
    private static final int VIEW_MODEL_IS_CHINA_PROJECT_1 = 0x4;
    // ViewModel StoreViewModel
    private static final int VIEW_MODEL_STORE_VIEW_MODEL_2 = 0x7;
    // ViewModel SelectedRoute
    private static final int VIEW_MODEL_SELECTED_ROUTE = 0x8;
    /**
     * Bit 1<<n, for n from 0 to 8, marks local field n dirty; 0x200 marks a new view model and
     * 0x400 a full rebind. The field starts at -1 (every bit set) until the constructor's
     * invalidateAll replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry constructor: mapBindings walks root to fill a 20-slot array, which the other
     * constructor unpacks by index.
     */
    public RoutesMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public RoutesMapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 9 is the number of observable local fields, ids 0–8, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 9
                , (ConstraintLayout) bindings[17]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (NestedScrollView) bindings[15]
                , (Toolbar) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (View) bindings[18]
                , (View) bindings[14]
        );
        // Clears the tags on the 13 expression-bound views, slots 0–12, that mapBindings used to
        // locate them.
        this.drawerLayout.setTag(null);
        this.ivStoreImage.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvRouteDescription.setTag(null);
        this.tvRouteName.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreNumber.setTag(null);
        this.tvStoreVisitDate.setTag(null);
        this.tvStoresCount.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Requests the first rebind with only 0x400 set; because every mask contains 0x400, that
        // pass runs every branch, including the one-time setup.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, including the 0x400 left by the constructor until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: 0x400 alone already selects every branch, so dropping the other
     * pending bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * The case number is the local field id the observable was registered under, which matches the
     * VIEW_MODEL_* constant used in updateRegistration, so each cast matches the registered type.
     * An unknown id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStoreViewModelLastVisitDate(
                        (androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelStoreViewModelName(
                        (androidx.databinding.ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelStoreViewModelAddress(
                        (androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelStoreViewModelImageUrl(
                        (androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelIsChinaProject(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelStoreViewModelNumber(
                        (androidx.databinding.ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelStores(
                        (androidx.databinding.ObservableArrayList<RealmStore>) object, fieldId);
            case 7:
                return onChangeViewModelStoreViewModel(
                        (androidx.databinding.ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelSelectedRoute(
                        (androidx.databinding.ObservableField<RealmRoute>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change that ObservableField.set raises, marks bit 0x1;
     * returning true makes the base class schedule a rebind. The handlers below follow the same
     * pattern, each with its bit 1<<localFieldId.
     */
    private boolean onChangeViewModelStoreViewModelLastVisitDate(
            androidx.databinding.ObservableField<String> ViewModelStoreViewModelLastVisitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelStoreViewModelName(
            androidx.databinding.ObservableField<String> ViewModelStoreViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelStoreViewModelAddress(
            androidx.databinding.ObservableField<String> ViewModelStoreViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelStoreViewModelImageUrl(
            androidx.databinding.ObservableField<String> ViewModelStoreViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;

    }

    /**
     * Bit 0x10 reaches only the two project-flag visibilities, through mask 0x610.
     */
    private boolean onChangeViewModelIsChinaProject(
            androidx.databinding.ObservableBoolean ViewModelIsChinaProject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;

    }

    private boolean onChangeViewModelStoreViewModelNumber(
            androidx.databinding.ObservableField<String> ViewModelStoreViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;

    }

    /**
     * Bit 0x40 reaches only the store-count text, through mask 0x640.
     */
    private boolean onChangeViewModelStores(
            androidx.databinding.ObservableArrayList<RealmStore> ViewModelStores, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;

    }

    /**
     * Swapping the selected StoreViewModel sets 0x80, which every store sub-mask (0x680–0x6a0)
     * contains, so all store fields and the panel visibility are re-read and re-registered.
     */
    private boolean onChangeViewModelStoreViewModel(
            androidx.databinding.ObservableField<StoreViewModel> ViewModelStoreViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;

    }

    /**
     * Bit 0x100 reaches only the route name and description, through mask 0x700.
     */
    private boolean onChangeViewModelSelectedRoute(
            androidx.databinding.ObservableField<RealmRoute> ViewModelSelectedRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;

    }

    /**
     * Variable id 1 is the only variable this layout accepts; any other id returns false to tell
     * the caller the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((RoutesMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x200 is raised, so the rebind reads the new instance, and
     * notifyPropertyChanged(1) tells this binding's own observers that variable 1 changed. A null
     * model is accepted: the next pass registers null for every observable and leaves the text
     * values null.
     */
    @Override
    public void setViewModel(@Nullable RoutesMapViewModel _viewModel) {
        this.mViewModel = _viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass. All reads happen first and all writes after, and each write is
     * guarded by the same mask as the read that fed it. Example: a store-name change sets 0x2; it
     * meets 0x6af and 0x682, so the StoreViewModel and its Name are re-read and only tvStoreName
     * is set, while the 0x680 visibility branch is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStoreViewModelLastVisitDateLastVisitDateViewModelStoreViewModel = null;
        int viewModelIsChinaProjectShowIfTrue = 0;
        int viewModelIsChinaProjectShowIfFalse = 0;
        java.lang.String viewModelStyleObservableViewModelStores = null;
        java.lang.String viewModelStoreViewModelAddressAddressViewModelStoreViewModel = null;
        java.lang.String viewModelStoreViewModelNameNameViewModelStoreViewModel = null;
        int viewModelStoreViewModelStoreViewModelVisible = 0;
        java.lang.String viewModelSelectedRouteSelectedRouteDescription = null;
        java.lang.String viewModelSelectedRouteSelectedRouteName = null;
        java.lang.String viewModelStoreViewModelNumberNumber = null;
        com.zalrero.retailexecution.ui.viewModel.RoutesMapViewModel viewModel = mViewModel;
        java.lang.String stringConcatViewModelStoreViewModelNumberNumber = null;
        java.lang.String viewModelStoreViewModelImageUrl = null;
        java.lang.String viewModelStoreViewModelLastVisitDate = null;
        androidx.databinding.ObservableArrayList<RealmStore> viewModelStores = null;
        java.lang.String viewModelStoreViewModelAddressAddress = null;
        java.lang.String viewModelStoreViewModelNameName = null;
        boolean viewModelIsChinaProjectGet = false;
        com.zalrero.retailexecution.model.metadata.RealmRoute viewModelSelectedRoute = null;
        com.zalrero.retailexecution.ui.viewModel.StoreViewModel viewModelStoreViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreViewModelLastVisitDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreViewModelName1 = null;
        androidx.databinding.ObservableBoolean viewModelIsChinaProject = null;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.StoreViewModel> viewModelStoreViewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreViewModelAddress1 = null;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmRoute> viewModelSelectedRoute1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreViewModelNumber1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreViewModelImageUrl1 = null;

        // 0x7ff covers all eleven bits. A branch that does not run leaves its locals at null,
        // false or 0, but those locals are only written out by the matching guards further down.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Project flag: dirty on its own change (0x10), on a new view model or on a full
            // invalidate.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read ViewModel IsChinaProject
                    viewModelIsChinaProject = viewModel.isChinaProject();

                }
                // Points the listener for local id 4 at the current ObservableBoolean, or drops it
                // when the model is null, so later changes arrive as onFieldChange case 4.
                updateRegistration(VIEW_MODEL_IS_CHINA_PROJECT_1, viewModelIsChinaProject);

                if (viewModelIsChinaProject != null) {
                    // read ViewModel.ChinaProject.boolean()
                    viewModelIsChinaProjectGet = viewModelIsChinaProject.get();
                }


                // With no model the flag stays false. mboundView1 takes showIfFalse and
                // mboundView2 takes showIfTrue of the same value.
                viewModelIsChinaProjectShowIfFalse = BooleanConverter.showIfFalse(viewModelIsChinaProjectGet);
                // read BooleanConverter.showIfTrue(ViewModel.ChinaProject.boolean())
                viewModelIsChinaProjectShowIfTrue = BooleanConverter.showIfTrue(viewModelIsChinaProjectGet);
            }
            // Store list: dirty on a list change (0x40), on a new model or on a full invalidate.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read ViewModel Stores
                    viewModelStores = viewModel.getStores();
                }
                // A null list, or no model, counts as 0 stores in the localized total_Stores text.
                updateRegistration(VIEW_MODEL_STORES_1, viewModelStores);


                // read ViewModel.Stores.size()
                viewModelStyleObservableViewModelStores = LocalizingConverter.localize(this.getRoot().getContext(), R.string.total_Stores, viewModelStores != null ? viewModelStores.size() : 0);
            }
            // 0x6af joins every store-dependent bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x80) with 0x200
            // and 0x400, so the current StoreViewModel is fetched once here for all the
            // sub-branches that follow.
            if ((dirtyFlags & 0x6afL) != 0) {


                if (viewModel != null) {
                    // read ViewModel StoreViewModel
                    viewModelStoreViewModel1 = viewModel.getStoreViewModel();
                }
                // Registered as local id 7, so replacing the whole StoreViewModel raises bit 0x80.
                updateRegistration(VIEW_MODEL_STORE_VIEW_MODEL_2, viewModelStoreViewModel1);


                if (viewModelStoreViewModel1 != null) {
                    // read ViewModel.StoreViewModel
                    viewModelStoreViewModel = viewModelStoreViewModel1.get();
                }


                // Last visit date: dirty on its own field (0x1) or on a new store view model
                // (0x80). The raw string, null when there is no store, goes through
                // StoreConverter.formatLastVisitDate with the root view's context.
                if ((dirtyFlags & 0x681L) != 0) {


                    if (viewModelStoreViewModel != null) {
                        // read ViewModel.StoreViewModel.LastVisitDate
                        viewModelStoreViewModelLastVisitDate1 = viewModelStoreViewModel.getLastVisitDate();
                    }
                    // Re-registering on each pass moves the listener from the previous store's
                    // date field to the current one when 0x80 fires.
                    updateRegistration(VIEW_MODEL_STOREVIEWMODEL_LASTVISITDATE, viewModelStoreViewModelLastVisitDate1);


                    if (viewModelStoreViewModelLastVisitDate1 != null) {
                        // read ViewModel.StoreViewModel.LastVisitDate()
                        viewModelStoreViewModelLastVisitDate = viewModelStoreViewModelLastVisitDate1.get();
                    }


                    // read StoreConverter.formatLastVisitDate(ViewModel.StoreViewModel.LastVisitDate())
                    viewModelStoreViewModelLastVisitDateLastVisitDateViewModelStoreViewModel = StoreConverter.formatLastVisitDate(getRoot().getContext(), viewModelStoreViewModelLastVisitDate);
                }
                // Name and, below, address are passed through unchanged. Each is re-read on its
                // own bit (0x2, 0x4) or on a store switch.
                if ((dirtyFlags & 0x682L) != 0) {


                    if (viewModelStoreViewModel != null) {
                        // read ViewModel.StoreViewModel.Name
                        viewModelStoreViewModelName1 = viewModelStoreViewModel.getName();
                    }
                    updateRegistration(VIEW_MODEL_STOREVIEWMODEL_NAME, viewModelStoreViewModelName1);


                    if (viewModelStoreViewModelName1 != null) {
                        // read ViewModel.StoreViewModel.Name()
                        viewModelStoreViewModelNameName = viewModelStoreViewModelName1.get();
                    }


                    // read ViewModel.StoreViewModel.Name().Name
                    viewModelStoreViewModelNameNameViewModelStoreViewModel = viewModelStoreViewModelNameName;
                }
                if ((dirtyFlags & 0x684L) != 0) {


                    if (viewModelStoreViewModel != null) {
                        // read ViewModel.StoreViewModel.Address
                        viewModelStoreViewModelAddress1 = viewModelStoreViewModel.getAddress();
                    }
                    updateRegistration(VIEW_MODEL_STOREVIEWMODEL_ADDRESS, viewModelStoreViewModelAddress1);


                    if (viewModelStoreViewModelAddress1 != null) {
                        // read ViewModel.StoreViewModel.Address()
                        viewModelStoreViewModelAddressAddress = viewModelStoreViewModelAddress1.get();
                    }


                    // read ViewModel.StoreViewModel.Address().Address
                    viewModelStoreViewModelAddressAddressViewModelStoreViewModel = viewModelStoreViewModelAddressAddress;
                }
                // The image URL is kept raw here; the rounded-image adapter applies it after the
                // batch.
                if ((dirtyFlags & 0x688L) != 0) {


                    if (viewModelStoreViewModel != null) {
                        // read ViewModel.StoreViewModel.ImageUrl
                        viewModelStoreViewModelImageUrl1 = viewModelStoreViewModel.getImageUrl();
                    }
                    updateRegistration(VIEW_MODEL_STOREVIEWMODEL_IMAGEURL, viewModelStoreViewModelImageUrl1);


                    if (viewModelStoreViewModelImageUrl1 != null) {
                        // read ViewModel.StoreViewModel.ImageUrl()
                        viewModelStoreViewModelImageUrl = viewModelStoreViewModelImageUrl1.get();
                    }
                }
                // 0x680 leaves out the per-field bits because visibility depends only on whether a
                // StoreViewModel exists, not on its contents. The 1/0 int is turned back into a
                // boolean for showIfTrue.
                if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModelStoreViewModel != null) {

                        viewModelStoreViewModelStoreViewModelVisible = 1;
                    } else {
                        viewModelStoreViewModelStoreViewModelVisible = 0;
                    }
                    viewModelStoreViewModelStoreViewModelVisible = BooleanConverter.showIfTrue(viewModelStoreViewModelStoreViewModelVisible != 0);
                }
                // Number: dirty on 0x20 or on a store switch. For example, a number of "42" yields
                // "#42" for tvStoreNumber.
                if ((dirtyFlags & 0x6a0L) != 0) {


                    if (viewModelStoreViewModel != null) {
                        // read ViewModel.StoreViewModel.Number
                        viewModelStoreViewModelNumber1 = viewModelStoreViewModel.getNumber();
                    }
                    updateRegistration(VIEW_MODEL_STOREVIEWMODEL_NUMBER, viewModelStoreViewModelNumber1);


                    if (viewModelStoreViewModelNumber1 != null) {
                        // read ViewModel.StoreViewModel.Number()
                        viewModelStoreViewModelNumberNumber = viewModelStoreViewModelNumber1.get();
                    }


                    // read "#" + ViewModel.StoreViewModel.Number().Number
                    stringConcatViewModelStoreViewModelNumberNumber = "#" + viewModelStoreViewModelNumberNumber;
                }
            }
            // Selected route: dirty on 0x100, on a new model or on a full invalidate. With no
            // route, both strings stay null when they are written to the two route text views.
            if ((dirtyFlags & 0x700L) != 0) {


                if (viewModel != null) {
                    // read ViewModel SelectedRoute
                    viewModelSelectedRoute1 = viewModel.getSelectedRoute();
                }
                updateRegistration(VIEW_MODEL_SELECTED_ROUTE, viewModelSelectedRoute1);


                if (viewModelSelectedRoute1 != null) {
                    // read ViewModel.SelectedRoute()
                    viewModelSelectedRoute = viewModelSelectedRoute1.get();
                }


                if (viewModelSelectedRoute != null) {
                    // read ViewModel.SelectedRoute().Description
                    viewModelSelectedRouteSelectedRouteDescription = viewModelSelectedRoute.getDescription();
                    // read ViewModel.SelectedRoute().Name
                    viewModelSelectedRouteSelectedRouteName = viewModelSelectedRoute.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x688L) != 0) {

            // Uses the same mask as the image-URL read, so the adapter runs only when that URL or
            // its source may have changed; store_purple_bg is passed as its drawable argument.
            ImageViewBindingAdapter.setRoundedImageUrl(this.ivStoreImage, viewModelStoreViewModelImageUrl, R.drawable.store_purple_bg);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Both visibilities come from the one flag read above, so the two views are always
            // updated together.
            this.mboundView1.setVisibility(viewModelIsChinaProjectShowIfFalse);
            this.mboundView2.setVisibility(viewModelIsChinaProjectShowIfTrue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on invalidateAll (0x400). The localized map_not_available text,
            // setMarginByHeight(mboundView3, 4, nscBottomDrawer) and the click listener use no
            // model value, so setViewModel (0x200) does not repeat them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, LocalizingConverter.localize(this.getRoot().getContext(), R.string.map_not_available));
            ViewBindingAdapter.setMarginByHeight(this.mboundView3, 4, this.nscBottomDrawer);
            this.mboundView7.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The panel's visibility follows whether a StoreViewModel is present; its click
            // listener was attached once in the 0x400 block.
            this.mboundView7.setVisibility(viewModelStoreViewModelStoreViewModelVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Both route texts share one mask, so they are always refreshed as a pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteDescription, viewModelSelectedRouteSelectedRouteDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteName, viewModelSelectedRouteSelectedRouteName);
        }
        if ((dirtyFlags & 0x684L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, viewModelStoreViewModelAddressAddressViewModelStoreViewModel);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelStoreViewModelNameNameViewModelStoreViewModel);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNumber, stringConcatViewModelStoreViewModelNumberNumber);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreVisitDate, viewModelStoreViewModelLastVisitDateLastVisitDateViewModelStoreViewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Shows the localized total from the 0x640 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoresCount, viewModelStyleObservableViewModelStores);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.zalrero.retailexecution.ui.viewModel.RoutesMapViewModel viewModel = mViewModel;
        // StoreViewModel != null
        boolean viewModelStoreViewModelJavaLangObjectNull = false;
        // StoreViewModel
        com.zalrero.retailexecution.ui.viewModel.StoreViewModel viewModelStoreViewModel = null;
        // ViewModel.StoreViewModel
        androidx.databinding.ObservableField<com.zalrero.retailexecution.ui.viewModel.StoreViewModel> viewModelStoreViewModel1 = null;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.StoreViewModel != null
        boolean viewModelStoreViewModelJavaLangObjectNull1 = false;

        // The click reaches showStoreDetails only when the model, its StoreViewModel field and
        // that field's current value are all non-null; otherwise it is ignored. sourceId is never
        // checked because mCallback17 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelStoreViewModel1 = viewModel.getStoreViewModel();

            viewModelStoreViewModelJavaLangObjectNull1 = (viewModelStoreViewModel1) != (null);
            if (viewModelStoreViewModelJavaLangObjectNull1) {


                viewModelStoreViewModel = viewModelStoreViewModel1.get();

                viewModelStoreViewModelJavaLangObjectNull = (viewModelStoreViewModel) != (null);
                if (viewModelStoreViewModelJavaLangObjectNull) {


                    viewModelStoreViewModel.showStoreDetails();
                }
            }
        }
    }
}
