/*
 * Binds one row of the add-task list to an AddTaskListItemViewModel. Each of the view model's five
 * observables (isLive, taskName, count, taskType, wasAdded) owns one bit of mDirtyFlags, bit 0x20
 * marks the view model itself and 0x40 marks a full rebind. setViewModel and the onChange handlers
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads and re-registers only the observables the dirty bits touch, and pushes derived
 * values into the checkbox, icon, inner container and two text views. A click on the inner
 * container reaches toggleAddition on the current view model through a numbered callback.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.TaskType;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.AddTaskConverter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListItemViewModel;

/**
 * Implements the numbered click-listener interface so that the one callback built in the
 * constructor routes back into _internalCallbackOnClick.
 */
public class AddTaskListItemBindingImpl extends AddTaskListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback60;

    public AddTaskListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 6 views into an array indexed by
        // binding slot. No included layouts or id-only views take part, because both lookup tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddTaskListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 5, one slot per observable read in executeBindings. Array slots
        // 5, 2, 4 and 3 become the checkbox, task image, checklist count text and scene name text.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag cleared, and setRootTag then associates the root view
        // with this binding.
        this.cbAdd.setTag(null);
        this.ivTaskImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInChecklist.setTag(null);
        this.tvSceneName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x40 lies inside every mask that
                // executeBindings tests, so the next pass recomputes and reapplies every value.
                mDirtyFlags = 0x40L;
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
        // Only variable id 1 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not consumed.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListItemViewModel ViewModel) {
        // Bit 0x20 lies inside every read mask in executeBindings, so a new view model causes all
        // five observables to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that bindable property id 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 isLive, 1
        // taskName, 2 count, 3 taskType, 4 wasAdded. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTaskType((androidx.databinding.ObservableField<com.zalrero.retailexecution.model.TaskType>) object, fieldId);
            case 4 :
                return onChangeViewModelWasAdded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLive(androidx.databinding.ObservableBoolean ViewModelIsLive, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the dirty bit. Any other
        // property id is ignored and returns false. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskType(androidx.databinding.ObservableField<com.zalrero.retailexecution.model.TaskType> ViewModelTaskType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWasAdded(androidx.databinding.ObservableBoolean ViewModelWasAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared inside the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTaskListItemViewModel viewModel = mViewModel;
        ObservableBoolean viewModelWasAdded = null;
        java.lang.String viewModelTaskNameGet = null;
        boolean viewModelIsLiveGet = false;
        int viewModelCountGet = 0;
        TaskType viewModelTaskTypeGet = null;
        int count_showIfTrue_converter = 0;
        boolean viewModel_canAdd_count_taskType = false;
        boolean viewModelWasAddedAndroidDatabindingDirtyFlags = false;
        java.lang.String number_of_items_in_checklist__viewModelCount = null;
        int ivTaskImageAndroidIconTaskTypeViewModelIsLive = 0;

        // 0x7f covers all seven bits. Each inner mask lists the bits an output depends on; for
        // example, icon mask 0x69 is isLive 0x1, taskType 0x8, view model 0x20 and full rebind
        // 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x69L) != 0) {
                // read viewModel.isLive
                ObservableBoolean viewModelIsLive = viewModel != null ? viewModel.isLive() : null;
                // Re-registering slot 0 points the change listener at the current observable. With
                // a null view model it registers null, and isLive falls back to false.
                updateRegistration(0, viewModelIsLive);
                if (viewModelIsLive != null) {
                    viewModelIsLiveGet = viewModelIsLive.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.taskName.get()
                ObservableField<java.lang.String> viewModelTaskName = viewModel != null ? viewModel.getTaskName() : null;
                updateRegistration(1, viewModelTaskName);
                if (viewModelTaskName != null) {
                    viewModelTaskNameGet = viewModelTaskName.get();
                }
            }
            // Mask 0x6c includes the taskType bit 0x8 because canAdd below needs count whenever
            // taskType changes, not only when count changes.
            if ((dirtyFlags & 0x6cL) != 0) {
                // read viewModel.count
                ObservableInt viewModelCount = viewModel != null ? viewModel.getCount() : null;
                updateRegistration(2, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
                // The count text and its visibility depend on count alone, so the narrower 0x64
                // skips them when only taskType changed. Example: count 3 gives showIfTrue(true);
                // count 0 or a missing view model gives showIfTrue(false).
                if ((dirtyFlags & 0x64L) != 0) {
                    number_of_items_in_checklist__viewModelCount = LocalizingConverter.localize(getRoot().getContext(), R.string.number_of_items_in_checklist, viewModelCountGet);
                    // visible only when the task already has items in the checklist
                    count_showIfTrue_converter = BooleanConverter.showIfTrue(viewModelCountGet > 0);
                }
            }
            // Mask 0x6d includes isLive 0x1 as well as count 0x4, because the icon and canAdd both
            // combine taskType with one of them.
            if ((dirtyFlags & 0x6dL) != 0) {
                // read viewModel.taskType
                ObservableField<TaskType> viewModelTaskType = viewModel != null ? viewModel.getTaskType() : null;
                updateRegistration(3, viewModelTaskType);
                if (viewModelTaskType != null) {
                    viewModelTaskTypeGet = viewModelTaskType.get();
                }
                if ((dirtyFlags & 0x6cL) != 0) {
                    // If the view model or its taskType field is null, a null type and count 0 are
                    // passed to the converter.
                    viewModel_canAdd_count_taskType = AddTaskConverter.canAdd(viewModelTaskTypeGet, viewModelCountGet);
                }
                if ((dirtyFlags & 0x69L) != 0) {
                    ivTaskImageAndroidIconTaskTypeViewModelIsLive = AddTaskConverter.getIcon(viewModelTaskTypeGet, viewModelIsLiveGet);
                }
            }
            // wasAdded feeds only the checkbox, so its mask 0x70 ignores the other observables.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.wasAdded
                viewModelWasAdded = viewModel != null ? viewModel.getWasAdded() : null;
                updateRegistration(4, viewModelWasAdded);
                if (viewModelWasAdded != null) {
                    // read viewModel.wasAdded.get()
                    viewModelWasAddedAndroidDatabindingDirtyFlags = viewModelWasAdded.get();
                }
            }
        }
        // The apply phase reuses the same masks as the read phase, so each view is written only
        // when one of its inputs was re-read.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAdd, viewModelWasAddedAndroidDatabindingDirtyFlags);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            ImageViewBindingAdapter.setImageResource(this.ivTaskImage, ivTaskImageAndroidIconTaskTypeViewModelIsLive);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.mboundView1.setEnabled(viewModel_canAdd_count_taskType);
        }
        // The click listener is attached only on a full rebind, because it does not depend on any
        // view model value.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInChecklist, number_of_items_in_checklist__viewModelCount);
            this.tvInChecklist.setVisibility(count_showIfTrue_converter);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneName, viewModelTaskNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model has been set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleAddition();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLive
        flag 1 (0x2L): viewModel.taskName
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.taskType
        flag 4 (0x10L): viewModel.wasAdded
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
