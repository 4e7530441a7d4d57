/*
 * Holds the views of the activity_task_details layout and the TaskDetailsViewModel they display,
 * for a subclass that must implement setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_task_details. The overloads
 * without a component argument only add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.activity.TaskDetailsActivity;
import com.zalrero.retailexecution.ui.widgets.TouchImageView;

public abstract class TaskDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabFullScreen;
    @NonNull
    public final TouchImageView ivFullImageReference;
    @NonNull
    public final ImageView ivImageReference;
    @NonNull
    public final ImageView ivPlaceholderImage;
    @NonNull
    public final RelativeLayout rlReferenceImageLayout;
    @NonNull
    public final Toolbar toolbarActionbar;
    @NonNull
    public final TextView tvStatusText;
    @NonNull
    public final TextView tvTaskArea;
    @NonNull
    public final TextView tvTaskAreaLabel;
    @NonNull
    public final TextView tvTaskDescription;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final View vToolbarBorder;
    /**
     * Returned by getViewModel. Nothing in this class assigns it, so it stays null until set
     * elsewhere.
     */
    public TaskDetailsActivity.TaskDetailsViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots; the views
     * arrive already found in the inflated layout and are stored as given.
     */
    public TaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fabFullScreen, TouchImageView ivFullImageReference,
        ImageView ivImageReference, ImageView ivPlaceholderImage,
        RelativeLayout rlReferenceImageLayout, Toolbar toolbarActionbar, TextView tvStatusText,
        TextView tvTaskArea, TextView tvTaskAreaLabel, TextView tvTaskDescription,
        TextView tvTaskName, View vToolbarBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFullScreen = fabFullScreen;
        this.ivFullImageReference = ivFullImageReference;
        this.ivImageReference = ivImageReference;
        this.ivPlaceholderImage = ivPlaceholderImage;
        this.rlReferenceImageLayout = rlReferenceImageLayout;
        this.toolbarActionbar = toolbarActionbar;
        this.tvStatusText = tvStatusText;
        this.tvTaskArea = tvTaskArea;
        this.tvTaskAreaLabel = tvTaskAreaLabel;
        this.tvTaskDescription = tvTaskDescription;
        this.tvTaskName = tvTaskName;
        this.vToolbarBorder = vToolbarBorder;
    }

    public abstract void setViewModel(@Nullable TaskDetailsActivity.TaskDetailsViewModel viewModel);

    @Nullable
    public TaskDetailsActivity.TaskDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so all inflation paths
        // share the one layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TaskDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; the layout is inflated into root and added to
        // it only if attachToRoot is true.
        return ViewDataBinding.<TaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<TaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_task_details layout, since the cast assumes
        // bind returns this binding type for that layout id.
        return (TaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
    }
}
