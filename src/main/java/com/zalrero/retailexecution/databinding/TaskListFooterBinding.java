/*
 * Inflates or attaches the add-task footer layout and exposes its card, label and icon as final
 * fields. Every inflate and bind overload ends in a ViewDataBinding helper keyed by the
 * list_item_task_footer layout. The non-deprecated overloads supply DataBindingUtil's default
 * component in place of an explicit one.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;

public abstract class TaskListFooterBinding extends ViewDataBinding {
  public final CardView addTaskLayout;

  public final TextView addTaskTextView;

  public final ImageView ivAddTask;

  /**
   * Stores the three views exactly as passed, so callers must supply them in card, text, image
   * order.
   */
  public TaskListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addTaskLayout, TextView addTaskTextView, ImageView ivAddTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTaskLayout = addTaskLayout;
    this.addTaskTextView = addTaskTextView;
    this.ivAddTask = ivAddTask;
  }

  public static TaskListFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is left unattached for
   * the caller to add.
   */
  public static TaskListFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaskListFooterBinding>inflateInternal(inflater, R.layout.list_item_task_footer, root, attachToRoot, component);
  }

  @Deprecated
  public static TaskListFooterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TaskListFooterBinding>inflateInternal(inflater, R.layout.list_item_task_footer, null, false, component);
  }

  /**
   * The view must be the root of list_item_task_footer, and the resulting binding is cast to this
   * type.
   */
  public static TaskListFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListFooterBinding bind(View view, Object component) {
    return (TaskListFooterBinding)bind(component, view, R.layout.list_item_task_footer);
  }
}
