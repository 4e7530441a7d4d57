/*
 * Typed binding for the list_item_sub_task layout: it holds the five views the layout binds (a
 * container, two images, two texts) and a StoreTaskViewModelBase variable, and leaves setViewModel
 * to a concrete subclass. The static inflate and bind methods pass the default DataBindingUtil
 * component to ViewDataBinding and cast the result to this type.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase;

public abstract class SubTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView ivCompletionStatus;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final TextView tvCompletionText;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getViewModel; no code in this class assigns it.
   */
  public StoreTaskViewModelBase mViewModel;

  public SubTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainLayout, ImageView ivCompletionStatus, ImageView ivMainImage,
      TextView tvCompletionText, TextView tvName) {
    // _localFieldCount is the number of observable fields the concrete subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.ivCompletionStatus = ivCompletionStatus;
    this.ivMainImage = ivMainImage;
    this.tvCompletionText = tvCompletionText;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable StoreTaskViewModelBase viewModel);

  @Nullable
  public StoreTaskViewModelBase getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubTaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sub_task, null, false, component);
  }

  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent lets the layout's params be resolved; attachToRoot decides whether the new
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubTaskListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sub_task, root, attachToRoot, component);
  }

  /**
   * Wraps a view of list_item_sub_task that is already inflated instead of inflating a new one.
   */
  public static SubTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubTaskListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubTaskListItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_sub_task);
  }
}
