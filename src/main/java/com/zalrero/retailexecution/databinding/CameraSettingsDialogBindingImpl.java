/*
 * Keeps a camera settings dialog's three switches, opacity slider, visibility groups and labels in
 * step with a CameraSettingsViewModel in both directions. Changes to the view model's observables
 * reach onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind. setViewModel sets
 * bit 0x100 and invalidateAll sets bit 0x200. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers only the dirty properties, then writes the results to the views.
 * The four InverseBindingListener fields run the other way, copying a switch's checked state or
 * the slider value back into the view model; they are attached only on the full pass flagged by
 * 0x200.
 */
package com.zalrero.retailexecution.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.PuzzleModeStatus;
import com.zalrero.retailexecution.ui.binding.SliderBindingAdapterKt;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.CameraSettingsViewModel;

/**
 * Bit layout of mDirtyFlags: bits 0x1 to 0x80 match observable slots 0 to 7 in onFieldChange,
 * 0x100 marks a new view model, and 0x200 marks a full rebind. Every read mask below includes
 * 0x300, so either of the two high bits refreshes every property.
 */
public class CameraSettingsDialogBindingImpl extends CameraSettingsDialogBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and resolves only the views of this
     * layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array
     * that mapBindings fills. The constructor reads slots 13, 14 and 15 for the two guidelines and
     * the overlap image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The static block runs once per class load, and every instance shares the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 13);
        sViewsWithIds.put(R.id.gl_end, 14);
        sViewsWithIds.put(R.id.iv_overlap, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Group without an id, found through its binding tag in slot 12; its visibility follows
     * isPuzzleModeEnabled.
     */
    @NonNull
    public final Group mboundView12;
    /**
     * Group without an id in slot 9; its visibility follows the puzzle mode feature and task
     * flags.
     */
    @NonNull
    public final Group mboundView9;
    // Inverse Binding Event Handlers
    public InverseBindingListener slOverlapandroidValueAttrChanged = new InverseBindingListener() {
        // Runs when the slider value changes, through the listener that setSliderListeners
        // attaches on the full pass. ObservableFloat.set notifies only when the value differs, so
        // echoing the value back from executeBindings does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.puzzleModeOverlapOpacity.value
            float puzzleModeOverlapOpacityValue = SliderBindingAdapterKt.getSliderValue(slOverlap);
            // viewModel
            CameraSettingsViewModel viewModel = mViewModel;
            // With no view model bound, the user's change is dropped and the slider keeps its own
            // value until the next rebind.
            if ((viewModel != null)) {
                androidx.databinding.ObservableFloat viewModelPuzzleModeOverlapOpacity = viewModel.getPuzzleModeOverlapOpacity();

                if ((viewModelPuzzleModeOverlapOpacity != null)) {
                    viewModelPuzzleModeOverlapOpacity.set(puzzleModeOverlapOpacityValue);
                }
            }
        }
    };
    /**
     * Copies the blur prevention switch state into the ObservableBoolean. That observable's change
     * sets bit 0x10, and the next pass sets the same checked value back onto the switch.
     */
    public InverseBindingListener smBlurPreventionandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isBlurPreventionEnabled.value
            boolean isBlurPreventionEnabledValue = smBlurPrevention.isChecked();
            // viewModel
            CameraSettingsViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.databinding.ObservableBoolean viewModelIsBlurPreventionEnabled = viewModel.isBlurPreventionEnabled();

                if ((viewModelIsBlurPreventionEnabled != null)) {
                    viewModelIsBlurPreventionEnabled.set(isBlurPreventionEnabledValue);
                }
            }
        }
    };
    /**
     * Copies the leveler switch state into isLevelerEnabled, which drives bit 0x2. A null view
     * model or a null observable skips the write.
     */
    public InverseBindingListener smLevelerandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLevelerEnabled.value
            boolean isLevelerEnabledValue = smLeveler.isChecked();
            // viewModel
            CameraSettingsViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                androidx.databinding.ObservableBoolean viewModelIsLevelerEnabled = viewModel.isLevelerEnabled();

                if ((viewModelIsLevelerEnabled != null)) {
                    viewModelIsLevelerEnabled.set(isLevelerEnabledValue);
                }
            }
        }
    };
    /**
     * Writes the puzzle mode switch state into a MutableLiveData. setValue must be called on the
     * main thread, which holds for a checked-change callback. The resulting dispatch sets bit
     * 0x20, so the next pass also updates mboundView12's visibility.
     */
    public InverseBindingListener smPuzzleModeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPuzzleModeEnabled.value
            boolean isPuzzleModeEnabledValue = smPuzzleMode.isChecked();
            // viewModel
            CameraSettingsViewModel viewModel = mViewModel;
            // Both null checks guard the write, so the switch state is not stored until a view
            // model exposing this LiveData is bound.
            if ((viewModel != null)) {
                MutableLiveData<Boolean> viewModelIsPuzzleModeEnabled = viewModel.isPuzzleModeEnabled();

                if ((viewModelIsPuzzleModeEnabled != null)) {
                    viewModelIsPuzzleModeEnabled.setValue(isPuzzleModeEnabledValue);
                }
            }
        }
    };
    // Organizers for physical data binders
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 16 slots (0 to 15), placing
     * tagged views by tag and the views with ids by sViewsWithIds.
     */
    public CameraSettingsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable slots that updateRegistration and
     * updateLiveDataRegistration use below (0 to 7). The array slots are cast in the order the
     * base constructor declares its view parameters, so slot 14 is passed before slot 13.
     */
    public CameraSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.slider.Slider) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's binding tag is cleared once it has been captured, so the tags used to
        // find views during mapping are not left on them.
        this.gBlurPrevention.setTag(null);
        this.gLeveler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.slOverlap.setTag(null);
        this.smBlurPrevention.setTag(null);
        this.smLeveler.setTag(null);
        this.smPuzzleMode.setTag(null);
        this.tvBlurPrevention.setTag(null);
        this.tvLeveler.setTag(null);
        this.tvOverlap.setTag(null);
        this.tvPuzzleMode.setTag(null);
        // Links the root view to this binding so that bind and getBinding lookups on the root
        // return this instance.
        setRootTag(root);
        // Queues the first full pass; the view model and listeners are not applied until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x200 alone passes every mask
                // in executeBindings and so covers any bits it overwrites.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later pass instead of running it now, so several
        // invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means work is waiting. The field's initial -1 keeps this true even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the one that setViewModel also announces through notifyPropertyChanged,
     * is handled. Any other id returns false so the caller knows the layout has no such variable.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CameraSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraSettingsViewModel ViewModel) {
        // The field is written before the lock. executeBindings reads it once per pass, so a pass
        // that has already started keeps the old view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 falls in every read mask, so the next pass re-reads every property from
            // the new view model and moves each observable registration onto it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so the casts here match what was registered in that slot. Returning true
     * asks the base class for a rebind; an unknown slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLevelerSupported((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLevelerEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPuzzleModeOverlapOpacity((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelCanEditPuzzleMode((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBlurPreventionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsPuzzleModeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTrackColorActive((MutableLiveData<ColorStateList>) object, fieldId);
            case 7 :
                return onChangeViewModelIsBlurPreventionSupported((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks a change of the whole observable, which is what ObservableBoolean and
     * LiveData report; other ids are ignored. Bit 0x1 drives gLeveler's visibility.
     */
    private boolean onChangeViewModelIsLevelerSupported(androidx.databinding.ObservableBoolean ViewModelIsLevelerSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the leveler switch's checked state.
     */
    private boolean onChangeViewModelIsLevelerEnabled(androidx.databinding.ObservableBoolean ViewModelIsLevelerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass push the opacity value into the slider.
     */
    private boolean onChangeViewModelPuzzleModeOverlapOpacity(androidx.databinding.ObservableFloat ViewModelPuzzleModeOverlapOpacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes whether the puzzle mode switch is enabled.
     */
    private boolean onChangeViewModelCanEditPuzzleMode(LiveData<Boolean> ViewModelCanEditPuzzleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the blur prevention switch's checked state.
     */
    private boolean onChangeViewModelIsBlurPreventionEnabled(androidx.databinding.ObservableBoolean ViewModelIsBlurPreventionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes both the puzzle mode switch and mboundView12's visibility.
     */
    private boolean onChangeViewModelIsPuzzleModeEnabled(MutableLiveData<Boolean> ViewModelIsPuzzleModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reapplies the slider's active track color.
     */
    private boolean onChangeViewModelTrackColorActive(MutableLiveData<ColorStateList> ViewModelTrackColorActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes gBlurPrevention's visibility.
     */
    private boolean onChangeViewModelIsBlurPreventionSupported(androidx.databinding.ObservableBoolean ViewModelIsBlurPreventionSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every dirty value, registering on the current
     * observables, and then writes to the views under the same masks, so each view is touched only
     * when one of its inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used only when the matching block is skipped, and then the matching
        // view write is skipped too, so they never reach a view.
        int viewModelIsLevelerSupportedViewVISIBLEViewGONE = 0;
        boolean viewModelIsLevelerEnabledGetValue = false;
        float viewModelPuzzleModeOverlapOpacityGetValue = 0f;
        int viewModelPuzzleModeFeatureFlagAndViewModelPuzzleModeTaskFlagOFFViewVISIBLEViewGONE = 0;
        boolean viewModelCanEditPuzzleModeGetValue = false;
        boolean viewModelIsBlurPreventionEnabledGetValue = false;
        boolean viewModelIsPuzzleModeEnabledGetValue = false;
        int viewModelIsPuzzleModeEnabledViewGONEViewVISIBLE = 0;
        ColorStateList viewModelTrackColorActiveGetValue = null;
        int viewModelIsBlurPreventionSupportedViewVISIBLEViewGONE = 0;
        // The view model is read once so that every property in this pass comes from the same
        // instance.
        CameraSettingsViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits; with no bit set the whole computing phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the property's own bit 0x1 plus the view model and full-rebind bits.
            // For example, a change to isLevelerSupported alone sets 0x1 and runs only this block
            // and the gLeveler write.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLevelerSupported = null;
                if (viewModel != null) {
                    // read viewModel.isLevelerSupported
                    viewModelIsLevelerSupported = viewModel.isLevelerSupported();
                }
                // Registration comes before the read, so a later change is caught. Passing null,
                // when there is no view model, drops the slot's previous listener.
                updateRegistration(0, viewModelIsLevelerSupported);
                // read BooleanConverter.showIfTrue(viewModel.isLevelerSupported.value)
                viewModelIsLevelerSupportedViewVISIBLEViewGONE = BooleanConverter.showIfTrue(viewModelIsLevelerSupported != null ? viewModelIsLevelerSupported.get() : false);
            }


            // A missing view model or observable yields false, which unchecks the leveler switch.
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLevelerEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isLevelerEnabled
                    viewModelIsLevelerEnabled = viewModel.isLevelerEnabled();
                }
                // Slot 1 must match the slot that onFieldChange sends to
                // onChangeViewModelIsLevelerEnabled.
                updateRegistration(1, viewModelIsLevelerEnabled);
                // read viewModel.isLevelerEnabled.value
                viewModelIsLevelerEnabledGetValue = viewModelIsLevelerEnabled != null ? viewModelIsLevelerEnabled.get() : false;
            }


            // Without a view model the slider gets 0f.
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableFloat viewModelPuzzleModeOverlapOpacity = null;
                if (viewModel != null) {
                    // read viewModel.puzzleModeOverlapOpacity
                    viewModelPuzzleModeOverlapOpacity = viewModel.getPuzzleModeOverlapOpacity();
                }
                updateRegistration(2, viewModelPuzzleModeOverlapOpacity);
                // read viewModel.puzzleModeOverlapOpacity.value
                viewModelPuzzleModeOverlapOpacityGetValue = viewModelPuzzleModeOverlapOpacity != null ? viewModelPuzzleModeOverlapOpacity.get() : 0f;
            }


            // Mask 0x300 has no bit of its own: the feature flag and task flag are plain getters
            // with no registration. A later change to them shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                boolean viewModelPuzzleModeFeatureFlag = false;
                PuzzleModeStatus viewModelPuzzleModeTaskFlag = null;
                if (viewModel != null) {
                    // read viewModel.puzzleModeFeatureFlag
                    viewModelPuzzleModeFeatureFlag = viewModel.getPuzzleModeFeatureFlag();
                    // read viewModel.puzzleModeTaskFlag
                    viewModelPuzzleModeTaskFlag = viewModel.getPuzzleModeTaskFlag();
                }
                // read viewModel.puzzleModeTaskFlag != PuzzleModeStatus.OFF
                boolean viewModelPuzzleModeTaskFlagOFF = viewModelPuzzleModeTaskFlag != PuzzleModeStatus.OFF;
                // read BooleanConverter.showIfAllTrue(viewModel.puzzleModeFeatureFlag, viewModel.puzzleModeTaskFlag != PuzzleModeStatus.OFF)
                viewModelPuzzleModeFeatureFlagAndViewModelPuzzleModeTaskFlagOFFViewVISIBLEViewGONE = BooleanConverter.showIfAllTrue(viewModelPuzzleModeFeatureFlag, viewModelPuzzleModeTaskFlagOFF);
            }


            // LiveData slots use updateLiveDataRegistration, and the base class observes them only
            // while a lifecycle owner is set on the binding.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelCanEditPuzzleMode = null;
                if (viewModel != null) {
                    // read viewModel.canEditPuzzleMode
                    viewModelCanEditPuzzleMode = viewModel.getCanEditPuzzleMode();
                }
                updateLiveDataRegistration(3, viewModelCanEditPuzzleMode);
                // read viewModel.canEditPuzzleMode.value
                viewModelCanEditPuzzleModeGetValue = ViewDataBinding.safeUnbox(viewModelCanEditPuzzleMode != null ? viewModelCanEditPuzzleMode.getValue() : null);
            }


            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsBlurPreventionEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isBlurPreventionEnabled
                    viewModelIsBlurPreventionEnabled = viewModel.isBlurPreventionEnabled();
                }
                updateRegistration(4, viewModelIsBlurPreventionEnabled);
                // read viewModel.isBlurPreventionEnabled.value
                viewModelIsBlurPreventionEnabledGetValue = viewModelIsBlurPreventionEnabled != null ? viewModelIsBlurPreventionEnabled.get() : false;
            }


            // This is the same LiveData that the puzzle mode inverse listener writes, so a user
            // toggle comes back here and also updates mboundView12.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelIsPuzzleModeEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isPuzzleModeEnabled
                    viewModelIsPuzzleModeEnabled = viewModel.isPuzzleModeEnabled();
                }
                updateLiveDataRegistration(5, viewModelIsPuzzleModeEnabled);
                // read viewModel.isPuzzleModeEnabled.value
                viewModelIsPuzzleModeEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsPuzzleModeEnabled != null ? viewModelIsPuzzleModeEnabled.getValue() : null);
                // read BooleanConverter.showIfTrue(viewModel.isPuzzleModeEnabled.value)
                viewModelIsPuzzleModeEnabledViewGONEViewVISIBLE = BooleanConverter.showIfTrue(viewModelIsPuzzleModeEnabledGetValue);
            }


            // The color stays null when the view model, the LiveData or its value is absent, and
            // null is passed on to setTrackColorActive.
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<ColorStateList> viewModelTrackColorActive = null;
                if (viewModel != null) {
                    // read viewModel.trackColorActive
                    viewModelTrackColorActive = viewModel.getTrackColorActive();
                }
                updateLiveDataRegistration(6, viewModelTrackColorActive);
                // read viewModel.trackColorActive.value
                if (viewModelTrackColorActive != null) {
                    viewModelTrackColorActiveGetValue = viewModelTrackColorActive.getValue();
                }
            }


            // Slot 7 tracks whether blur prevention is supported; its result drives only
            // gBlurPrevention's visibility.
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsBlurPreventionSupported = null;
                if (viewModel != null) {
                    // read viewModel.isBlurPreventionSupported
                    viewModelIsBlurPreventionSupported = viewModel.isBlurPreventionSupported();
                }
                updateRegistration(7, viewModelIsBlurPreventionSupported);
                // read BooleanConverter.showIfTrue(viewModel.isBlurPreventionSupported.value)
                viewModelIsBlurPreventionSupportedViewVISIBLEViewGONE = BooleanConverter.showIfTrue(viewModelIsBlurPreventionSupported != null ? viewModelIsBlurPreventionSupported.get() : false);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1
            this.gBlurPrevention.setVisibility(viewModelIsBlurPreventionSupportedViewVISIBLEViewGONE);
        }

        // The leveler group's visibility is written only when its support value was recomputed in
        // the first phase.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1
            this.gLeveler.setVisibility(viewModelIsLevelerSupportedViewVISIBLEViewGONE);
        }
        // One LiveData value sets both the group's visibility and the switch state.
        // CompoundButtonBindingAdapter.setChecked skips the call when the switch already matches.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1
            this.mboundView12.setVisibility(viewModelIsPuzzleModeEnabledViewGONEViewVISIBLE);
            // api target 1
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(smPuzzleMode, viewModelIsPuzzleModeEnabledGetValue);
        }
        // Applied only on view model or full passes, matching the mask of its computing block.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1
            this.mboundView9.setVisibility(viewModelPuzzleModeFeatureFlagAndViewModelPuzzleModeTaskFlagOFFViewVISIBLEViewGONE);
        }
        // Pushes the view model's opacity into the slider. A value that is unchanged causes no
        // write back through the inverse listener, because ObservableFloat.set ignores equal
        // values.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1
            this.slOverlap.setValue(viewModelPuzzleModeOverlapOpacityGetValue);
        }
        // Runs only on the full pass from invalidateAll. Listeners are attached once and label
        // texts are localized once, so a later context or language change needs another
        // invalidateAll to update the labels.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1
            SliderBindingAdapterKt.setSliderListeners(slOverlap, slOverlapandroidValueAttrChanged);
            // The null argument leaves no separate checked-change callback; only the inverse
            // listener reacts to the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(smBlurPrevention, (android.widget.CompoundButton.OnCheckedChangeListener)null, smBlurPreventionandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(smLeveler, (android.widget.CompoundButton.OnCheckedChangeListener)null, smLevelerandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(smPuzzleMode, (android.widget.CompoundButton.OnCheckedChangeListener)null, smPuzzleModeandroidCheckedAttrChanged);
            // read LocalizingConverter.localize(context,R.string.device_stabilization)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBlurPrevention, LocalizingConverter.localize(getRoot().getContext(), R.string.device_stabilization));
            // read LocalizingConverter.localize(context,R.string.leveler_settings_title)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLeveler, LocalizingConverter.localize(getRoot().getContext(), R.string.leveler_settings_title));
            // read LocalizingConverter.localize(context,R.string.opacity_slider)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOverlap, LocalizingConverter.localize(getRoot().getContext(), R.string.opacity_slider));
            // read LocalizingConverter.localize(context,R.string.puzzle_mode)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPuzzleMode, LocalizingConverter.localize(getRoot().getContext(), R.string.puzzle_mode));
        }
        // Reapplied whenever the trackColorActive LiveData dispatches or the view model changes.
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1
            SliderBindingAdapterKt.setTrackColorActive(this.slOverlap, viewModelTrackColorActiveGetValue);
        }
        // Checked state of the blur prevention switch; it is false when no view model is bound.
        if ((dirtyFlags & 0x310L) != 0) {
           // api target 1
           androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(smBlurPrevention, viewModelIsBlurPreventionEnabledGetValue);
        }
        // Leveler switch state, guarded the same way so an unchanged value does not retrigger its
        // inverse listener.
        if ((dirtyFlags & 0x302L) != 0) {
           // api target 1
           androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(smLeveler, viewModelIsLevelerEnabledGetValue);
        }
        // The switch stays disabled while canEditPuzzleMode is missing or holds null, because
        // safeUnbox gave false above.
        if ((dirtyFlags & 0x308L) != 0) {
           // api target 1
           this.smPuzzleMode.setEnabled(viewModelCanEditPuzzleModeGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isLevelerSupported
        flag 1 (0x2L): viewModel.isLevelerEnabled
        flag 2 (0x4L): viewModel.puzzleModeOverlapOpacity
        flag 3 (0x8L): viewModel.canEditPuzzleMode
        flag 4 (0x10L): viewModel.isBlurPreventionEnabled
        flag 5 (0x20L): viewModel.isPuzzleModeEnabled
        flag 6 (0x40L): viewModel.trackColorActive
        flag 7 (0x80L): viewModel.isBlurPreventionSupported
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
