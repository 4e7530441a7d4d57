/*
 * Binds one store row of a list to a StoreViewModel, which exposes twelve observable fields: name,
 * address, distance, visit-type counts, report state, image URL and last visit date. setViewModel
 * and the per-field change handlers only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings then takes those bits and re-reads only the observables whose masks they
 * hit. It re-registers listeners on them, turns the values into text, icons and visibility through
 * the converter classes, and writes only the affected views. Row clicks and open-store clicks
 * reach _internalCallbackOnClick through two OnClickListener instances, which forward them to the
 * current view model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.NumericComparison;
import com.zalrero.retailexecution.ui.converter.NumericConverter;
import com.zalrero.retailexecution.ui.converter.StoreConverter;

/**
 * Concrete row binding: the superclass holds the named views, and this class adds the root layout,
 * the completion icon view, the dirty-bit bookkeeping and the click dispatch keyed by callback id.
 */
public class StoreListItemBindingImpl extends StoreListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row layout pulls in no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression, so they
     * still land in the bindings array handed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 and 11 are the visit-date frame and the start image, passed to the superclass
        // as bindings[10] and bindings[11] and never written by executeBindings.
        sViewsWithIds.put(R.id.fl_visit_date_info, 10);
        sViewsWithIds.put(R.id.tv_start, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Completion icon view (bindings[2]), which has no id field in the superclass; executeBindings
     * sets its image from the two visit-type counts.
     */
    public final android.widget.ImageView mboundView2;
    // listeners
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Click listeners built in the constructor with source ids 2 (mCallback4) and 1 (mCallback3);
     * that id is what _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback3;

    /**
     * The 12 is the size of the bindings array, slots 0 to 11, matching the highest cast index
     * used by the other constructor.
     */
    public StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view from its slot in bindings, casts it to its widget type, and hands it to the
     * superclass in that class's parameter order, for example slot 9 becomes flOpenStore.
     */
    public StoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the count of observable registration slots, 0 to 11, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            );
        // Every view driven by an expression has its tag set to null once taken from bindings; the
        // two id-only views from sViewsWithIds keep theirs.
        this.flOpenStore.setTag(null);
        this.ivReportImage.setTag(null);
        this.ivStoreImage.setTag(null);
        // The root ConstraintLayout is kept as a field because executeBindings attaches the
        // show-details click listener to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLastVisitDate.setTag(null);
        this.tvName.setTag(null);
        this.tvNew.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        // Listeners are built before invalidateAll so that the first bind pass has non-null
        // instances to attach.
        mCallback3 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit 0x2000
        // and schedules the first pass; since 0x2000 is part of every mask, that pass computes
        // every value and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped because 0x2000
                // alone makes executeBindings redo everything.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; bits 14 to 19 never reach mDirtyFlags because
            // executeBindings sets them only in its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this row accepts; any other id leaves the binding untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.StoreViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bits are updated under
        // synchronized(this).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of each per-field mask in executeBindings, so a new model
            // re-reads all twelve observables. It does not redo the listeners or the NEW text,
            // which are gated on 0x2000 alone.
            mDirtyFlags |= 0x1000L;
        }
        // Property id 1 matches the id used in setVariable, so observers of this binding hear that
        // the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, and each handler
     * sets bit 1 << slot. For example, slot 10 (name) sets 0x400. Returning true tells the caller
     * a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLastVisitData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCompletedVisitTypesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDistanceFrom((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelSearchPhrase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWasReportRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDistanceField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsReportAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelAvailableVisitTypesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLastVisitDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no bits and asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelShowLastVisitData(androidx.databinding.ObservableBoolean ViewModelShowLastVisitData, int fieldId) {
        // Only field id 0, a whole-value change of the observable, marks the slot dirty; any other
        // id returns false and leaves the views as they are. The same rule holds for every handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedVisitTypesCount(androidx.databinding.ObservableInt ViewModelCompletedVisitTypesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceFrom(androidx.databinding.ObservableFloat ViewModelDistanceFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchPhrase(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchPhrase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWasReportRead(androidx.databinding.ObservableBoolean ViewModelWasReportRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDistanceField(androidx.databinding.ObservableBoolean ViewModelShowDistanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReportAvailable(androidx.databinding.ObservableBoolean ViewModelIsReportAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableVisitTypesCount(androidx.databinding.ObservableInt ViewModelAvailableVisitTypesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastVisitDate(androidx.databinding.ObservableField<java.lang.String> ViewModelLastVisitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass uses a single model even if
        // setViewModel runs meanwhile.
        com.zalrero.retailexecution.ui.viewModel.StoreViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the model or an observable is null: counts
        // 0, distance 0.0f, strings null, booleans false.
        androidx.databinding.ObservableBoolean viewModelShowLastVisitData = null;
        boolean viewModelShowLastVisitDataGet = false;
        int tvLastVisitDateAndroidVisibility = 0;
        androidx.databinding.ObservableInt viewModelCompletedVisitTypesCount = null;
        androidx.databinding.ObservableInt viewModelAvailableVisitTypesCount = null;
        int viewModelCompletedVisitTypesCountGet = 0;
        int viewModelAvailableVisitTypesCountGet = 0;
        int flOpenStoreAndroidVisibility = 0;
        int completionIcon = 0;
        androidx.databinding.ObservableFloat viewModelDistanceFrom = null;
        float viewModelDistanceFromGet = 0.0f;
        java.lang.String radiusText = null;
        androidx.databinding.ObservableField viewModelSearchPhrase = null;
        java.lang.String viewModelSearchPhraseGet = null;
        androidx.databinding.ObservableBoolean viewModelWasReportRead = null;
        boolean viewModelWasReportReadGet = false;
        int reportImageResource = 0;
        androidx.databinding.ObservableField viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.CharSequence highlightedAddress = null;
        androidx.databinding.ObservableBoolean viewModelShowDistanceField = null;
        boolean viewModelShowDistanceFieldGet = false;
        int tvDistanceAndroidVisibility = 0;
        androidx.databinding.ObservableField viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableBoolean viewModelIsReportAvailable = null;
        boolean viewModelIsReportAvailableGet = false;
        int ivReportImageAndroidVisibility = 0;
        androidx.databinding.ObservableField viewModelName = null;
        java.lang.String viewModelNameGet = null;
        java.lang.CharSequence highlightedName = null;
        androidx.databinding.ObservableField viewModelLastVisitDate = null;
        java.lang.String viewModelLastVisitDateGet = null;
        int tvNewAndroidVisibility = 0;
        java.lang.String tvLastVisitDateAndroidStr = null;

        // 0x3fff covers bits 0 to 13, which are the only bits mDirtyFlags can hold, so no reads
        // happen when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is showLastVisitData (0x1), the model (0x1000) and full rebind (0x2000). A
            // change to that field alone, 0x1, enters this branch, while a change to only the name
            // (0x400) skips it.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showLastVisitData
                        viewModelShowLastVisitData = viewModel.getShowLastVisitData();
                    }
                // Moves the listener in slot 0 to the current observable before its value is read,
                // so later changes come back through onFieldChange; a null model passes null here.
                updateRegistration(0, viewModelShowLastVisitData);


                if (viewModelShowLastVisitData != null) {
                    // read ViewModel.showLastVisitData.get()
                    viewModelShowLastVisitDataGet = viewModelShowLastVisitData.get();
                }
            if((dirtyFlags & 0x3001L) != 0) {
                if(viewModelShowLastVisitDataGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // INVISIBLE rather than GONE, so the date view keeps its space in the row when
                // hidden.
                tvLastVisitDateAndroidVisibility = viewModelShowLastVisitDataGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Both counts are read together because the completion icon depends on both. For
            // example, a change to the completed count alone (0x2) re-reads both and recomputes
            // the icon, but it skips the open-store visibility, whose mask 0x3200 lacks 0x2.
            if ((dirtyFlags & 0x3202L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.completedVisitTypesCount
                        viewModelCompletedVisitTypesCount = viewModel.getCompletedVisitTypesCount();
                        // read ViewModel.availableVisitTypesCount
                        viewModelAvailableVisitTypesCount = viewModel.getAvailableVisitTypesCount();
                    }
                // Slot 1 maps to bit 0x2 and slot 9 to bit 0x200, matching
                // onChangeViewModelCompletedVisitTypesCount and
                // onChangeViewModelAvailableVisitTypesCount.
                updateRegistration(1, viewModelCompletedVisitTypesCount);
                updateRegistration(9, viewModelAvailableVisitTypesCount);


                if (viewModelCompletedVisitTypesCount != null) {
                    // read ViewModel.completedVisitTypesCount.get()
                    viewModelCompletedVisitTypesCountGet = viewModelCompletedVisitTypesCount.get();
                }
                if (viewModelAvailableVisitTypesCount != null) {
                    // read ViewModel.availableVisitTypesCount.get()
                    viewModelAvailableVisitTypesCountGet = viewModelAvailableVisitTypesCount.get();
                }
            // Open-store visibility comes from NumericConverter.showIf given the available count,
            // NumericComparison.EQL and 1, and is recomputed only when the available count, the
            // model or a full rebind is dirty.
            if((dirtyFlags & 0x3200L) != 0) {
                // read NumericConverter.showIf(ViewModel.availableVisitTypesCount.get(), NumericComparison.EQL, 1)
                flOpenStoreAndroidVisibility = NumericConverter.showIf(viewModelAvailableVisitTypesCountGet, NumericComparison.EQL, 1);
            }
                // read StoreConverter.getCompletionIcon(ViewModel.availableVisitTypesCount.get(), ViewModel.completedVisitTypesCount.get())
                completionIcon = StoreConverter.getCompletionIcon(viewModelAvailableVisitTypesCountGet, viewModelCompletedVisitTypesCountGet);
            }
            // With a null model or null observable, getRadiusText receives 0.0f; the text is
            // resolved against the root view's Context.
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.distanceFrom
                        viewModelDistanceFrom = viewModel.getDistanceFrom();
                    }
                updateRegistration(2, viewModelDistanceFrom);


                if (viewModelDistanceFrom != null) {
                    // read ViewModel.distanceFrom.get()
                    viewModelDistanceFromGet = viewModelDistanceFrom.get();
                }


                // read StoreConverter.getRadiusText(context, ViewModel.distanceFrom.get())
                radiusText = StoreConverter.getRadiusText(getRoot().getContext(), viewModelDistanceFromGet);
            }
            // 0x3428 adds address (0x20) and name (0x400) to the search phrase bit (0x8), because
            // both highlight calls below need the phrase. A name change alone therefore still
            // reads the phrase before highlightedName is computed.
            if ((dirtyFlags & 0x3428L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.searchPhrase
                        viewModelSearchPhrase = viewModel.getSearchPhrase();
                    }
                updateRegistration(3, viewModelSearchPhrase);


                if (viewModelSearchPhrase != null) {
                    // read ViewModel.searchPhrase.get()
                    viewModelSearchPhraseGet = (java.lang.String) viewModelSearchPhrase.get();
                }
            }
            // The report icon becomes grey once the report is read and purple otherwise, so a null
            // model yields the purple drawable.
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.wasReportRead
                        viewModelWasReportRead = viewModel.getWasReportRead();
                    }
                updateRegistration(4, viewModelWasReportRead);


                if (viewModelWasReportRead != null) {
                    // read ViewModel.wasReportRead.get()
                    viewModelWasReportReadGet = viewModelWasReportRead.get();
                }
            if((dirtyFlags & 0x3010L) != 0) {
                if(viewModelWasReportReadGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read ViewModel.wasReportRead.get() ? R.drawable.visit_summary_small_icon_grey : R.drawable.visit_summary_small_icon_purple
                reportImageResource = viewModelWasReportReadGet ? R.drawable.visit_summary_small_icon_grey : R.drawable.visit_summary_small_icon_purple;
            }
            // 0x3028 recomputes the highlighted address when either the address (0x20) or the
            // search phrase (0x8) changes.
            if ((dirtyFlags & 0x3028L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                updateRegistration(5, viewModelAddress);


                if (viewModelAddress != null) {
                    // read ViewModel.address.get()
                    viewModelAddressGet = (java.lang.String) viewModelAddress.get();
                }


                // read TextConverter.highlightPhrase(ViewModel.address.get(), ViewModel.searchPhrase.get())
                highlightedAddress = com.zalrero.retailexecution.ui.converter.TextConverter.highlightPhrase(viewModelAddressGet, viewModelSearchPhraseGet);
            }
            // Like the last-visit date, a false or missing value makes the distance view INVISIBLE
            // but keeps its space.
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showDistanceField
                        viewModelShowDistanceField = viewModel.getShowDistanceField();
                    }
                updateRegistration(6, viewModelShowDistanceField);


                if (viewModelShowDistanceField != null) {
                    // read ViewModel.showDistanceField.get()
                    viewModelShowDistanceFieldGet = viewModelShowDistanceField.get();
                }
            if((dirtyFlags & 0x3040L) != 0) {
                if(viewModelShowDistanceFieldGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                tvDistanceAndroidVisibility = viewModelShowDistanceFieldGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // With no model the URL stays null, and setRoundedImageUrl is then called with a null
            // URL and the fallback drawable.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                updateRegistration(7, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    viewModelImageUrlGet = (java.lang.String) viewModelImageUrl.get();
                }
            }
            // Report availability controls only the visibility of ivReportImage; its drawable
            // comes from wasReportRead under a separate mask (0x3010 versus 0x3100).
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isReportAvailable
                        viewModelIsReportAvailable = viewModel.isReportAvailable();
                    }
                updateRegistration(8, viewModelIsReportAvailable);


                if (viewModelIsReportAvailable != null) {
                    // read ViewModel.isReportAvailable.get()
                    viewModelIsReportAvailableGet = viewModelIsReportAvailable.get();
                }
                // read BooleanConverter.showIfTrue(ViewModel.isReportAvailable.get())
                ivReportImageAndroidVisibility = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelIsReportAvailableGet);
            }
            // 0x3408 recomputes the highlighted name when the name (0x400) or the search phrase
            // (0x8) changes.
            if ((dirtyFlags & 0x3408L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                updateRegistration(10, viewModelName);


                if (viewModelName != null) {
                    // read ViewModel.name.get()
                    viewModelNameGet = (java.lang.String) viewModelName.get();
                }


                // read TextConverter.highlightPhrase(ViewModel.name.get(), ViewModel.searchPhrase.get())
                highlightedName = com.zalrero.retailexecution.ui.converter.TextConverter.highlightPhrase(viewModelNameGet, viewModelSearchPhraseGet);
            }
            // The last visit date drives two outputs: the formatted date text and, through
            // showIfEmpty, the visibility of the NEW label.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.lastVisitDate
                        viewModelLastVisitDate = viewModel.getLastVisitDate();
                    }
                updateRegistration(11, viewModelLastVisitDate);


                if (viewModelLastVisitDate != null) {
                    // read ViewModel.lastVisitDate.get()
                    viewModelLastVisitDateGet = (java.lang.String) viewModelLastVisitDate.get();
                }


                // read TextConverter.showIfEmpty(ViewModel.lastVisitDate.get())
                tvNewAndroidVisibility = com.zalrero.retailexecution.ui.converter.TextConverter.showIfEmpty(viewModelLastVisitDateGet);
                // read StoreConverter.formatLastVisitDate(context, ViewModel.lastVisitDate.get())
                tvLastVisitDateAndroidStr = StoreConverter.formatLastVisitDate(getRoot().getContext(), viewModelLastVisitDateGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // Listeners and the NEW text depend on no model value, so they are set only on a full
            // rebind (0x2000), not on setViewModel or field changes.
            this.flOpenStore.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
            // The NEW label text is resolved through LocalizingConverter from the R.string.NEW
            // resource and the root view's Context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNew, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.NEW));
        }
        // Each view is written under the same mask used to compute its value above, so a local
        // still at its default is never written. For example, 0x3200 here matches the open-store
        // visibility branch.
        if ((dirtyFlags & 0x3200L) != 0) {
            this.flOpenStore.setVisibility(flOpenStoreAndroidVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The report icon is set through the app's ImageViewBindingAdapter, under the
            // wasReportRead mask.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageResource(this.ivReportImage, reportImageResource);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.ivReportImage.setVisibility(ivReportImageAndroidVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // R.drawable.ic_storepicnone is passed alongside the URL for the store image.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setRoundedImageUrl(this.ivStoreImage, viewModelImageUrlGet, R.drawable.ic_storepicnone);
        }
        if ((dirtyFlags & 0x3202L) != 0) {
            // The completion icon goes to the unnamed ImageView in slot 2 whenever either count,
            // the model or a full rebind is dirty.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageResource(this.mboundView2, completionIcon);
        }
        if ((dirtyFlags & 0x3028L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, highlightedAddress);
        }
        // Distance text and distance visibility are written separately, under 0x3004 and 0x3040,
        // so each updates only when its own source changes.
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, radiusText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.tvDistance.setVisibility(tvDistanceAndroidVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Date text and NEW visibility are written together because both come from
            // lastVisitDate under 0x3800.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastVisitDate, tvLastVisitDateAndroidStr);
            this.tvNew.setVisibility(tvNewAndroidVisibility);
        }
        // Date visibility follows showLastVisitData, independent of the date text written under
        // 0x3800.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.tvLastVisitDate.setVisibility(tvLastVisitDateAndroidVisibility);
        }
        if ((dirtyFlags & 0x3408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, highlightedName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 2 for mCallback4 on flOpenStore,
        // 1 for mCallback3 on the row root.
        switch(sourceId) {
            case 2: {
                // The model is read into a local once, so the null check and the call below use
                // the same instance.
                com.zalrero.retailexecution.ui.viewModel.StoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clicking the open-store frame calls visitStore on the current model.
                    viewModel.visitStore();
                }
                break;
            }
            case 1: {
                com.zalrero.retailexecution.ui.viewModel.StoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Clicking anywhere else on the row, the root layout, calls showStoreDetails
                    // on the current model.
                    viewModel.showStoreDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLastVisitData
        flag 1 (0x2L): viewModel.completedVisitTypesCount
        flag 2 (0x4L): viewModel.distanceFrom
        flag 3 (0x8L): viewModel.searchPhrase
        flag 4 (0x10L): viewModel.wasReportRead
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.showDistanceField
        flag 7 (0x80L): viewModel.imageUrl
        flag 8 (0x100L): viewModel.isReportAvailable
        flag 9 (0x200L): viewModel.availableVisitTypesCount
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel.lastVisitDate
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): full rebind
        flag 14 (0x4000L): viewModel.showLastVisitData.get() is false
        flag 15 (0x8000L): viewModel.showLastVisitData.get() is true
        flag 16 (0x10000L): viewModel.wasReportRead.get() is false
        flag 17 (0x20000L): viewModel.wasReportRead.get() is true
        flag 18 (0x40000L): viewModel.showDistanceField.get() is false
        flag 19 (0x80000L): viewModel.showDistanceField.get() is true
    flag mapping end*/
}
