/*
 * Binds one visit-type list row to a VisitTypeViewModel. The title goes into tvVisitType and the
 * date into tvDate, and the date's visibility and the title's bottom margin follow from whether a
 * date exists. The visited state chooses both text colours and whether tvDate shows a completed
 * icon at its end. Three observable fields (wasVisited, date and title) are registered in slots 0
 * to 2. A change to any of them, or a new model through setViewModel, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock and reapplies
 * only the affected views, and a tap on the row calls visitStore.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;

public class StoreDetailsVisitTypeListItemBindingImpl extends StoreDetailsVisitTypeListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView3 has no bound expression and is found by id into slot 3 of the bindings array.
        // Slot 0 holds the root, slot 1 tvVisitType and slot 2 tvDate.
        sViewsWithIds.put(R.id.imageView3, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public StoreDetailsVisitTypeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StoreDetailsVisitTypeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots: 0 for wasVisited, 1 for date and 2 for title, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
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
        mCallback14 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value with 0x10. That bit is in every mask (0x19, 0x1a,
        // 0x1c and the listener test), so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. The read shares the lock that
            // executeBindings uses to clear the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1, the viewModel, is accepted. Other ids return false, and a value of the wrong
        // type for id 1 throws ClassCastException.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.adapter.VisitTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.VisitTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new model rereads wasVisited, date and title,
            // but the click listener keyed on 0x10 is not reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot. Each handler below sets its own bit (0x1,
        // 0x2 or 0x4) only for field id 0 and returns false for any other id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWasVisited((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWasVisited(androidx.databinding.ObservableBoolean ViewModelWasVisited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWasVisitedGet = false;
        com.zalrero.retailexecution.ui.adapter.VisitTypeViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelWasVisitedTvDateIconCompleted = null;
        int viewModelWasVisitedTvVisitTypeTextColor = 0;
        int viewModelWasVisitedTvDateTextColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = null;
        androidx.databinding.ObservableBoolean ViewModelWasVisited = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDateGetTvDateAndroidVisibilityVisibleVisibleGone = 0;
        boolean viewModelDateEmpty = false;
        boolean viewModelDateEmptyResizeVisitType = false;
        float viewModelDateEmptyResizeVisitTypeDimension = 0.0F;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is wasVisited 0x1 plus model 0x8 plus full invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wasVisited
                        ViewModelWasVisited = viewModel.getWasVisited();
                    }
                    // Points slot 0 at the current wasVisited field, or clears it when the model
                    // or field is null.
                    updateRegistration(0, ViewModelWasVisited);


                    // With no model or no field the value stays false, so the row is drawn as not
                    // visited.
                    if (ViewModelWasVisited != null) {
                        // read viewModel.wasVisited.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelWasVisitedGet = ViewModelWasVisited.get();
                    }
                // Records the branch in the local flags: 0x100 when visited, 0x80 when not.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWasVisitedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.wasVisited.get() ? @drawable/icon_completed : null
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelWasVisitedGet) {
                        viewModelWasVisitedTvDateIconCompleted = ViewDataBinding.getDrawableFromResource(this.tvDate, R.drawable.icon_completed);
                    }

                    // read viewModel.wasVisited.get() ? @color/greyish : @color/greyish_brown
                    viewModelWasVisitedTvVisitTypeTextColor = com.zalrero.retailexecution.ui.converter.BooleanConverter.pickBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelWasVisitedGet,
                            ViewDataBinding.getColorFromResource(tvVisitType, R.color.greyish),
                            ViewDataBinding.getColorFromResource(tvVisitType, R.color.greyish_brown));
                    viewModelWasVisitedTvDateTextColor = com.zalrero.retailexecution.ui.converter.BooleanConverter.pickBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelWasVisitedGet,
                            ViewDataBinding.getColorFromResource(this.tvDate, R.color.greyish),
                            ViewDataBinding.getColorFromResource(this.tvDate, R.color.greyish_brown));
            }

            // 0x1a is the date bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        ViewModelDate = viewModel.getDate();
                    }
                    updateRegistration(1, ViewModelDate);


                    if (ViewModelDate != null) {
                        // read viewModel.date.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet = ViewModelDate.get();
                    }


                    // read TextConverter.showIfNotEmpty(viewModel.date.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDateGetTvDateAndroidVisibilityVisibleVisibleGone = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet);

                    // read (viewModel.date.get()) == (null)
                    viewModelDateEmptyResizeVisitType = (androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet) == (null);
                // 0x400 marks a null date and 0x200 a non-null one, so isEmpty below runs only on
                // a non-null string.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelDateEmptyResizeVisitType) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // 0x1c is the title bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet = ViewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x200L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet != null) {

                // read (viewModel.date.get()).empty
                viewModelDateEmpty = (androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet).isEmpty();
        }

        // A null date is forced to count as empty. Null or "" selects margin_bottom_store_title,
        // and a non-empty string such as "x" selects no_margin.
        if ((dirtyFlags & 0x1aL) != 0) {
                // a missing date counts as empty
                if (viewModelDateEmptyResizeVisitType) {
                    viewModelDateEmpty = true;
                }
                dirtyFlags |= viewModelDateEmpty ? 0x40L : 0x20L;

                // read (viewModel.date.get()) empty ? @dimen/margin_bottom_store_title : @dimen/no_margin
                viewModelDateEmptyResizeVisitTypeDimension = ((viewModelDateEmpty) ? (tvVisitType.getResources().getDimension(R.dimen.margin_bottom_store_title)) : (tvVisitType.getResources().getDimension(R.dimen.no_margin)));
        }

        // Only a full invalidate attaches the listener. The callback reads mViewModel at click
        // time, so a new model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // put the completed icon at the end of tvDate
            int sdkInt = android.os.Build.VERSION.SDK_INT;
            // setCompoundDrawablesRelative uses the bounds a drawable already has, so the icon is
            // sized to its intrinsic width and height first. A null icon is skipped.
            if (viewModelWasVisitedTvDateIconCompleted != null) viewModelWasVisitedTvDateIconCompleted.setBounds(0, 0, viewModelWasVisitedTvDateIconCompleted.getIntrinsicWidth(), viewModelWasVisitedTvDateIconCompleted.getIntrinsicHeight());
            android.graphics.drawable.Drawable[] tvDateCompoundDrawablesRelative = this.tvDate.getCompoundDrawablesRelative();
            // Keeps the existing start, top and bottom drawables and replaces only the end slot,
            // index 2.
            this.tvDate.setCompoundDrawablesRelative(tvDateCompoundDrawablesRelative[0], tvDateCompoundDrawablesRelative[1],
                    viewModelWasVisitedTvDateIconCompleted, tvDateCompoundDrawablesRelative[3]);
            this.tvDate.setTextColor(viewModelWasVisitedTvDateTextColor);
            this.tvVisitType.setTextColor(viewModelWasVisitedTvVisitTypeTextColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidxDatabindingViewDataBindingSafeUnboxViewModelDateGet);
            this.tvDate.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDateGetTvDateAndroidVisibilityVisibleVisibleGone);
            // tvVisitType takes its margin from the date here, while its text comes from the title
            // in the next block.
            com.zalrero.retailexecution.ui.binding.StoreDetailsBindingAdapter.layoutMarginBottom(this.tvVisitType, viewModelDateEmptyResizeVisitTypeDimension);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitType, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrero.retailexecution.ui.adapter.VisitTypeViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the visitStore call use the
        // same object. With no model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.visitStore();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wasVisited
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.date.get() not empty ? @dimen/no_margin
        flag 6 (0x40L): viewModel.date.get() empty ? @dimen/margin_bottom_store_title
        flag 7 (0x80L): viewModel.wasVisited.get() false
        flag 8 (0x100L): viewModel.wasVisited.get() true
        flag 9 (0x200L): viewModel.date.get() != null
        flag 10 (0x400L): viewModel.date.get() == null
    flag mapping end*/
}
