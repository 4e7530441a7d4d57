/*
 * Declares the binding for the barcode rescan activity. It exposes the rescan button, collapsing
 * layout, toolbar and toolbar border, plus a bindable BarcodeRescanViewModel. Every inflate and
 * bind variant resolves to the activity_barcode_rescan layout, and the short forms supply the
 * default binding component. setViewModel is abstract, so a concrete subclass decides which views
 * react when the view model is assigned.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.BarcodeRescanViewModel;

/**
 * Instances come from the static inflate or bind methods.
 */
public abstract class BarcodeRescanBinding extends ViewDataBinding {
  @NonNull
  public final Button bRescan;

  @NonNull
  public final LinearLayout collapsingLayout;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final View vToolbarBorder;

  /**
   * Public and bindable; set through setViewModel and read through getViewModel.
   */
  @Bindable
  public BarcodeRescanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register.
   */
  public BarcodeRescanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRescan, LinearLayout collapsingLayout, Toolbar toolbarActionbar, View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRescan = bRescan;
    this.collapsingLayout = collapsingLayout;
    this.toolbarActionbar = toolbarActionbar;
    this.vToolbarBorder = vToolbarBorder;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BarcodeRescanViewModel viewModel);

  @Nullable
  public BarcodeRescanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BarcodeRescanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarcodeRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity layout under root when given and returns its binding.
    return ViewDataBinding.<BarcodeRescanBinding>inflateInternal(inflater, R.layout.activity_barcode_rescan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BarcodeRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is returned detached.
    return ViewDataBinding.<BarcodeRescanBinding>inflateInternal(inflater, R.layout.activity_barcode_rescan, null, false, component);
  }

  @NonNull
  public static BarcodeRescanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarcodeRescanBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view inflated from activity_barcode_rescan and narrows
    // it to this type.
    return (BarcodeRescanBinding) ViewDataBinding.bind(component, view, R.layout.activity_barcode_rescan);
  }
}
