/*
 * Declares the views of the activity_routes_map layout that code can reach by name, the
 * RoutesMapViewModel slot, and static inflate and bind methods that create the binding through
 * ViewDataBinding. This class declares no observable fields and no binding pass. setViewModel is
 * left abstract for an implementing class, and getViewModel returns whatever that class stored.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.RoutesMapViewModel;

public abstract class RoutesMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRouteDetails;

  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final ImageView ivStoreInfo;

  @NonNull
  public final ConstraintLayout llBottomInfoDrawer;

  @NonNull
  public final NestedScrollView nscBottomDrawer;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final TextView tvRouteDescription;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNumber;

  @NonNull
  public final TextView tvStoreVisitDate;

  @NonNull
  public final TextView tvStoresCount;

  @NonNull
  public final View vBottomDrawerSeparator;

  @NonNull
  public final View vToolbarBorder;

  /**
   * Nothing in this class assigns it, so it stays null unless an implementation of setViewModel
   * sets it.
   */
  public RoutesMapViewModel mViewModel;

  /**
   * Sixteen view references are stored once in final fields, so a binding always refers to the
   * same views. _localFieldCount goes straight to ViewDataBinding as the number of observable
   * slots.
   */
  public RoutesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRouteDetails, CoordinatorLayout drawerLayout, ImageView ivStoreImage,
      ImageView ivStoreInfo, ConstraintLayout llBottomInfoDrawer, NestedScrollView nscBottomDrawer,
      Toolbar toolbarActionbar, TextView tvRouteDescription, TextView tvRouteName,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvStoreNumber,
      TextView tvStoreVisitDate, TextView tvStoresCount, View vBottomDrawerSeparator,
      View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRouteDetails = clRouteDetails;
    this.drawerLayout = drawerLayout;
    this.ivStoreImage = ivStoreImage;
    this.ivStoreInfo = ivStoreInfo;
    this.llBottomInfoDrawer = llBottomInfoDrawer;
    this.nscBottomDrawer = nscBottomDrawer;
    this.toolbarActionbar = toolbarActionbar;
    this.tvRouteDescription = tvRouteDescription;
    this.tvRouteName = tvRouteName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStoreNumber = tvStoreNumber;
    this.tvStoreVisitDate = tvStoreVisitDate;
    this.tvStoresCount = tvStoresCount;
    this.vBottomDrawerSeparator = vBottomDrawerSeparator;
    this.vToolbarBorder = vToolbarBorder;
  }

  /**
   * The implementing class decides how a new or null view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable RoutesMapViewModel viewModel);

  @Nullable
  public RoutesMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoutesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (RoutesMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_routes_map, root, attachToRoot, component);
  }

  @NonNull
  public static RoutesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout params from one.
    return (RoutesMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_routes_map, null, false, component);
  }

  /**
   * For a view already inflated from activity_routes_map; it creates the binding without inflating
   * again.
   */
  public static RoutesMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutesMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoutesMapBinding) ViewDataBinding.bind(component, view, R.layout.activity_routes_map);
  }
}
