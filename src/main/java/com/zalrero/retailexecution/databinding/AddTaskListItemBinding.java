/*
 * Declares the check box, task image and two text views of one add-task list row,
 * list_item_add_task, with a slot for its AddTaskListItemViewModel. Static factories inflate that
 * layout or bind an existing view and cast the result to this type, while subclasses implement
 * setViewModel and the binding itself.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListItemViewModel;

public abstract class AddTaskListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The four views are stored in final fields, so the same instances serve for the binding's
   * lifetime; _localFieldCount goes to the base.
   */
  public AddTaskListItemBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final android.widget.CheckBox cbAdd, final android.widget.ImageView ivTaskImage,
      final android.widget.TextView tvInChecklist, final android.widget.TextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAdd = cbAdd;
    this.ivTaskImage = ivTaskImage;
    this.tvInChecklist = tvInChecklist;
    this.tvSceneName = tvSceneName;
  }

  public final android.widget.CheckBox cbAdd;

  public final android.widget.ImageView ivTaskImage;

  public final android.widget.TextView tvInChecklist;

  public final android.widget.TextView tvSceneName;

  /**
   * Filled by a subclass's setViewModel and read back by getViewModel; null until one is set.
   */
  public AddTaskListItemViewModel mViewModel;

  public abstract void setViewModel(AddTaskListItemViewModel ViewModel);

  public AddTaskListItemViewModel getViewModel() {
    return mViewModel;
  }

  public static AddTaskListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTaskListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds as long as list_item_add_task maps to an AddTaskListItemBinding subclass.
    return (AddTaskListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_task, root, attachToRoot, component);
  }

  public static AddTaskListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTaskListItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the row comes back unattached, ready for the caller to
    // add to a container.
    return (AddTaskListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_task, null, false, component);
  }

  public static AddTaskListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static AddTaskListItemBinding bind(View view, Object component) {
    // Wraps a view already inflated from list_item_add_task instead of inflating a new one.
    return (AddTaskListItemBinding)bind(component, view, R.layout.list_item_add_task);
  }
}
