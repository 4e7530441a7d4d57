/*
 * Binds one store row of an add-store list to an AddStoreListItemViewModel. It fills in the name,
 * address, store number, last-visit text, distance text and icon, and the report icon and its
 * visibility, and routes two clicks back to the view model. Each of nine observable fields on the
 * view model owns one bit of mDirtyFlags, as do the view model itself and a full-invalidate
 * marker. setViewModel, the onChange helpers and invalidateAll set bits and request a rebind,
 * while executeBindings takes and clears the bits, re-registers and re-reads only the observables
 * whose masks match, and writes only the affected views. Name and address are highlighted against
 * the search phrase, so a phrase change redraws both.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.StoreConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;

/**
 * Implements the click Listener so that both OnClickListener callbacks end in
 * _internalCallbackOnClick, told apart by source id 1 or 2.
 */
public class AddStoreListItemBindingLdrtlImpl extends AddStoreListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id, so store_item lands in slot 9 and
        // iv_info in slot 10 of the bindings array; slots 0 to 8 hold the views that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_item, 9);
        sViewsWithIds.put(R.id.iv_info, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // OnClickListener
    public final android.view.View.OnClickListener mCallback37;
    /**
     * Callback with source id 1, set on the root row, while mCallback37 carries id 2 for rlInfo;
     * both are made once in the constructor and attached only on a full invalidation.
     */
    public final android.view.View.OnClickListener mCallback36;

    public AddStoreListItemBindingLdrtlImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, one slot per view this binding touches, before the
        // second constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AddStoreListItemBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.zalrero.retailexecution.ui.widgets.localized.LocalizedRobotoTextView) bindings[6]
            , (com.zalrero.retailexecution.ui.widgets.localized.LocalizedRobotoTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.zalrero.retailexecution.ui.widgets.localized.LocalizedRobotoTextView) bindings[2]
            );
        // Clearing each bound view's tag, and setting the root tag afterwards, drops the markers
        // mapBindings used to find these views; the two views found by id are left as they are.
        this.ivRadius.setTag(null);
        this.ivReportReady.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlInfo.setTag(null);
        this.tvAddress.setTag(null);
        this.tvId.setTag(null);
        this.tvLastVisit.setTag(null);
        this.tvName.setTag(null);
        this.tvRadius.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the first pass sees only 0x400, which every mask in
        // executeBindings includes, and therefore binds every view and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 10 alone already selects every block in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observable after the last pass, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter.AddStoreListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter.AddStoreListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is part of every mask except the listener one, so a new view model, or null,
            // re-reads all nine observables and rewrites every text and image but does not
            // reattach click listeners.
            mDirtyFlags |= 0x200L;
        }
        // Reports the change under id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an id
        // with no case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceToStore((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelStoreNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWasStoreVisitedInCycle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLatestVisitDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReportAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSearchPhrase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWasReportRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistanceToStore(androidx.databinding.ObservableFloat ViewModelDistanceToStore
, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; each sibling helper
        // below follows the same rule with its own bit, 0x2 up to 0x100, as in the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreNumber
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWasStoreVisitedInCycle(androidx.databinding.ObservableBoolean ViewModelWasStoreVisitedInCycle
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestVisitDate(androidx.databinding.ObservableField<java.lang.String> ViewModelLatestVisitDate
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReportAvailable(androidx.databinding.ObservableBoolean ViewModelIsReportAvailable
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchPhrase(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchPhrase
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWasReportRead(androidx.databinding.ObservableBoolean ViewModelWasReportRead
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under the same lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; when it is null every observable below is null and values
        // fall back to 0f, false, 0 or null.
        com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter.AddStoreListItemViewModel ViewModel = mViewModel;
        int iconByDistance = 0;
        int reportIcon = 0;
        int reportVisibility = 0;
        java.lang.String radiusText = null;
        java.lang.String ViewModelStoreNumberGetValue = null;
        java.lang.String ViewModelLatestVisitDateGetValueFormatLastVisitDate = null;
        java.lang.String ViewModelSearchPhraseGetValue = null;
        java.lang.CharSequence addressHighlightPhrase = null;
        java.lang.CharSequence nameHighlightPhrase = null;

        // 0x7ff covers all eleven bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x605 is distance (bit 0), visited-in-cycle (bit 2), view model (bit 9) and
            // invalidate-all (bit 10); the icon needs both values, so a change to either re-reads
            // both.
            if ((dirtyFlags & 0x605L) != 0) {

                // read ViewModel.distanceToStore
                androidx.databinding.ObservableFloat ViewModelDistanceToStore = (ViewModel != null) ? ViewModel.getDistanceToStore() : null;
                // read ViewModel.wasStoreVisitedInCycle
                androidx.databinding.ObservableBoolean ViewModelWasStoreVisitedInCycle = (ViewModel != null) ? ViewModel.getWasStoreVisitedInCycle() : null;
                // Slot numbers here must match the cases in onFieldChange; registering again each
                // pass keeps the listener on the observable the current view model returns.
                updateRegistration(0, ViewModelDistanceToStore);
                updateRegistration(2, ViewModelWasStoreVisitedInCycle);

                // read ViewModel.distanceToStore.value
                float ViewModelDistanceToStoreGetValue = (ViewModelDistanceToStore != null) ? ViewModelDistanceToStore.get() : 0f;
                // read ViewModel.wasStoreVisitedInCycle.value
                boolean ViewModelWasStoreVisitedInCycleGetValue = (ViewModelWasStoreVisitedInCycle != null) ? ViewModelWasStoreVisitedInCycle.get() : false;
                // The radius text depends on distance alone, so 0x601 leaves out bit 2; for
                // example a visited-in-cycle change (0x4) recomputes the icon but keeps the old
                // text.
                if ((dirtyFlags & 0x601L) != 0) {

                    // read StoreConverter.getRadiusText(ViewModel.distanceToStore.value)
                    radiusText = StoreConverter.getRadiusText(getRoot().getContext(), ViewModelDistanceToStoreGetValue);
                }

                // read StoreConverter.getIconByDistance(ViewModel.distanceToStore.value, ViewModel.wasStoreVisitedInCycle.value)
                iconByDistance = StoreConverter.getIconByDistance(ViewModelDistanceToStoreGetValue, ViewModelWasStoreVisitedInCycleGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                // read ViewModel.storeNumber
                androidx.databinding.ObservableField<java.lang.String> ViewModelStoreNumber = (ViewModel != null) ? ViewModel.getStoreNumber() : null;
                updateRegistration(1, ViewModelStoreNumber);

                // read ViewModel.storeNumber.value
                ViewModelStoreNumberGetValue = (ViewModelStoreNumber != null) ? ViewModelStoreNumber.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                // read ViewModel.latestVisitDate
                androidx.databinding.ObservableField<java.lang.String> ViewModelLatestVisitDate = (ViewModel != null) ? ViewModel.getLatestVisitDate() : null;
                updateRegistration(3, ViewModelLatestVisitDate);

                // read ViewModel.latestVisitDate.value
                java.lang.String ViewModelLatestVisitDateGetValue = (ViewModelLatestVisitDate != null) ? ViewModelLatestVisitDate.get() : null;

                // read StoreConverter.formatLastVisitDate(ViewModel.latestVisitDate.value)
                ViewModelLatestVisitDateGetValueFormatLastVisitDate = StoreConverter.formatLastVisitDate(getRoot().getContext(), ViewModelLatestVisitDateGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // read ViewModel.isReportAvailable
                androidx.databinding.ObservableBoolean ViewModelIsReportAvailable = (ViewModel != null) ? ViewModel.isReportAvailable() : null;
                updateRegistration(4, ViewModelIsReportAvailable);

                // read BooleanConverter.showIfTrue(ViewModel.isReportAvailable.value), hidden as View.INVISIBLE
                reportVisibility = BooleanConverter.showIfTrue((ViewModelIsReportAvailable != null) ? ViewModelIsReportAvailable.get() : false, View.INVISIBLE);
            }
            // 0x7a0 adds name (bit 8) and address (bit 7) to the search phrase bits because both
            // highlights need the phrase; for example a name change alone (0x100) still reads the
            // phrase here, then only the name block below runs.
            if ((dirtyFlags & 0x7a0L) != 0) {

                // read ViewModel.searchPhrase
                androidx.databinding.ObservableField<java.lang.String> ViewModelSearchPhrase = (ViewModel != null) ? ViewModel.getSearchPhrase() : null;
                updateRegistration(5, ViewModelSearchPhrase);

                // read ViewModel.searchPhrase.value
                ViewModelSearchPhraseGetValue = (ViewModelSearchPhrase != null) ? ViewModelSearchPhrase.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // read ViewModel.wasReportRead
                androidx.databinding.ObservableBoolean ViewModelWasReportRead = (ViewModel != null) ? ViewModel.getWasReportRead() : null;
                updateRegistration(6, ViewModelWasReportRead);

                // read StoreConverter.getReportIcon(ViewModel.wasReportRead.value)
                reportIcon = StoreConverter.getReportIcon((ViewModelWasReportRead != null) ? ViewModelWasReportRead.get() : false);
            }
            // 0x6a0 joins the address and search phrase bits, so a phrase change (0x20)
            // re-highlights the address, and through 0x720 below the name as well.
            if ((dirtyFlags & 0x6a0L) != 0) {

                // read ViewModel.address
                androidx.databinding.ObservableField<java.lang.String> ViewModelAddress = (ViewModel != null) ? ViewModel.getAddress() : null;
                updateRegistration(7, ViewModelAddress);

                // read TextConverter.highlightPhrase(ViewModel.address.value, ViewModel.searchPhrase.value)
                addressHighlightPhrase = TextConverter.highlightPhrase((ViewModelAddress != null) ? ViewModelAddress.get() : null, ViewModelSearchPhraseGetValue);
            }
            if ((dirtyFlags & 0x720L) != 0) {

                // read ViewModel.name
                androidx.databinding.ObservableField<java.lang.String> ViewModelName = (ViewModel != null) ? ViewModel.getName() : null;
                updateRegistration(8, ViewModelName);

                // read TextConverter.highlightPhrase(ViewModel.name.value, ViewModel.searchPhrase.value)
                nameHighlightPhrase = TextConverter.highlightPhrase((ViewModelName != null) ? ViewModelName.get() : null, ViewModelSearchPhraseGetValue);
            }
        }
        // Views are written only after every value is computed, each under the same mask used to
        // compute its value, so a view whose inputs did not change keeps its content.
        if ((dirtyFlags & 0x605L) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivRadius, iconByDistance);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivReportReady, reportIcon);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.ivReportReady.setVisibility(reportVisibility);
        }
        // Click listeners depend on no observable, so only the full-invalidate bit, set at
        // construction or by invalidateAll, attaches them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setOnClickListener(mCallback36);
            this.rlInfo.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressHighlightPhrase);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, ViewModelStoreNumberGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastVisit, ViewModelLatestVisitDateGetValueFormatLastVisitDate);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameHighlightPhrase);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadius, radiusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter.AddStoreListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // The view model is read at click time, so a click after setViewModel reaches the current
        // one and a click while it is null does nothing.
        switch(sourceId) {
            // Source id 2 is mCallback37 on rlInfo and hands the clicked view on to
            // displayPopupMenu.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.displayPopupMenu(view)
                    viewModel.displayPopupMenu(callbackArg_0);
                }
                break;
            }
            // Source id 1 is mCallback36 on the whole row and selects the store.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.selectStore()
                    viewModel.selectStore();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.distanceToStore
        flag 1 (0x2L): ViewModel.storeNumber
        flag 2 (0x4L): ViewModel.wasStoreVisitedInCycle
        flag 3 (0x8L): ViewModel.latestVisitDate
        flag 4 (0x10L): ViewModel.isReportAvailable
        flag 5 (0x20L): ViewModel.searchPhrase
        flag 6 (0x40L): ViewModel.wasReportRead
        flag 7 (0x80L): ViewModel.address
        flag 8 (0x100L): ViewModel.name
        flag 9 (0x200L): ViewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
