/*
 * Declares the binding for a group header row of the add-task list: one title text view and a
 * bindable AddTaskListGroupViewModel. All inflate and bind variants resolve to the
 * list_item_add_task_group layout, and the shorter forms supply the default binding component.
 * setViewModel is abstract, so the concrete subclass decides how assigning a view model schedules
 * a rebind.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListGroupViewModel;

public abstract class AddTaskListItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeGroupTextView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public AddTaskListGroupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the concrete binding registers.
   */
  public AddTaskListItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeGroupTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeGroupTextView = typeGroupTextView;
  }

  public abstract void setViewModel(@Nullable AddTaskListGroupViewModel viewModel);

  @Nullable
  public AddTaskListGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddTaskListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTaskListItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTaskListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding attached
    // to the new views.
    return ViewDataBinding.<AddTaskListItemGroupBinding>inflateInternal(inflater, R.layout.list_item_add_task_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddTaskListItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached.
    return ViewDataBinding.<AddTaskListItemGroupBinding>inflateInternal(inflater, R.layout.list_item_add_task_group, null, false, component);
  }

  @NonNull
  public static AddTaskListItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTaskListItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from list_item_add_task_group,
    // then narrows it to this type.
    return (AddTaskListItemGroupBinding)bind(component, view, R.layout.list_item_add_task_group);
  }
}
