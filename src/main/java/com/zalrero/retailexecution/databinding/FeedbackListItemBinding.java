/*
 * Holds typed references to the eight views of the list_item_task_feedback layout and the list
 * item's bindable view model. A concrete subclass must implement setViewModel. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, and the overloads without a component
 * use the default component.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.TaskFeedbackRecyclerViewAdapter;

public abstract class FeedbackListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSelectionArea;
    @NonNull
    public final ConstraintLayout clTextArea;
    @NonNull
    public final RadioButton rbButton;
    @NonNull
    public final TextView tvCharactersCounter;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vTextUnderline;
    /**
     * getViewModel returns this field as it is, so callers must handle null.
     */
    @Bindable
    public TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel mViewModel;

    /**
     * Stores the views handed in by the caller. _localFieldCount goes to ViewDataBinding to size
     * its observable slots.
     */
    public FeedbackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSelectionArea, ConstraintLayout clTextArea, RadioButton rbButton, TextView tvCharactersCounter, TextView tvSubtitle, TextView tvText, TextView tvTitle, View vTextUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectionArea = clSelectionArea;
        this.clTextArea = clTextArea;
        this.rbButton = rbButton;
        this.tvCharactersCounter = tvCharactersCounter;
        this.tvSubtitle = tvSubtitle;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.vTextUnderline = vTextUnderline;
    }

    /**
     * Each concrete binding decides how setting the view model stores it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel viewModel);

    @Nullable
    public TaskFeedbackRecyclerViewAdapter.TaskFeedbackListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent(). The deprecated overloads take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's registered binding class is a FeedbackListItemBinding.
        // Anything else fails with ClassCastException.
        return (FeedbackListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root's layout parameters are not resolved
        // against any parent until it is added somewhere.
        return (FeedbackListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_task_feedback, null, false, component);
    }

    /**
     * The view must be the root of an inflated list_item_task_feedback layout for ViewDataBinding
     * to find its bound views.
     */
    public static FeedbackListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast rests on the same layout-to-class mapping as inflate.
        return (FeedbackListItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_task_feedback);
    }
}
