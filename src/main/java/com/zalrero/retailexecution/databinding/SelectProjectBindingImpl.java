/*
 * Binds a SelectProjectViewModel to the project-picker screen in both directions. The spinner's
 * entries, clickability and selected position come from the model, and the user's selection flows
 * back into the model's ObservableInt through an inverse listener. Position changes (local id 0)
 * and list changes (id 1) set bits 0x1 and 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8;
 * executeBindings applies only the branches whose masks those bits meet. A user selection
 * round-trips without looping: the listener writes the position, and the rebind finds the spinner
 * already there and skips setSelection.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelectedComponentListener;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.SelectProjectViewModel;

public class SelectProjectBindingImpl extends SelectProjectBinding {

    /**
     * No included sub-layouts, so only this binding's flags matter to hasPendingBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views placed in slots 3–5; slots 0–2 hold the root, the spinner and the button, 6
     * slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.v_toolbar_border, 4);
        sViewsWithIds.put(R.id.v_projects_spinner_line, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    // ViewModel SelectedProjectPosition was accessed.
    private static final int VIEW_MODEL_SELECTED_PROJECT_POSITION = 0x0;

    // ViewModel DisplayedProjects was accessed.
    private static final int VIEW_MODEL_DISPLAYED_PROJECTS = 0x1;

    /**
     * 0x1 marks the position, 0x2 the project list, 0x4 a new view model and 0x8 a full rebind.
     * The field starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Attached to the spinner only in the 0x8 setup block, where it is wrapped in an
     * OnItemSelectedComponentListener.
     */
    public InverseBindingListener sProjectsandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.SelectedProjectPosition: writes the spinner's selected position back
            int callbackArg0 = SelectProjectBindingImpl.this.sProjects.getSelectedItemPosition();
            // localize variables for thread safety
            // ViewModel.SelectedProjectPosition != null
            boolean viewModelSelectedProjectPositionJavaLangObjectNull = false;
            // ViewModel.SelectedProjectPosition
            androidx.databinding.ObservableInt viewModelSelectedProjectPosition = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.zalrero.retailexecution.ui.viewModel.SelectProjectViewModel viewModel = mViewModel;


            // A selection made while there is no model, or no position field, is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedProjectPosition = viewModel.getSelectedProjectPosition();

                viewModelSelectedProjectPositionJavaLangObjectNull = (viewModelSelectedProjectPosition) != (null);
                if (viewModelSelectedProjectPositionJavaLangObjectNull) {





                    // Setting the ObservableInt fires onFieldChange case 0 and bit 0x1; the
                    // resulting rebind sees the spinner already at that position and leaves it
                    // alone.
                    viewModelSelectedProjectPosition.set(callbackArg0);
                }
            }
        }
    };

    public SelectProjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills the 6-slot array that the other constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SelectProjectBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 2 observable local fields: id 0 for the position, id 1 for the project list.
        super(bindingComponent, root, 2
                , (Button) bindings[2]
                , (Spinner) bindings[1]
                , (Toolbar) bindings[3]
                , (View) bindings[5]
                , (View) bindings[4]
        );
        // Clears the tags on the three expression-bound views, slots 0–2.
        this.bOk.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sProjects.setTag(null);
        setRootTag(root);
        // The first rebind runs with 0x8 alone, which every mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone selects every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The case number is the id passed to updateRegistration; an unknown id returns false and
     * causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedProjectPosition(
                        (androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelDisplayedProjects(
                        (androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change raised by ObservableInt.set, marks 0x1, which feeds
     * the position branch (mask 0xd).
     */
    private boolean onChangeViewModelSelectedProjectPosition(
            androidx.databinding.ObservableInt ViewModelSelectedProjectPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    /**
     * Bit 0x2 feeds setEntries through mask 0xe.
     */
    private boolean onChangeViewModelDisplayedProjects(
            androidx.databinding.ObservableArrayList<java.lang.String> ViewModelDisplayedProjects, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((SelectProjectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectProjectViewModel _viewModel) {
        // Stores the model before raising 0x4, so the rebind reads the new instance; 0x4 is in
        // every mask except the 0x8 setup block.
        this.mViewModel = _viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so changes made during the pass,
        // including one from the inverse listener, set fresh bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelDisplayedProjects = null;
        boolean viewModelCanSelectProject = false;
        int viewModelSelectedProjectPositionInt = 0;
        com.zalrero.retailexecution.ui.viewModel.SelectProjectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelectedProjectPosition = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1. With no model or no ObservableInt, the position stays 0.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel SelectedProjectPosition
                    viewModelSelectedProjectPosition = viewModel.getSelectedProjectPosition();
                }
                // Registers the position as local id 0, or drops the registration when it is null.
                updateRegistration(VIEW_MODEL_SELECTED_PROJECT_POSITION, viewModelSelectedProjectPosition);


                if (viewModelSelectedProjectPosition != null) {
                    // read ViewModel.SelectedProjectPosition()
                    viewModelSelectedProjectPositionInt = viewModelSelectedProjectPosition.get();
                }
            }
            // 0xe = 0x8 | 0x4 | 0x2. Re-registration here moves the list listener to the new
            // model's list.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read ViewModel DisplayedProjects
                    viewModelDisplayedProjects = viewModel.getDisplayedProjects();
                }
                updateRegistration(VIEW_MODEL_DISPLAYED_PROJECTS, viewModelDisplayedProjects);
            }

            // canSelectProject is a plain method, not an observable, so only a new model or a full
            // invalidate (0xc) re-reads it. Any other change to its result is not picked up until
            // one of those happens.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.canSelectProject()
                    viewModelCanSelectProject = viewModel.canSelectProject();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup on 0x8: the localized "next" label and the selection listener use no
            // model value, so a new view model does not repeat them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bOk, LocalizingConverter.localize(this.getRoot().getContext(), R.string.next));
            if (this.sProjectsandroidSelectedItemPositionAttrChanged == null) {
                this.sProjects.setOnItemSelectedListener(null);
            } else {
                // Passes null for the selected and nothing-selected callbacks, so the inverse
                // listener is the only thing that reacts to a selection.
                this.sProjects.setOnItemSelectedListener(new OnItemSelectedComponentListener(null, null, this.sProjectsandroidSelectedItemPositionAttrChanged));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Without a model this receives false.
            this.sProjects.setClickable(viewModelCanSelectProject);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Entries are written before the selection block below, so the position indexes the
            // new list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.sProjects, viewModelDisplayedProjects);
        }
        // Runs on a position change, a new model or a full invalidate; for example, a model
        // position of 2 against a spinner at 0 moves the spinner to 2.
        if ((dirtyFlags & 0xdL) != 0) {

            // only move the spinner when the position actually changed
            if (this.sProjects.getSelectedItemPosition() != viewModelSelectedProjectPositionInt) {
                this.sProjects.setSelection(viewModelSelectedProjectPositionInt);
            }
        }
    }
}
