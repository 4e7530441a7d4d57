/*
 * Binds one report list row to a ReportsViewModel. It shows the model's date and visit type in two
 * text views, shows or hides the date view, sets the bottom margin of the visit-type view by
 * whether a date exists, and passes a tap on the row to the model. A change can arrive through
 * setViewModel or through either of the two observable fields it registers. Each change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, then updates only the views whose bits are set.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrero.retailexecution.R;

public class StoreDetailsReportListItemBindingImpl extends StoreDetailsReportListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has no bound expression, so it is found by id and stored in slot 3 of the
        // array that mapBindings fills. Slot 0 holds the root, slot 1 tvVisitType and slot 2
        // tvDate.
        sViewsWithIds.put(R.id.imageView3, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback48;

    public StoreDetailsReportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 4-slot array, and the next constructor
        // casts those slots into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StoreDetailsReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register: slot 0 for date and
        // slot 1 for visitType, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvVisitType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. Every mask in
        // executeBindings includes 0x8, so the first pass reads both fields and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work. The bits are read under the same lock
        // that executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the viewModel, is handled. Any other id returns false so the caller
        // can tell the value was not applied, and an object of the wrong type for id 1 throws
        // ClassCastException.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.ReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.ReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the date mask 0xd and the visit-type mask 0xe, so a new model rereads
            // both fields. It leaves out the click-listener step, which is keyed on 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the date field and
        // 1 for the visit-type field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisitType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only field id 0 marks the date dirty, with bit 0x1. Any other id is ignored and returns
        // false, which means nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitType(androidx.databinding.ObservableField<java.lang.String> ViewModelVisitType, int fieldId) {
        // Same rule as the date handler, but it sets bit 0x2 for the visit type.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet = null;
        java.lang.String ViewModelVisitTypeGet = null;
        com.zalrero.retailexecution.ui.adapter.ReportsViewModel viewModel = mViewModel;
        boolean viewModelDateEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVisitType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDateGetTvDateAndroidVisibilityVisibleVisibleGone = 0;
        boolean viewModelDateEmptyResizeVisitType = false;
        float viewModelDateEmptyResizeVisitTypeDimension = 0.0F;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the date bit 0x1 plus the model bit 0x4 plus the full-invalidate bit 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        ViewModelDate = viewModel.getDate();
                    }
                    // Points registration slot 0 at the current date field, or clears it when the
                    // model or field is null, so later changes reach onFieldChange.
                    updateRegistration(0, ViewModelDate);


                    if (ViewModelDate != null) {
                        // read viewModel.date.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet = ViewModelDate.get();
                    }


                    // read TextConverter.showIfNotEmpty(viewModel.date.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDateGetTvDateAndroidVisibilityVisibleVisibleGone = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet);

                    // read (viewModel.date.get()) == (null)
                    viewModelDateEmptyResizeVisitType = (androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet) == (null);
                // Records the result of the null test in the local flags: 0x20 for a null date,
                // 0x10 for a non-null one. isEmpty below then runs only on a non-null string.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDateEmptyResizeVisitType) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            // 0xe is the visit-type bit 0x2 plus 0x4 and 0x8, so a change to the date alone (0x1)
            // skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitType
                        ViewModelVisitType = viewModel.getVisitType();
                    }
                    updateRegistration(1, ViewModelVisitType);


                    if (ViewModelVisitType != null) {
                        // read viewModel.visitType.get()
                        ViewModelVisitTypeGet = ViewModelVisitType.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet != null) {

                // read (viewModel.date.get()).empty
                viewModelDateEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet).isEmpty();
        }

        // Null and empty dates both get margin_bottom_store_title. A null date sets 0x20, so
        // isEmpty is skipped and viewModelDateEmpty is forced true. "" sets 0x10 and isEmpty
        // returns true. A non-empty string such as "x" leaves it false and selects no_margin.
        if ((dirtyFlags & 0xdL) != 0) {
                // a missing date counts as empty
                if (viewModelDateEmptyResizeVisitType) {
                    viewModelDateEmpty = true;
                }
                dirtyFlags |= viewModelDateEmpty ? 0x80L : 0x40L;

                // read (viewModel.date.get()) empty ? @dimen/margin_bottom_store_title : @dimen/no_margin
                viewModelDateEmptyResizeVisitTypeDimension = ((viewModelDateEmpty) ? (tvVisitType.getResources().getDimension(R.dimen.margin_bottom_store_title)) : (tvVisitType.getResources().getDimension(R.dimen.no_margin)));
        }

        // The listener is attached only on a full invalidate. It does not depend on the model,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback48);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Text, visibility and margin all come from the same date value, so all three are
            // applied under the date mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet);
            this.tvDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDateGetTvDateAndroidVisibilityVisibleVisibleGone);
            com.zalrero.retailexecution.ui.binding.StoreDetailsBindingAdapter.layoutMarginBottom(this.tvVisitType, viewModelDateEmptyResizeVisitTypeDimension);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitType, ViewModelVisitTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrero.retailexecution.ui.adapter.ReportsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null test and the showReport call see the
        // same object. With no model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showReport();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.visitType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.date.get() != null
        flag 5 (0x20L): viewModel.date.get() == null
        flag 6 (0x40L): viewModel.date.get() not empty ? @dimen/no_margin
        flag 7 (0x80L): viewModel.date.get() empty ? @dimen/margin_bottom_store_title
    flag mapping end*/
}
