/*
 * Binds a settings screen to a SettingsViewModel. It reads four observables, the location-services
 * flag, project name, last sync date and Wi-Fi-only upload flag, into two switches, the toolbar
 * subtitle and a last-refresh text. It also writes the Wi-Fi switch's checked state back to the
 * model. setViewModel and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose bits are set. Fixed texts and the switch listener are applied only on the
 * full-invalidate bit 0x20, so model changes never redo them.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;

public class SettingsBindingImpl extends SettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to their slots in the 18-entry bindings array
     * so mapBindings can place them. They take slots 10 to 17, after the bound views in slots 0 to
     * 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_toolbar_border, 10);
        sViewsWithIds.put(R.id.cl_refresh_metadata, 11);
        sViewsWithIds.put(R.id.iv_refresh, 12);
        sViewsWithIds.put(R.id.cl_gps_state, 13);
        sViewsWithIds.put(R.id.iv_gps_state, 14);
        sViewsWithIds.put(R.id.v_gps_state_border, 15);
        sViewsWithIds.put(R.id.cl_wifi_upload, 16);
        sViewsWithIds.put(R.id.iv_wifi_upload, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener swWifiUploadandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when swWifiUpload's checked state changes; the listener is installed in
        // executeBindings under bit 0x20. The new state is copied into the model's
        // ObservableBoolean. If the view model or that field is null, the change is dropped
        // without effect.
        @Override
        public void onChange() {
            // Writes the switch's checked state back into viewModel.isOnlyWifiUploadEnabled()
            boolean callbackArg_0 = swWifiUpload.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isOnlyWifiUploadEnabled()
            ObservableBoolean viewModelIsOnlyWifiUploadEnabled = null;
            // viewModel
            com.zalrero.retailexecution.ui.viewModel.SettingsViewModel viewModel = mViewModel;
            // viewModel.isOnlyWifiUploadEnabled() != null
            boolean viewModelIsOnlyWifiUploadEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsOnlyWifiUploadEnabled = viewModel.isOnlyWifiUploadEnabled();

                viewModelIsOnlyWifiUploadEnabledJavaLangObjectNull = (viewModelIsOnlyWifiUploadEnabled) != (null);
                if (viewModelIsOnlyWifiUploadEnabledJavaLangObjectNull) {




                    // The set notifies this binding through local field slot 3, which sets bit 0x8
                    // and schedules a pass. setChecked then finds the switch already in that state
                    // and leaves it unchanged.
                    viewModelIsOnlyWifiUploadEnabled.set(callbackArg_0);
                }
            }
        }
    };

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and fills the 18-slot array. The other
        // constructor then casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, local field ids 0 to 3,
        // which are dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so the views' tags are free for
        // other use.
        this.mboundView0.setTag(null);
        this.swGpsState.setTag(null);
        this.swWifiUpload.setTag(null);
        this.toolbarAction.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvGeneralHeader.setTag(null);
        this.tvGpsState.setTag(null);
        this.tvGpsStateDescription.setTag(null);
        this.tvLastDataRefresh.setTag(null);
        this.tvWifiUpload.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, but 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34,
        // 0x38), so the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. This loses nothing,
                // because 0x20 alone makes every block in executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidation, a new model or a
            // field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every per-field mask. A new model therefore re-reads all four
            // observables and moves each registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // owns one dirty bit: 0 is 0x1, 1 is 0x2, 2 is 0x4, 3 is 0x8. Returning true makes the
        // base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAreLocationServicesEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProjectName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastSyncDate((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOnlyWifiUploadEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreLocationServicesEnabled(ObservableBoolean ViewModelAreLocationServicesEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean's set reports, marks the
        // bit. Any other property id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastSyncDate(ObservableField<java.lang.String> ViewModelLastSyncDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyWifiUploadEnabled(ObservableBoolean ViewModelIsOnlyWifiUploadEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectNameGet = null;
        ObservableBoolean viewModelAreLocationServicesEnabled = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLastSyncDateGet = null;
        java.lang.String viewModelLastSyncDateGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOnlyWifiUploadEnabledGet = false;
        ObservableField<java.lang.String> viewModelProjectName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAreLocationServicesEnabledGet = false;
        ObservableField<java.lang.String> viewModelLastSyncDate = null;
        com.zalrero.retailexecution.ui.viewModel.SettingsViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsOnlyWifiUploadEnabled = null;

        // 0x3f covers all six bits. Each inner block reads its observable when its own bit, the
        // model bit 0x10 or the invalidate bit 0x20 is set. Example: a project-name change sets
        // only 0x2. 0x2 & 0x32 is nonzero, while 0x2 & 0x31, 0x34 and 0x38 are zero, so only the
        // subtitle is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    viewModelAreLocationServicesEnabled = viewModel != null ? viewModel.getAreLocationServicesEnabled() : null;
                    // Moves slot 0's listener to the current model's observable and off any
                    // previous one. Null unregisters the slot.
                    updateRegistration(0, viewModelAreLocationServicesEnabled);
                    // A null model or observable reads as false, so the switch shows unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAreLocationServicesEnabledGet = viewModelAreLocationServicesEnabled != null ? viewModelAreLocationServicesEnabled.get() : false;
                }
            if ((dirtyFlags & 0x32L) != 0) {
                    viewModelProjectName = viewModel != null ? viewModel.getProjectName() : null;
                    updateRegistration(1, viewModelProjectName);
                    viewModelProjectNameGet = viewModelProjectName != null ? viewModelProjectName.get() : null;
                }
            if ((dirtyFlags & 0x34L) != 0) {
                    viewModelLastSyncDate = viewModel != null ? viewModel.getLastSyncDate() : null;
                    updateRegistration(2, viewModelLastSyncDate);
                    viewModelLastSyncDateGet = viewModelLastSyncDate != null ? viewModelLastSyncDate.get() : null;
                    // The last_server_update text is localized even when the date value is null,
                    // so tvLastDataRefresh always receives whatever localize returns for that
                    // input.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLastSyncDateGet = com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.last_server_update, viewModelLastSyncDateGet);
                }
            if ((dirtyFlags & 0x38L) != 0) {
                    // Reading through the model each time keeps the registration in slot 3 on the
                    // current model's field, which the inverse listener also writes to.
                    viewModelIsOnlyWifiUploadEnabled = viewModel != null ? viewModel.isOnlyWifiUploadEnabled() : null;
                    updateRegistration(3, viewModelIsOnlyWifiUploadEnabled);
                    androidxDatabindingViewDataBindingSafeUnboxIsOnlyWifiUploadEnabledGet = viewModelIsOnlyWifiUploadEnabled != null ? viewModelIsOnlyWifiUploadEnabled.get() : false;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swGpsState, androidxDatabindingViewDataBindingSafeUnboxViewModelAreLocationServicesEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swWifiUpload, androidxDatabindingViewDataBindingSafeUnboxIsOnlyWifiUploadEnabledGet);
        }
        // Bit 0x20 is set only by invalidateAll and by the all-ones initial value of mDirtyFlags.
        // The listener and fixed texts are therefore applied on the first pass and after a full
        // invalidate, never on a single field change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Installs only the inverse listener, with no separate OnCheckedChangeListener, so
            // user toggles reach the model through swWifiUploadandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swWifiUpload, null, swWifiUploadandroidCheckedAttrChanged);
            // The version label is the localized app name with a fixed suffix appended. It is not
            // read from the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.app_name)+" 1.47.1.1");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralHeader, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.general_settings_title));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsState, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.location_services));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsStateDescription, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.settings_GPS_description));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiUpload, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.settings_upload_wifi));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null project name, from a null model or field, clears the subtitle.
            this.toolbarAction.setSubtitle(viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value was computed in the 0x34 block above under the same mask, so it is always
            // current when this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDataRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelLastSyncDateGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.areLocationServicesEnabled
        flag 1 (0x2L): viewModel.projectName
        flag 2 (0x4L): viewModel.lastSyncDate
        flag 3 (0x8L): viewModel.isOnlyWifiUploadEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
