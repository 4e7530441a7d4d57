/*
 * Keeps the visibility of the whole puzzle view helper in step with
 * SnapshotCameraViewModel.getPuzzleModeEnabled(). The LiveData is registered as local field 0. Its
 * changes, a new view model and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads the current value, treats null as false and turns it into a
 * visibility for the root ConstraintLayout through BooleanConverter.showIfTrue. The five inner
 * views are found by id through sViewsWithIds, and only the root's tag is cleared.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;

public class FragmentPuzzleViewHelperBindingImpl extends FragmentPuzzleViewHelperBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 of the 6-slot bindings array; slot 0 is the root, which the
        // constructor casts to clPuzzleViewHelperFragment.
        sViewsWithIds.put(R.id.rl_expandable_puzzle_view_container, 1);
        sViewsWithIds.put(R.id.el_expandable_puzzle_view, 2);
        sViewsWithIds.put(R.id.sv_vertical, 3);
        sViewsWithIds.put(R.id.rv_puzzle_view_images, 4);
        sViewsWithIds.put(R.id.btn_view_toggle, 5);
    }

    public FragmentPuzzleViewHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPuzzleViewHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[2]
            , (com.github.rongi.rotate_layout.layout.RotateLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            );
        this.clPuzzleViewHelperFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag. It replaces any earlier value, and it is inside
                // the 0x7 mask, so the next executeBindings rereads the LiveData.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the LiveData is fetched again from it and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot reports no change.
                return onChangeViewModelPuzzleModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPuzzleModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPuzzleModeEnabled, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Flags are taken and cleared together under the lock, so an update that arrives
            // during binding causes a fresh pass.
            mDirtyFlags = 0;
        }
        int viewModelPuzzleModeEnabledShowIfTrueSafeUnboxViewModelPuzzleModeEnabledGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPuzzleModeEnabled = null;
        boolean viewModelPuzzleModeEnabledSafeUnboxViewModelPuzzleModeEnabledGetValue = false;
        com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel viewModel = mViewModel;

        // 0x7 covers every flag, so any reason for a rebind reads the current value again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.puzzleModeEnabled
                    viewModelPuzzleModeEnabled = viewModel.getPuzzleModeEnabled();
                }
                // This moves the slot 0 observer to the current LiveData, or removes it when there
                // is no view model.
                updateLiveDataRegistration(0, viewModelPuzzleModeEnabled);

                // read viewModel.puzzleModeEnabled.getValue()
                viewModelPuzzleModeEnabledSafeUnboxViewModelPuzzleModeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPuzzleModeEnabled != null ? viewModelPuzzleModeEnabled.getValue() : null);

                // read BooleanConverter.showIfTrue(viewModel.puzzleModeEnabled.getValue())
                viewModelPuzzleModeEnabledShowIfTrueSafeUnboxViewModelPuzzleModeEnabledGetValue = BooleanConverter.showIfTrue(viewModelPuzzleModeEnabledSafeUnboxViewModelPuzzleModeEnabledGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The computed visibility applies to the root, so it hides or shows the whole fragment
            // content at once.
            this.clPuzzleViewHelperFragment.setVisibility(viewModelPuzzleModeEnabledShowIfTrueSafeUnboxViewModelPuzzleModeEnabledGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.puzzleModeEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
