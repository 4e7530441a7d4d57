/*
 * Holds typed references to the views of the activity_select_route layout (a next button, a route
 * selector container, a route spinner, a toolbar and an initial-text label) together with the
 * bound SelectRouteViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_route. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setViewModel, and getViewModel reads back mViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.SelectRouteViewModel;
import com.zalrero.retailexecution.ui.widgets.SameSelectingSpinner;

public abstract class SelectRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlRouteSelector;

  @NonNull
  public final SameSelectingSpinner sRoutesSpinner;

  @NonNull
  public final Toolbar toolbarAction;

  @NonNull
  public final TextView tvSpinnerInitialText;

  /**
   * Stays null until a model is set, so getViewModel and any subclass logic that reads it must
   * handle null.
   */
  public SelectRouteViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are stored as passed into the final fields.
   */
  public SelectRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RelativeLayout rlRouteSelector, SameSelectingSpinner sRoutesSpinner,
      Toolbar toolbarAction, TextView tvSpinnerInitialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rlRouteSelector = rlRouteSelector;
    this.sRoutesSpinner = sRoutesSpinner;
    this.toolbarAction = toolbarAction;
    this.tvSpinnerInitialText = tvSpinnerInitialText;
  }

  public abstract void setViewModel(@Nullable SelectRouteViewModel viewModel);

  @Nullable
  public SelectRouteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the new hierarchy is added to root.
   */
  @NonNull
  public static SelectRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectRouteBinding>inflateInternal(inflater, R.layout.activity_select_route, root, attachToRoot, component);
  }

  @NonNull
  public static SelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: it delegates with a null root and attachToRoot false, so the layout is
    // inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectRouteBinding>inflateInternal(inflater, R.layout.activity_select_route, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static SelectRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectRouteBinding)bind(component, view, R.layout.activity_select_route);
  }
}
