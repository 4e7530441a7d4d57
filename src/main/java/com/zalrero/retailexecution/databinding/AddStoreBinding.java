/*
 * Abstract binding for the activity_add_store layout: it holds the toolbar view and the bindable
 * AddStoreViewModel. It also provides static factories. The inflate and bind overloads without a
 * component forward to the deprecated forms, passing DataBindingUtil.getDefaultComponent(). Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_add_store,
 * and the concrete subclass built for the layout is returned as this type.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.AddStoreViewModel;

public abstract class AddStoreBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionToolbar;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it may be null.
   */
  @Bindable
  public AddStoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (two in
   * AddStoreBindingImpl).
   */
  public AddStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionToolbar = actionToolbar;
  }

  public abstract void setViewModel(@Nullable AddStoreViewModel viewModel);

  @Nullable
  public AddStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a binding component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<AddStoreBinding>inflateInternal(inflater, R.layout.activity_add_store, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the view detached, with no parent layout parameters applied.
    return ViewDataBinding.<AddStoreBinding>inflateInternal(inflater, R.layout.activity_add_store, null, false, bindingComponent);
  }

  public static AddStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_add_store layout for the cast to this type to hold.
    return (AddStoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_store);
  }
}
