/*
 * Keeps the add-task toolbar subtitle in step with the view model's added-tasks count. Three bits
 * of mDirtyFlags track the count observable, the view model and a full invalidation. setViewModel,
 * onChangeViewModelAddedTasksCount and invalidateAll set them and ask for a rebind.
 * executeBindings then clears them, re-registers the count observable and turns its value into a
 * subtitle through AddTaskConverter.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.AddTaskConverter;
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskViewModel;

public class AddTaskBindingImpl extends AddTaskBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // v_toolbar_border and rv_stores_list carry no bindings and are found by id into slots 2
        // and 3; the root and toolbar, in slots 0 and 1, are the views whose tags are cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_toolbar_border, 2);
        sViewsWithIds.put(R.id.rv_stores_list, 3);
    }

    public AddTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AddTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 matches the single observable, the added-tasks count, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ExpandableListView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rlSelectStore.setTag(null);
        this.toolbarActionbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because every check in executeBindings uses mask 0x7.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AddTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AddTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 lies inside the 0x7 mask, so a new or null view model recomputes the subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot ever registered; any other id returns false and
                // causes no rebind.
                return onChangeViewModelAddedTasksCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddedTasksCount(androidx.databinding.ObservableInt ViewModelAddedTasksCount
, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0.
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
            mDirtyFlags = 0;
        }
        int viewModelAddedTasksCount = 0;
        java.lang.String addTaskConverterGetSubtitleAppCompatActivityToolbarActionbarAppCompatActivityAppCompatActivity = null;
        AddTaskViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelAddedTasksCount = null;

        // With mask 0x7 any pending bit re-reads the count; a null view model or count observable
        // gives 0, so the subtitle becomes whatever AddTaskConverter returns for 0.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read ViewModel.addedTasksCount
                    ViewModelAddedTasksCount = (ViewModel != null) ? ViewModel.getAddedTasksCount() : null;
                    // Registering slot 0 again keeps onFieldChange listening to the count of the
                    // current view model.
                    updateRegistration(0, ViewModelAddedTasksCount);


                    // read ViewModel.addedTasksCount.value
                    viewModelAddedTasksCount = (ViewModelAddedTasksCount != null) ? ViewModelAddedTasksCount.get() : 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read AddTaskConverter.getSubtitle(ViewModel.addedTasksCount.value)
                addTaskConverterGetSubtitleAppCompatActivityToolbarActionbarAppCompatActivityAppCompatActivity = AddTaskConverter.getSubtitle(getRoot().getContext(), viewModelAddedTasksCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs on every pass with any bit set, so the subtitle is rewritten even when the
                // count is unchanged, for example after setViewModel with a view model holding the
                // same count.
                this.toolbarActionbar.setSubtitle(addTaskConverterGetSubtitleAppCompatActivityToolbarActionbarAppCompatActivityAppCompatActivity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.addedTasksCount
        flag 1 (0x2L): ViewModel
    flag mapping end*/
}
