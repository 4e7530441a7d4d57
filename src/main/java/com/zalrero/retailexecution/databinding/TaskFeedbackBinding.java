/*
 * Declares the views and the view-model field of the task-feedback layout. Static helpers inflate
 * R.layout.activity_task_feedback or bind an existing view, and return the binding typed as this
 * class. Subclasses supply setViewModel and the actual binding work.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.TaskFeedbackViewModel;

public abstract class TaskFeedbackBinding extends ViewDataBinding {

    public final RecyclerView lvFeedbackOptionsList;
    public final Toolbar toolbarActionbar;
    public final TextView tvTitle;
    public final View vTitleBorder;
    public final View vToolbarBorder;
    /**
     * Written by subclasses in setViewModel and returned as is by getViewModel.
     */
    public TaskFeedbackViewModel mViewModel;

    /**
     * This constructor will be used by subclasses.
     *
     * @param bindingComponent The DataBindingComponent instance
     * @param root The root View for the Binding
     * @param localFieldCount The number of fields that need slots
     *
     */
    public TaskFeedbackBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView lvFeedbackOptionsList
        , Toolbar toolbarActionbar
        , TextView tvTitle
        , View vTitleBorder
        , View vToolbarBorder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lvFeedbackOptionsList = lvFeedbackOptionsList;
        this.toolbarActionbar = toolbarActionbar;
        this.tvTitle = tvTitle;
        this.vTitleBorder = vTitleBorder;
        this.vToolbarBorder = vToolbarBorder;
    }

    /**
     * Returns whatever the subclass last stored, or null if nothing was stored.
     */
    public TaskFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TaskFeedbackViewModel ViewModel);

    /**
     * Takes an explicit binding component; ViewDataBinding.inflateInternal inflates the layout,
     * attaches it to root when attachToRoot is true, and returns its binding.
     */
    @Deprecated
    public static TaskFeedbackBinding inflate(LayoutInflater layoutInflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_task_feedback, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @Deprecated
    public static TaskFeedbackBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_task_feedback, null, false, bindingComponent);
    }

    /**
     * The overloads without a binding component pass DataBindingUtil.getDefaultComponent() in its place.
     */
    public static TaskFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the four-argument form.
     */
    public static TaskFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from activity_task_feedback; the cast expects the binding
     * found for that layout to be of this type.
     */
    @Deprecated
    public static TaskFeedbackBinding bind(View view, Object bindingComponent) {
        return (TaskFeedbackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_task_feedback);
    }

    /**
     * Forwards to the two-argument form.
     */
    public static TaskFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
