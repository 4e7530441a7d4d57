/*
 * Binds a store list row to its view model: name and address with the search phrase highlighted,
 * store number, last visit text, a distance icon with radius text, and a report icon whose image
 * and visibility are set separately. Nine view model observables are registered in slots 0 to 8,
 * and each one's change sets its own bit in mDirtyFlags; setViewModel sets 0x200 and invalidateAll
 * sets 0x400. executeBindings recomputes a value only when its bits or those two are set, and
 * writes only the views that value feeds. Clicks on the row and on the info area reach
 * _internalCallbackOnClick.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.StoreConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.widgets.localized.LocalizedRobotoTextView;

public class AddStoreListItemBindingImpl extends AddStoreListItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // store_item and iv_info are located by id rather than by binding tag, and they land at
        // array indices 9 and 10 after the tagged views at 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_item, 9);
        sViewsWithIds.put(R.id.iv_info, 10);
    }
    // views
    public final View.OnClickListener mCallback49;
    public final View.OnClickListener mCallback50;
    public final LinearLayout mboundView0;

    public AddStoreListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 11 entries: 0 is the root, 1 to 8 are tagged children, and 9 and 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AddStoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, one per observable registered in executeBindings. Array index to
        // field: 1 ivRadius, 2 tvRadius, 3 tvName, 4 ivReportReady, 5 tvAddress, 6 tvId, 7
        // tvLastVisit, 8 rlInfo, 9 storeItem, 10 ivInfo.
        super(bindingComponent, root, 9
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (LocalizedRobotoTextView) bindings[6]
            , (LocalizedRobotoTextView) bindings[7]
            , (TextView) bindings[3]
            , (LocalizedRobotoTextView) bindings[2]
            );
        // Only views mapped through binding tags are cleared here; ivInfo and storeItem were found
        // by id and are left as they are.
        this.ivRadius.setTag(null);
        this.ivReportReady.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlInfo.setTag(null);
        this.tvAddress.setTag(null);
        this.tvId.setTag(null);
        this.tvLastVisit.setTag(null);
        this.tvName.setTag(null);
        this.tvRadius.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Source id 2 for the info area, alongside id 1 for the row listener above; these ids pick
        // the branch in _internalCallbackOnClick.
        mCallback50 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask executeBindings tests, so this single bit recomputes
                // every value, rewrites every view and reattaches both click listeners.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((AddStoreRecyclerAdapter.AddStoreListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddStoreRecyclerAdapter.AddStoreListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every value mask but not in the 0x400-only listener check, so a new view
            // model refreshes all displayed values without reattaching listeners.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding learn that its viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 distanceToStore, 1 storeNumber, 2
        // wasStoreVisitedInCycle, 3 latestVisitDate, 4 isReportAvailable, 5 searchPhrase, 6
        // wasReportRead, 7 address, 8 name. In that order they set bits 0x1, 0x2, 0x4, 0x8, 0x10,
        // 0x20, 0x40, 0x80 and 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceToStore((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                // Each cast relies on the slot holding the observable type registered for it in
                // executeBindings.
                return onChangeViewModelStoreNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWasStoreVisitedInCycle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLatestVisitDate((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReportAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSearchPhrase((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelWasReportRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistanceToStore(androidx.databinding.ObservableFloat ViewModelDistanceToStore, int fieldId) {
        // Field id 0 is the whole-value change an observable reports from set; any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreNumber(androidx.databinding.ObservableField<String> ViewModelStoreNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWasStoreVisitedInCycle(androidx.databinding.ObservableBoolean ViewModelWasStoreVisitedInCycle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestVisitDate(androidx.databinding.ObservableField<String> ViewModelLatestVisitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReportAvailable(androidx.databinding.ObservableBoolean ViewModelIsReportAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchPhrase(androidx.databinding.ObservableField<String> ViewModelSearchPhrase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWasReportRead(androidx.databinding.ObservableBoolean ViewModelWasReportRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change arriving mid-pass set
            // fresh bits for another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        AddStoreRecyclerAdapter.AddStoreListItemViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        // Pre-set because the name block below has no else branch; every other value gets its
        // default in an else.
        CharSequence viewModelNameHighlighted = null;
        int viewModelDistanceToStoreIcon;
        String viewModelLatestVisitDateFormatLastVisitDate;
        int viewModelIsReportAvailableVisibility;
        CharSequence viewModelAddressHighlighted;
        String viewModelStoreNumberGet;
        String viewModelDistanceToStoreRadiusText;
        int viewModelWasReportReadIcon;

        // 0x7ff covers every bit mDirtyFlags can hold, so the else branch below runs only when
        // nothing is dirty, and then no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x605 is view model or full rebind (0x600) plus distance (0x1) or visited-in-cycle
            // (0x4), because the distance icon needs both values.
            if ((dirtyFlags & 0x605L) != 0) {
                    androidx.databinding.ObservableFloat viewModelDistanceToStore;
                    androidx.databinding.ObservableBoolean viewModelWasStoreVisitedInCycle;
                    if (viewModel != null) {
                        // read viewModel.distanceToStore
                        viewModelDistanceToStore = viewModel.getDistanceToStore();
                        // read viewModel.wasStoreVisitedInCycle
                        viewModelWasStoreVisitedInCycle = viewModel.getWasStoreVisitedInCycle();
                    }
                    else {
                        viewModelDistanceToStore = null;
                        viewModelWasStoreVisitedInCycle = null;
                    }
                    // Registering null when there is no view model drops the old observable's
                    // listener from that slot, and the same holds for every updateRegistration
                    // below.
                    updateRegistration(0, viewModelDistanceToStore);
                    updateRegistration(2, viewModelWasStoreVisitedInCycle);

                    // Missing observables fall back to 0.0F and false here; throughout this method
                    // strings fall back to null and booleans to false.
                    float viewModelDistanceToStoreGet = viewModelDistanceToStore != null ? viewModelDistanceToStore.get() : 0.0F;
                    boolean viewModelWasStoreVisitedInCycleGet = viewModelWasStoreVisitedInCycle != null ? viewModelWasStoreVisitedInCycle.get() : false;

                    // Example: if only visited-in-cycle changed, dirtyFlags is 0x4, so the icon is
                    // recomputed and the radius text stays null, and tvRadius is not written
                    // because 0x4 & 0x601 is 0.
                    viewModelDistanceToStoreRadiusText = (dirtyFlags & 0x601L) != 0 ? StoreConverter.getRadiusText(getRoot().getContext(), viewModelDistanceToStoreGet) : null;
                    viewModelDistanceToStoreIcon = StoreConverter.getIconByDistance(viewModelDistanceToStoreGet, viewModelWasStoreVisitedInCycleGet);
            }
            else {
                    viewModelDistanceToStoreIcon = 0;
                    viewModelDistanceToStoreRadiusText = null;
            }
            if((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<String> viewModelStoreNumber = null;
                    if (viewModel != null) {
                        // read viewModel.storeNumber
                        viewModelStoreNumber = viewModel.getStoreNumber();
                    }
                    updateRegistration(1, viewModelStoreNumber);

                    viewModelStoreNumberGet = viewModelStoreNumber != null ? viewModelStoreNumber.get() : null;
            }
            else {
                    viewModelStoreNumberGet = null;
            }
            if((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<String> viewModelLatestVisitDate = null;
                    if (viewModel != null) {
                        // read viewModel.latestVisitDate
                        viewModelLatestVisitDate = viewModel.getLatestVisitDate();
                    }
                    updateRegistration(3, viewModelLatestVisitDate);

                    String viewModelLatestVisitDateGet = viewModelLatestVisitDate != null ? viewModelLatestVisitDate.get() : null;
                    // The raw date string, possibly null, goes to
                    // StoreConverter.formatLastVisitDate with the root view's context, and the
                    // result is what tvLastVisit shows.
                    viewModelLatestVisitDateFormatLastVisitDate = StoreConverter.formatLastVisitDate(getRoot().getContext(), viewModelLatestVisitDateGet);
            }
            else {
                    viewModelLatestVisitDateFormatLastVisitDate = null;
            }
            if((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsReportAvailable = null;
                    if (viewModel != null) {
                        // read viewModel.isReportAvailable
                        viewModelIsReportAvailable = viewModel.isReportAvailable();
                    }
                    updateRegistration(4, viewModelIsReportAvailable);

                    viewModelIsReportAvailableVisibility = BooleanConverter.showIfTrue(viewModelIsReportAvailable != null ? viewModelIsReportAvailable.get() : false, View.INVISIBLE);
            }
            else {
                    viewModelIsReportAvailableVisibility = 0;
            }
            String viewModelSearchPhraseGet;
            // 0x7a0 includes the name (0x100) and address (0x80) bits along with the phrase bit
            // (0x20), because both highlighted texts need the current phrase when either of them
            // or the phrase changes.
            if((dirtyFlags & 0x7a0L) != 0) {
                    androidx.databinding.ObservableField<String> viewModelSearchPhrase = null;
                    if (viewModel != null) {
                        // read viewModel.searchPhrase
                        viewModelSearchPhrase = viewModel.getSearchPhrase();
                    }
                    updateRegistration(5, viewModelSearchPhrase);

                    viewModelSearchPhraseGet = viewModelSearchPhrase != null ? viewModelSearchPhrase.get() : null;
            }
            else {
                    viewModelSearchPhraseGet = null;
            }
            if((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelWasReportRead = null;
                    if (viewModel != null) {
                        // read viewModel.wasReportRead
                        viewModelWasReportRead = viewModel.getWasReportRead();
                    }
                    updateRegistration(6, viewModelWasReportRead);

                    // Bit 0x40 alone decides the image; false is passed when there is no view
                    // model or no wasReportRead field.
                    viewModelWasReportReadIcon = StoreConverter.getReportIcon(viewModelWasReportRead != null ? viewModelWasReportRead.get() : false);
            }
            else {
                    viewModelWasReportReadIcon = 0;
            }
            if((dirtyFlags & 0x6a0L) != 0) {
                    androidx.databinding.ObservableField<String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(7, viewModelAddress);

                    // Example: a search phrase change alone (0x20) passes 0x7a0, 0x6a0 and 0x720,
                    // so address and name are both highlighted again while number, visit date,
                    // icons and radius stay untouched.
                    viewModelAddressHighlighted = TextConverter.highlightPhrase(viewModelAddress != null ? viewModelAddress.get() : null, viewModelSearchPhraseGet);
            }
            else {
                    viewModelAddressHighlighted = null;
            }
            if((dirtyFlags & 0x720L) != 0) {
                    androidx.databinding.ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(8, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }

                    // Name and phrase may each be null here when they are unset or when there is
                    // no view model.
                    viewModelNameHighlighted = TextConverter.highlightPhrase(viewModelNameGet, viewModelSearchPhraseGet);
            }
        }
        else {
            viewModelStoreNumberGet = null;
            viewModelLatestVisitDateFormatLastVisitDate = null;
            viewModelNameHighlighted = null;
            viewModelDistanceToStoreRadiusText = null;
            viewModelAddressHighlighted = null;
            viewModelWasReportReadIcon = 0;
            viewModelDistanceToStoreIcon = 0;
            viewModelIsReportAvailableVisibility = 0;
        }
        if ((dirtyFlags & 0x605L) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivRadius, viewModelDistanceToStoreIcon);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivReportReady, viewModelWasReportReadIcon);
        }
        // Visibility and image of ivReportReady come from different observables, so each is
        // applied under its own bit and a change to one leaves the other alone.
        if ((dirtyFlags & 0x610L) != 0) {
            this.ivReportReady.setVisibility(viewModelIsReportAvailableVisibility);
        }
        // Listeners are attached only on full invalidation; they read mViewModel when clicked, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView0.setOnClickListener(mCallback49);
            this.rlInfo.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            // Each text is written only under the same mask that guarded its computation, so a
            // value left null by a skipped block is never applied to a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressHighlighted);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, viewModelStoreNumberGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastVisit, viewModelLatestVisitDateFormatLastVisitDate);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameHighlighted);
        }
        // tvRadius uses 0x601 rather than the 0x605 that guards its block, matching the narrower
        // condition under which the radius text was computed.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRadius, viewModelDistanceToStoreRadiusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Check reference to last ViewModel.
        AddStoreRecyclerAdapter.AddStoreListItemViewModel viewModel = mViewModel;
        // True when a view model is present; with none, a click does nothing.
        boolean javaLangObjectNull = (viewModel) != (null);
        // sourceId is the id given to the listener at construction: 1 from mCallback49 on the row
        // root, 2 from mCallback50 on rlInfo.
        switch (sourceId) {
            case 1:
                // whole row selects the store
                if (javaLangObjectNull) {
                    viewModel.selectStore();
                }
                break;
            case 2:
                // info area opens the popup menu
                if (javaLangObjectNull) {
                    // callbackArg_0, the View handed to the listener, is passed unchanged to
                    // displayPopupMenu.
                    viewModel.displayPopupMenu(callbackArg_0);
                }
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
