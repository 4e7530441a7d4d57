/*
 * Holds typed references to the views of activity_select_store_route (a routes RecyclerView, a
 * toolbar and a border view) plus the bound SelectStoreRouteViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.SelectStoreRouteViewModel;

public abstract class SelectStoreRouteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoutesList;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final View vToolbarBorder;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  public SelectStoreRouteViewModel mViewModel;

  /**
   * The views are stored exactly as passed; _localFieldCount goes to the base class.
   */
  public SelectStoreRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoutesList, Toolbar toolbarActionbar, View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoutesList = rvRoutesList;
    this.toolbarActionbar = toolbarActionbar;
    this.vToolbarBorder = vToolbarBorder;
  }

  public abstract void setViewModel(@Nullable SelectStoreRouteViewModel viewModel);

  @Nullable
  public SelectStoreRouteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static SelectStoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectStoreRouteBinding>inflateInternal(inflater, R.layout.activity_select_store_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static SelectStoreRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStoreRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectStoreRouteBinding>inflateInternal(inflater, R.layout.activity_select_store_route, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new hierarchy.
   */
  public static SelectStoreRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStoreRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectStoreRouteBinding)bind(component, view, R.layout.activity_select_store_route);
  }
}
