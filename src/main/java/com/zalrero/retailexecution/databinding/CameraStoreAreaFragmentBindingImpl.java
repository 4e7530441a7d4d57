/*
 * Binds the store-area camera screen to a CameraStoreAreaFragmentViewModel: the isAreaDefined flag
 * picks between the defined-area panel and the undefined message, the selected area's display text
 * fills the title, and the OK button's enabled state and colour follow whether an area is
 * selected. Setting the view model, or a change in either observable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and refreshes only the views whose mask matches. Observables are registered again on each pass,
 * so the listeners follow the current view model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import com.zalrero.retailexecution.R;

public class CameraStoreAreaFragmentBindingImpl extends CameraStoreAreaFragmentBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the views that have ids to fixed slots 7
     * to 10 of the bindings array, and the other slots, 0 to 6, are filled from the views' binding
     * tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.v_header_border, 8);
        sViewsWithIds.put(R.id.rv_snapshot_store_area_list, 9);
        sViewsWithIds.put(R.id.v_footer_border, 10);
    }
    /**
     * These views have no id of their own and are reached only through slots 2, 3 and 5 of the
     * bindings array.
     */
    public final android.widget.LinearLayout mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView5;

    public CameraStoreAreaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views, in slots 0 to 10, from the inflated hierarchy before the
        // main constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CameraStoreAreaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 watches isAreaDefined and slot 1 watches
        // selectedArea, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Clearing the tag of each captured view removes its binding marker once the view is held
        // in a field.
        this.lStoreAreaQuestionLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSelectedAreaTitleDisplay.setTag(null);
        this.tvStoreAreaOk.setTag(null);
        this.tvTaskAreaUndefinedTextView.setTag(null);
        // The root is marked and the state invalidated last, so the first pass runs with every
        // view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full pass, because 0x8 is contained in every
                // mask that executeBindings checks: 0xd, 0xe and 0x8 itself.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller knows the
        // value was not taken.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.camerax.viewmodel.CameraStoreAreaFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.camerax.viewmodel.CameraStoreAreaFragmentViewModel ViewModel) {
        // A null view model is accepted. executeBindings then treats both observables as absent,
        // feeds false to showIfTrue and showIfFalse, and disables OK.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so a new view model refreshes the panels, the
            // title and the OK button, but not the fixed strings guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAreaDefined((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedArea((androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmTaskArea>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAreaDefined(androidx.databinding.ObservableBoolean ViewModelIsAreaDefined, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change raised when the ObservableBoolean is set. Other
            // property ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedArea(androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmTaskArea> ViewModelSelectedArea, int fieldId) {
        switch (fieldId) {
            // Follows the same rule as isAreaDefined but sets bit 0x2, so only the title and the
            // OK button are redone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedAreaDisplayText = null;
        int viewModelShowIfTrueIsAreaDefinedViewVisible = 0;
        int viewModelShowIfFalseIsAreaDefinedViewGone = 0;
        com.zalrero.retailexecution.camerax.viewmodel.CameraStoreAreaFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsAreaDefined = null;
        com.zalrero.retailexecution.model.metadata.RealmTaskArea viewModelSelectedAreaGetValue = null;
        boolean viewModelSelectedAreaNotNull = false;
        int viewModelSelectedAreaNotNullViewModelOkEnabledColorViewModelOkDisabledColorViewModelOkEnabled = 0;
        androidx.databinding.ObservableField<com.zalrero.retailexecution.model.metadata.RealmTaskArea> viewModelSelectedArea = null;
        boolean viewModelIsAreaDefinedGet = false;
        boolean viewModelSelectedAreaNull = false;

        // 0xf is the union of all four bits. Nothing is read from the view model when no bit is
        // set.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = 0x1 | 0x4 | 0x8: the visibility values depend on isAreaDefined, on the
                // view model itself, or on a full rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.isAreaDefined
                        viewModelIsAreaDefined = (viewModel != null) ? viewModel.isAreaDefined() : null;
                        // Registering a null observable drops the slot-0 listener, so the old view
                        // model's flag stops triggering this binding.
                        updateRegistration(0, viewModelIsAreaDefined);

                        // With no view model or no observable the flag stays false. Both the panel
                        // and the undefined message then take their converter results for false.
                        if (viewModelIsAreaDefined != null) {
                            // read viewModel.isAreaDefined.get()
                            viewModelIsAreaDefinedGet = viewModelIsAreaDefined.get();
                        }
                    // read BooleanConverter.showIfTrue(viewModel.isAreaDefined.get())
                    viewModelShowIfTrueIsAreaDefinedViewVisible = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelIsAreaDefinedGet);
                    // read BooleanConverter.showIfFalse(viewModel.isAreaDefined.get())
                    viewModelShowIfFalseIsAreaDefinedViewGone = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfFalse(viewModelIsAreaDefinedGet);
                }
                // 0xe = 0x2 | 0x4 | 0x8. For example, a selectedArea change alone sets 0x2, which
                // runs this block and skips the 0xd one, since 0x2 & 0xd is 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.selectedArea
                        viewModelSelectedArea = (viewModel != null) ? viewModel.getSelectedArea() : null;
                        // Slot 1 is registered again to the current selectedArea field, replacing
                        // any earlier one.
                        updateRegistration(1, viewModelSelectedArea);

                        // A missing observable leaves the area value null. That disables OK and
                        // passes null to getDisplayText.
                        if (viewModelSelectedArea != null) {
                            // read viewModel.selectedArea.get()
                            viewModelSelectedAreaGetValue = viewModelSelectedArea.get();
                        }

                        // read viewModel.selectedArea == null
                        viewModelSelectedAreaNull = (viewModelSelectedAreaGetValue) == (null);
                        // read viewModel.selectedArea != null
                        viewModelSelectedAreaNotNull = (viewModelSelectedAreaGetValue) != (null);
                        // read RealmTaskAreaDecorator.INSTANCE.getDisplayText(viewModel.selectedArea.get(), getRoot().getContext())
                        viewModelSelectedAreaDisplayText = com.zalrero.retailexecution.model.decorator.RealmTaskAreaDecorator.INSTANCE.getDisplayText(viewModelSelectedAreaGetValue, getRoot().getContext());

                        // faded text color while no area is selected
                        viewModelSelectedAreaNotNullViewModelOkEnabledColorViewModelOkDisabledColorViewModelOkEnabled = com.zalrero.retailexecution.ui.converter.BooleanConverter.pickBackground(viewModelSelectedAreaNull, getColorFromResource(tvStoreAreaOk, R.color.faded_dark_purple), getColorFromResource(tvStoreAreaOk, R.color.dark_purple));
                }
        }
        // mboundView2 takes showIfTrue and tvTaskAreaUndefinedTextView takes showIfFalse of the
        // same flag, so isAreaDefined alone decides both visibilities.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelShowIfTrueIsAreaDefinedViewVisible);
            this.tvTaskAreaUndefinedTextView.setVisibility(viewModelShowIfFalseIsAreaDefinedViewGone);
        }
        // These strings depend on no view model value, so they are set only on a full rebind (bit
        // 0x8). That covers the first pass after construction and any pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.store_area_area_list_title_defined));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.store_area_area_list_message_defined));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAreaOk, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.ok));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAreaUndefinedTextView, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.store_area_area_list_title_undefined));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedAreaTitleDisplay, viewModelSelectedAreaDisplayText);
            // The enabled state and the text colour come from the same selectedArea read, so they
            // change together in one pass.
            this.tvStoreAreaOk.setEnabled(viewModelSelectedAreaNotNull);
            this.tvStoreAreaOk.setTextColor(viewModelSelectedAreaNotNullViewModelOkEnabledColorViewModelOkDisabledColorViewModelOkEnabled);
        }
    }
    // dirty flags: 0x1 isAreaDefined, 0x2 selectedArea, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
