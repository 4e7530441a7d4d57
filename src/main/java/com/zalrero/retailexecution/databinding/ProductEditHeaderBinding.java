/*
 * Declares the binding type for the list_item_product_edit_header layout. Callers create it
 * through the static inflate or bind factories and then pass a ProductEditHeaderViewModel to
 * setViewModel. The non-deprecated factories call the deprecated ones with the default component.
 * Those in turn reach ViewDataBinding, which builds the concrete binding for that layout.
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
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter;

public abstract class ProductEditHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel, and stays null until one is set. Subclasses
   * write it in setViewModel and read it during executeBindings, and getViewModel returns it
   * unchanged.
   */
  public ProductEditExpandableAdapter.ProductEditHeaderViewModel mViewModel;

  public ProductEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each concrete binding implements this by storing the model, marking itself dirty and
   * requesting a rebind. The views therefore change on the next binding pass, not during this
   * call.
   */
  public abstract void setViewModel(
      @Nullable ProductEditExpandableAdapter.ProductEditHeaderViewModel viewModel);

  @Nullable
  public ProductEditExpandableAdapter.ProductEditHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, as every non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header row layout. With attachToRoot false, root only supplies layout
    // parameters, and the returned binding's root view is not added to it.
    return ViewDataBinding.<ProductEditHeaderBinding>inflateInternal(inflater, R.layout.list_item_product_edit_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProductEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<ProductEditHeaderBinding>inflateInternal(inflater, R.layout.list_item_product_edit_header, null, false, component);
  }

  public static ProductEditHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from the
    // list_item_product_edit_header layout.
    return (ProductEditHeaderBinding)bind(component, view, R.layout.list_item_product_edit_header);
  }
}
