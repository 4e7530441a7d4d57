/*
 * Declares the views and view-model slot of the add-task screen layout, activity_add_task, and
 * offers static factories that inflate that layout or bind an inflated view to it. Subclasses
 * supply setViewModel and the binding logic, and getViewModel returns whatever mViewModel last
 * held.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskViewModel;

public abstract class AddTaskBinding extends androidx.databinding.ViewDataBinding {
  /**
   * _localFieldCount is passed to the base and tells it how many observable fields a subclass may
   * register.
   */
  public AddTaskBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
      final int _localFieldCount, final androidx.constraintlayout.widget.ConstraintLayout rlSelectStore,
      final android.widget.ExpandableListView rvStoresList,
      final androidx.appcompat.widget.Toolbar toolbarActionbar, final View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelectStore = rlSelectStore;
    this.rvStoresList = rvStoresList;
    this.toolbarActionbar = toolbarActionbar;
    this.vToolbarBorder = vToolbarBorder;
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rlSelectStore;

  public final android.widget.ExpandableListView rvStoresList;

  public final androidx.appcompat.widget.Toolbar toolbarActionbar;

  public final View vToolbarBorder;

  /**
   * Written by a subclass's setViewModel and null until then.
   */
  public AddTaskViewModel mViewModel;

  public abstract void setViewModel(AddTaskViewModel ViewModel);

  public AddTaskViewModel getViewModel() {
    return mViewModel;
  }

  public static AddTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTaskBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds as long as activity_add_task maps to an AddTaskBinding subclass.
    return (AddTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  public static AddTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTaskBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree comes back unattached.
    return (AddTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  public static AddTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static AddTaskBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_add_task rather than inflating a new one.
    return (AddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}
