/*
 * Drives the task list header from a TasklistViewModel: the live-image area's visibility, enabled
 * state and progress image, a progress bar, and mirroring of the store picture for text direction.
 * setViewModel and three change handlers set bits in mDirtyFlags, and a rebind follows.
 * executeBindings then swaps the flags out under the object's lock and recomputes only values
 * whose bits are set. The counts and the LiveData are re-registered on each pass that reads them,
 * so a new view model takes over the listeners.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.TaskListConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;

public class TasklistBindingImpl extends TasklistBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 16 are found by view id; slots 0 to 4 are found by tag and have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.cl_tasklist_title, 5);
        sViewsWithIds.put(R.id.rv_tasks, 6);
        sViewsWithIds.put(R.id.cl_header_operations, 7);
        sViewsWithIds.put(R.id.iv_operations_icon, 8);
        sViewsWithIds.put(R.id.iv_add_icon, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(R.id.toolbarFl, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.tv_visit_type, 14);
        sViewsWithIds.put(R.id.toolbar_actionbar, 15);
        sViewsWithIds.put(R.id.fr_connectivity_bar, 16);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar from slot 4, shown or hidden by whether the completed and calculated scene
     * counts differ.
     */
    public final android.widget.ProgressBar mboundView4;

    public TasklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots match indices 0 through 16 used by sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TasklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2 for the calculated count, the LiveData and the
        // completed count, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.clLiveImageLayout.setTag(null);
        this.ivLiveImagesImage.setTag(null);
        this.ivStorePicture.setTag(null);
        // initialize mBoundView0
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // initialize mBoundView4
        mboundView4 = (android.widget.ProgressBar) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first executeBindings pass computes every
        // binding and checks the locale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the invalidate-all bit alone matches every mask tested in
            // executeBindings (0x1f, 0x1d, 0x1a, 0x19, 0x10).
            mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 1 is accepted and cast to the view model, so a value of another type fails
     * the cast; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.TasklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.zalrero.retailexecution.ui.viewModel.TasklistViewModel ViewModel) {
        // The field is written before the bit is raised, so a pass triggered by this call sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; the slot chooses which dirty
     * bit to raise, and returning true makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCalculatedTraxLiveScenesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsTraxLiveEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCompletedTraxLiveScenesCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCalculatedTraxLiveScenesCount(androidx.databinding.ObservableInt ViewModelCalculatedTraxLiveScenesCount, int fieldId) {
        // fieldId 0 means the whole observable changed, the only case that raises bit 0x1; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTraxLiveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTraxLiveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedTraxLiveScenesCount(androidx.databinding.ObservableInt ViewModelCompletedTraxLiveScenesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only the completed count changes, dirtyFlags is 0x4. Masks 0x1f and 0x1d match,
     * so both counts are reread and the progress image and bar visibility are updated. The 0x19
     * and 0x1a blocks are skipped, leaving the live-image layout's enabled state and visibility
     * untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a bit set by a listener after
            // this point for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelCalculatedTraxLiveScenesCountGet = 0;
        boolean viewModelCalculatedTraxLiveScenesCountGetGreaterThanZero = false;
        int traxLiveProgress = 0;
        int viewModelCompletedTraxLiveScenesCountGet = 0;
        com.zalrero.retailexecution.ui.viewModel.TasklistViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxIsTraxLiveEnabledGet = 0;
        int booleanConverterShowIfTrueScenesCountsDiffer = 0;
        androidx.databinding.ObservableInt viewModelCalculatedTraxLiveScenesCount = null;
        androidx.databinding.ObservableInt viewModelCompletedTraxLiveScenesCount = null;
        boolean androidBuildSdkInt11 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTraxLiveEnabled = null;
        boolean viewModelCompletedTraxLiveScenesCountGetEqualsViewModelCalculatedTraxLiveScenesCountGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTraxLiveEnabledGet1 = false;

        // The locale direction is checked only on a full invalidation, adding bit 0x40 or 0x20 to
        // the local copy.
        if ((dirtyFlags & 0x10L) != 0) {
            // record the layout direction of the current locale
            dirtyFlags |= TextConverter.isLocaleLTR() ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers invalidate-all, viewModel and both count bits, so a change to either
            // count recomputes both derived values.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // With a null model both counts stay 0, which gives equal counts and a zero
                    // calculated count.
                    if (viewModel != null) {
                        // read viewModel.calculatedTraxLiveScenesCount
                        viewModelCalculatedTraxLiveScenesCount = viewModel.getCalculatedTraxLiveScenesCount();
                        // read viewModel.completedTraxLiveScenesCount
                        viewModelCompletedTraxLiveScenesCount = viewModel.getCompletedTraxLiveScenesCount();
                    }

                    // Registration runs even with null observables, which drops any listener left
                    // on a previous model's counts.
                    updateRegistration(0, viewModelCalculatedTraxLiveScenesCount);
                    updateRegistration(2, viewModelCompletedTraxLiveScenesCount);


                    if (viewModelCalculatedTraxLiveScenesCount != null) {
                        // read viewModel.calculatedTraxLiveScenesCount.get()
                        viewModelCalculatedTraxLiveScenesCountGet = viewModelCalculatedTraxLiveScenesCount.get();
                    }
                    if (viewModelCompletedTraxLiveScenesCount != null) {
                        // read viewModel.completedTraxLiveScenesCount.get()
                        viewModelCompletedTraxLiveScenesCountGet = viewModelCompletedTraxLiveScenesCount.get();
                    }


                    // The greater-than-zero test is redone only when the calculated count, the
                    // model or everything changed, not for a completed-count change alone.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModelCalculatedTraxLiveScenesCount != null) {
                                // read viewModel.calculatedTraxLiveScenesCount.get() > 0
                                viewModelCalculatedTraxLiveScenesCountGetGreaterThanZero = (viewModelCalculatedTraxLiveScenesCountGet) > (0);
                            }
                    }

                            // read TaskListConverter.getTraxLiveProgressImage(viewModel.completedTraxLiveScenesCount.get(), viewModel.calculatedTraxLiveScenesCount.get())
                            traxLiveProgress = TaskListConverter.getTraxLiveProgressImage(viewModelCompletedTraxLiveScenesCountGet, viewModelCalculatedTraxLiveScenesCountGet);

                            // read (viewModel.completedTraxLiveScenesCount.get() == viewModel.calculatedTraxLiveScenesCount.get())
                            viewModelCompletedTraxLiveScenesCountGetEqualsViewModelCalculatedTraxLiveScenesCountGet = (viewModelCompletedTraxLiveScenesCountGet) == (viewModelCalculatedTraxLiveScenesCountGet);

                            // read BooleanConverter.showIfTrue(viewModel.completedTraxLiveScenesCount.get() != viewModel.calculatedTraxLiveScenesCount.get())
                            booleanConverterShowIfTrueScenesCountsDiffer = BooleanConverter.showIfTrue(!(viewModelCompletedTraxLiveScenesCountGetEqualsViewModelCalculatedTraxLiveScenesCountGet));
            }
            // 0x1a covers invalidate-all, viewModel and the LiveData bit, the only inputs to the
            // live-image layout's visibility.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTraxLiveEnabled()
                    viewModelIsTraxLiveEnabled = viewModel.isTraxLiveEnabled();
                }

                // Observes the LiveData under slot 1, whose changes reach onFieldChange case 1;
                // LiveData observation needs a lifecycle owner set on the binding.
                updateLiveDataRegistration(1, viewModelIsTraxLiveEnabled);




                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTraxLiveEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsTraxLiveEnabledGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTraxLiveEnabled != null ? viewModelIsTraxLiveEnabled.getValue() : null);

                // read BooleanConverter.showIfTrue(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTraxLiveEnabled().getValue()))
                androidxDatabindingViewDataBindingSafeUnboxIsTraxLiveEnabledGet = BooleanConverter.showIfTrue(androidxDatabindingViewDataBindingSafeUnboxIsTraxLiveEnabledGet1);
            }
        }
        // Each view write repeats the mask of the block that computed its value, so an unrelated
        // change never overwrites it with a default.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clLiveImageLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTraxLiveEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a calculated count of 5 enables the layout, while 0 or a null model
            // disables it.
            this.clLiveImageLayout.setEnabled(viewModelCalculatedTraxLiveScenesCountGetGreaterThanZero);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The image comes from getTraxLiveProgressImage with the completed count first and the
            // calculated count second; 3 completed of 5 passes (3, 5).
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageResource(this.ivLiveImagesImage, traxLiveProgress);
            // Counts 3 and 5 differ, so showIfTrue receives true; equal counts, including 0 and 0
            // for a null model, pass false.
            this.mboundView4.setVisibility(booleanConverterShowIfTrueScenesCountsDiffer);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read Build.VERSION.SDK_INT
                androidBuildSdkInt11 = androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11;
            // getBuildSdkInt returns the device API level; setScaleX exists from API 11, so older
            // devices skip the mirroring.
            if (androidBuildSdkInt11) {

                // A scale of -1 mirrors the store picture horizontally for right-to-left locales;
                // left-to-right keeps 1.
                this.ivStorePicture.setScaleX(com.zalrero.retailexecution.ui.converter.TextConverter.isLocaleLTR() ? (float) 1 : (float) -1);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calculatedTraxLiveScenesCount
        flag 1 (0x2L): viewModel.isTraxLiveEnabled
        flag 2 (0x4L): viewModel.completedTraxLiveScenesCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): locale is right-to-left
        flag 6 (0x40L): locale is left-to-right
    flag mapping end*/
}
