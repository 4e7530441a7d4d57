/*
 * Binds a StoresViewModel to the stores screen, where three observable booleans (online, search
 * enabled, search all routes) and four observable ints (stores across routes, stores count, routes
 * count, no-results text key) set the text and visibility of the count, search, routes and
 * no-results views. Each observable change, setViewModel and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads only
 * the observables whose bits are set, derives values through the converter classes, and writes
 * them to the views whose masks match. The check box is two-way: its inverse listener writes the
 * checked state into the view model's search-all-routes field, which sets bit 0x20 and rebinds the
 * box.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.converter.NumericComparison;
import com.zalrero.retailexecution.ui.converter.NumericConverter;
import com.zalrero.retailexecution.ui.converter.StoreConverter;
import com.zalrero.retailexecution.ui.viewModel.StoresViewModel;

public class StoresFragmentBindingImpl extends StoresFragmentBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, placed at slots 12 to 14 of the bindings
        // array so the constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_stores_list_switcher, 12);
        sViewsWithIds.put(R.id.elv_stores_list, 13);
        sViewsWithIds.put(R.id.rv_stores_list_to_search, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ConstraintLayout mboundView8;
    // listeners
    public InverseBindingListener cbSearchAllRoutesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back to viewModel.getSearchAllRoutes()
            boolean callbackArg_0 = cbSearchAllRoutes.isChecked();
            // localize variables for thread safety
            // viewModel.getSearchAllRoutes()
            ObservableBoolean viewModelSearchAllRoutes = null;
            // viewModel.getSearchAllRoutes() != null
            boolean viewModelSearchAllRoutesJavaLangObjectNull = false;
            // viewModel
            StoresViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When the view model or its field is null the toggle is not stored, and the next bind
            // covering bit 0x20 writes the model's value back over the box.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchAllRoutes = viewModel.getSearchAllRoutes();

                viewModelSearchAllRoutesJavaLangObjectNull = (viewModelSearchAllRoutes) != (null);
                if (viewModelSearchAllRoutesJavaLangObjectNull) {

                    // set fires the field's change callback, which reaches onFieldChange as local
                    // id 5, sets bit 0x20 and leads to a rebind that writes the same value back to
                    // the box.
                    viewModelSearchAllRoutes.set(callbackArg_0);
                }
            }
        }
    };

    public StoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 0 to 11 are the views that binding expressions write to, and 12
        // to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public StoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, local ids 0 to 6.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (ExpandableListView) bindings[13]
            , (ImageView) bindings[9]
            , (LottieAnimationView) bindings[10]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (ViewSwitcher) bindings[12]
            );
        // Clears the tag on every view that an expression writes to; the three id-only views at
        // slots 12 to 14 are left alone.
        this.cbSearchAllRoutes.setTag(null);
        this.clIncludeRoutes.setTag(null);
        this.clSearchLayout.setTag(null);
        this.clStoresCount.setTag(null);
        this.ivNoStoresFound.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.noStoresAnimation.setTag(null);
        this.tvNoStoresFound.setTag(null);
        this.tvStoresCountTitle.setTag(null);
        // Ties the root to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 is part of every mask tested in
                // executeBindings, so the next pass recomputes and writes every value, including
                // the static labels and the check box listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a field change or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id for the viewModel variable; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoresViewModel ViewModel) {
        // Only the reference is stored and bit 0x80 set; the new model's fields are read and
        // registered in the next executeBindings, and 0x80 is in every model-dependent mask, so
        // all of them are recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, so ids 0 to 6 map to bits 0x1 to
        // 0x40: stores across routes, online, search enabled, no-results text key, routes count,
        // search all routes, stores count.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoresAcrossRoutesCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNoResultsTextKey((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelRoutesCount((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSearchAllRoutes((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStoresCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoresAcrossRoutesCount(ObservableInt ViewModelStoresAcrossRoutesCount, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt or ObservableBoolean reports from
        // set; any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(ObservableBoolean ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEnabled(ObservableBoolean ViewModelSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoResultsTextKey(ObservableInt ViewModelNoResultsTextKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoutesCount(ObservableInt ViewModelRoutesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchAllRoutes(ObservableBoolean ViewModelSearchAllRoutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoresCount(ObservableInt ViewModelStoresCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StoresViewModel viewModel = mViewModel;
        int noStoresAnimationVisibility;
        int noStoresImageVisibility;
        int routesVisibility;
        boolean searchAllRoutesValue;
        int acrossRoutesCountVisibility;
        String acrossRoutesCountText;
        String noResultsText;
        int searchLayoutVisibility;
        int noResultsImage;
        String storesCountText;
        int storesCountVisibility;
        int noResultsLayoutVisibility;

        // Each block fetches an observable only if a value that depends on it is dirty; for
        // example a change to search-all-routes alone (0x20) enters masks 0x1e5, 0x1ae, 0x1ef and
        // 0x1a0 but misses 0x182, 0x184 and 0x190, so the online-based count visibility, the
        // search visibilities and the routes visibility are left as they are.
        if ((dirtyFlags & 0x1ffL) != 0) {
            int storesAcrossRoutesCountValue;
            int storesCountValue;
            // The counts are also fetched for the search bits 0x4 and 0x20, because the no-results
            // layout visibility needs both counts together with both search flags.
            if ((dirtyFlags & 0x1e5L) != 0) {
                ObservableInt viewModelStoresAcrossRoutesCount;
                ObservableInt viewModelStoresCount;
                if (viewModel != null) {
                    viewModelStoresAcrossRoutesCount = viewModel.getStoresAcrossRoutesCount();
                    viewModelStoresCount = viewModel.getStoresCount();
                } else {
                    viewModelStoresAcrossRoutesCount = null;
                    viewModelStoresCount = null;
                }
                // Passing null drops the listener held under that id, so a cleared or replaced
                // view model stops sending updates from its old fields.
                updateRegistration(0, viewModelStoresAcrossRoutesCount);
                updateRegistration(6, viewModelStoresCount);
                // A missing model or field reads as 0, so with no view model the texts below
                // become "(0)" and "0".
                if (viewModelStoresAcrossRoutesCount != null) {
                    storesAcrossRoutesCountValue = viewModelStoresAcrossRoutesCount.get();
                } else {
                    storesAcrossRoutesCountValue = 0;
                }
                if (viewModelStoresCount != null) {
                    storesCountValue = viewModelStoresCount.get();
                } else {
                    storesCountValue = 0;
                }
                // For example 12 stores across routes gives "(12)"; outside mask 0x181 the text
                // stays null and is not written.
                acrossRoutesCountText = (dirtyFlags & 0x181L) != 0
                        ? "(" + storesAcrossRoutesCountValue + ")" : null;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // Concatenation turns the count into text, for example 5 gives "5".
                    storesCountText = "" + storesCountValue;
                } else {
                    storesCountText = null;
                }
            } else {
                // These defaults never reach a view: each value from this block is written only
                // under a mask (0x181, 0x1c0, 0x1e5) that would have entered the branch above.
                acrossRoutesCountText = null;
                storesCountValue = 0;
                storesAcrossRoutesCountValue = 0;
                storesCountText = null;
            }
            boolean onlineValue;
            int noResultsTextKeyValue;
            // Online state and the text key are also read for the search bits because the
            // no-results text and image depend on them.
            if ((dirtyFlags & 0x1aeL) != 0) {
                ObservableBoolean viewModelIsOnline;
                ObservableInt viewModelNoResultsTextKey;
                if (viewModel != null) {
                    viewModelIsOnline = viewModel.isOnline();
                    viewModelNoResultsTextKey = viewModel.getNoResultsTextKey();
                } else {
                    viewModelIsOnline = null;
                    viewModelNoResultsTextKey = null;
                }
                updateRegistration(1, viewModelIsOnline);
                updateRegistration(3, viewModelNoResultsTextKey);
                if (viewModelIsOnline != null) {
                    onlineValue = viewModelIsOnline.get();
                } else {
                    onlineValue = false;
                }
                noResultsTextKeyValue = viewModelNoResultsTextKey != null ? viewModelNoResultsTextKey.get() : 0;
                if ((dirtyFlags & 0x182L) != 0) {
                    // The across-routes count text's visibility depends on the online flag alone.
                    acrossRoutesCountVisibility = BooleanConverter.showIfTrue(onlineValue);
                } else {
                    acrossRoutesCountVisibility = 0;
                }
            } else {
                onlineValue = false;
                noResultsTextKeyValue = 0;
                acrossRoutesCountVisibility = 0;
            }
            if ((dirtyFlags & 0x1efL) != 0) {
                ObservableBoolean viewModelSearchEnabled;
                ObservableBoolean viewModelSearchAllRoutes;
                if (viewModel != null) {
                    viewModelSearchEnabled = viewModel.getSearchEnabled();
                    viewModelSearchAllRoutes = viewModel.getSearchAllRoutes();
                } else {
                    viewModelSearchEnabled = null;
                    viewModelSearchAllRoutes = null;
                }
                updateRegistration(2, viewModelSearchEnabled);
                updateRegistration(5, viewModelSearchAllRoutes);
                boolean searchEnabledValue;
                if (viewModelSearchEnabled != null) {
                    searchEnabledValue = viewModelSearchEnabled.get();
                } else {
                    searchEnabledValue = false;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (searchEnabledValue) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                if (viewModelSearchAllRoutes != null) {
                    searchAllRoutesValue = viewModelSearchAllRoutes.get();
                } else {
                    searchAllRoutesValue = false;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    // When search is enabled, the static
                    // image is shown and the animation is hidden. When it is disabled, the reverse
                    // applies.
                    noStoresImageVisibility = searchEnabledValue ? View.VISIBLE : View.GONE;
                    noStoresAnimationVisibility = searchEnabledValue ? View.GONE : View.VISIBLE;
                    // The search bar follows the same flag as the static image.
                    searchLayoutVisibility = BooleanConverter.showIfTrue(searchEnabledValue);
                } else {
                    noStoresAnimationVisibility = 0;
                    noStoresImageVisibility = 0;
                    searchLayoutVisibility = 0;
                }
                // The stores-count block is shown only while search-all-routes is false.
                storesCountVisibility = (dirtyFlags & 0x1a0L) != 0
                        ? BooleanConverter.showIfFalse(searchAllRoutesValue) : 0;
                // Recomputed when online, text key, search enabled or search all routes changes,
                // using the root view's context together with those four inputs.
                noResultsText = (dirtyFlags & 0x1aeL) != 0
                        ? StoreConverter.getNoResultsText(getRoot().getContext(), searchEnabledValue,
                                searchAllRoutesValue, onlineValue, noResultsTextKeyValue) : null;
                // Depends on both counts and both search flags, which is why mask 0x1e5 forced the
                // counts to be read above.
                noResultsLayoutVisibility = (dirtyFlags & 0x1e5L) != 0
                        ? StoreConverter.showNoResultsLayout(storesCountValue, storesAcrossRoutesCountValue,
                                searchEnabledValue, searchAllRoutesValue) : 0;
                noResultsImage = (dirtyFlags & 0x1a6L) != 0
                        ? StoreConverter.getNoResultsImage(searchEnabledValue, searchAllRoutesValue, onlineValue) : 0;
            } else {
                // As above, these defaults are never written, since each view update using them is
                // gated by a mask contained in 0x1ef.
                noResultsText = null;
                noResultsLayoutVisibility = 0;
                noResultsImage = 0;
                searchAllRoutesValue = false;
                noStoresAnimationVisibility = 0;
                noStoresImageVisibility = 0;
                searchLayoutVisibility = 0;
                storesCountVisibility = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt viewModelRoutesCount;
                if (viewModel != null) {
                    viewModelRoutesCount = viewModel.getRoutesCount();
                } else {
                    viewModelRoutesCount = null;
                }
                updateRegistration(4, viewModelRoutesCount);
                // A null field counts as 0; the count is compared with 1 using GT, for example 2
                // routes against 1.
                routesVisibility = NumericConverter.showIf(viewModelRoutesCount != null ? viewModelRoutesCount.get() : 0,
                        NumericComparison.GT, 1);
            } else {
                routesVisibility = 0;
            }
        } else {
            // With no bits set nothing below is written, so these values only give the locals a
            // definite assignment.
            storesCountVisibility = 0;
            routesVisibility = 0;
            searchLayoutVisibility = 0;
            noStoresImageVisibility = 0;
            noResultsImage = 0;
            noResultsLayoutVisibility = 0;
            searchAllRoutesValue = false;
            noStoresAnimationVisibility = 0;
            acrossRoutesCountText = null;
            storesCountText = null;
            noResultsText = null;
            acrossRoutesCountVisibility = 0;
        }
        // The check box and the count block share mask 0x1a0 because both come from
        // search-all-routes.
        if ((dirtyFlags & 0x1a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSearchAllRoutes, searchAllRoutesValue);
            this.clStoresCount.setVisibility(storesCountVisibility);
        }
        // Runs only on a full invalidation such as the first bind: the labels are localized
        // resources that do not depend on the view model, and the inverse listener is installed
        // once with no plain checked-change listener.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.cbSearchAllRoutes, LocalizingConverter.localize(getRoot().getContext(), R.string.accross_routes));
            CompoundButtonBindingAdapter.setListeners(this.cbSearchAllRoutes, (CompoundButton.OnCheckedChangeListener)null, cbSearchAllRoutesandroidCheckedAttrChanged);
            TextViewBindingAdapter.setText(this.tvStoresCountTitle, LocalizingConverter.localize(getRoot().getContext(), R.string.number_of_stores));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.clIncludeRoutes.setVisibility(routesVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.clSearchLayout.setVisibility(searchLayoutVisibility);
            this.ivNoStoresFound.setVisibility(noStoresImageVisibility);
            this.noStoresAnimation.setVisibility(noStoresAnimationVisibility);
        }
        // The image resource is written separately from its visibility, which is handled under
        // 0x184.
        if ((dirtyFlags & 0x1a6L) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivNoStoresFound, noResultsImage);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, acrossRoutesCountText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView4.setVisibility(acrossRoutesCountVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, storesCountText);
        }
        // The layout at binding slot 8 carries the no-results visibility.
        if ((dirtyFlags & 0x1e5L) != 0) {
            this.mboundView8.setVisibility(noResultsLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aeL) != 0) {
            TextViewBindingAdapter.setText(this.tvNoStoresFound, noResultsText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
