/*
 * Declares the view references and the viewModel slot for the list_item_route layout, plus static
 * inflate and bind methods that build a binding through ViewDataBinding. RouteListItemBindingImpl
 * implements setViewModel and keeps the views in step with the view model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.RoutesRecyclerViewAdapter;

public abstract class RouteListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRouteName;

  /**
   * Returned as is by getViewModel, and null until setViewModel assigns it.
   */
  public RoutesRecyclerViewAdapter.RouteListItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class tracks, passed
   * through to ViewDataBinding.
   */
  public RouteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvRouteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvRouteName = tvRouteName;
  }

  public abstract void setViewModel(
      @Nullable RoutesRecyclerViewAdapter.RouteListItemViewModel viewModel);

  @Nullable
  public RoutesRecyclerViewAdapter.RouteListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it.
    return (RouteListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_route, root, attachToRoot, component);
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout params from one.
    return (RouteListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_route, null, false, component);
  }

  /**
   * For a view already inflated from list_item_route; it binds the view without inflating again.
   */
  public static RouteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouteListItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item_route);
  }
}
