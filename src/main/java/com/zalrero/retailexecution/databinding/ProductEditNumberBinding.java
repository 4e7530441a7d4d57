/*
 * Declares the binding type for the list_item_product_edit_number layout. Callers create it with
 * inflate or bind and then supply a ProductEditNumberViewModel through setViewModel. The
 * non-deprecated factories pass the default component to the deprecated overloads. Those call
 * ViewDataBinding, which builds the concrete binding for this layout.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel;

public abstract class ProductEditNumberBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel, or null before that. Subclasses read it when
   * binding and when handling clicks and edits.
   */
  public ProductEditNumberViewModel mViewModel;

  public ProductEditNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, flag the binding dirty and request a rebind, so the views
   * update later, in executeBindings.
   */
  public abstract void setViewModel(@Nullable ProductEditNumberViewModel viewModel);

  @Nullable
  public ProductEditNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, the same default every non-deprecated overload here uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the number row layout. When attachToRoot is false, root only contributes layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ProductEditNumberBinding>inflateInternal(inflater, R.layout.list_item_product_edit_number, root, attachToRoot, component);
  }

  @NonNull
  public static ProductEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ProductEditNumberBinding>inflateInternal(inflater, R.layout.list_item_product_edit_number, null, false, component);
  }

  public static ProductEditNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects the view to come from
    // list_item_product_edit_number.
    return (ProductEditNumberBinding)bind(component, view, R.layout.list_item_product_edit_number);
  }
}
