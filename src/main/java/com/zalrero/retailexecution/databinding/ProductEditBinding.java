/*
 * Abstract data binding for the activity_product_edit layout. It holds the metrics list, the
 * toolbar and the toolbar border views plus the ProductEditViewModel variable, and leaves
 * setViewModel to a concrete subclass. The inflate and bind factories all end in inflateInternal
 * or bind with that layout id, using the default binding component unless one is given.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.ProductEditViewModel;

public abstract class ProductEditBinding extends ViewDataBinding {
  public final ExpandableListView elvMetricsList;

  public final Toolbar toolbarActionbar;

  public final View vToolbarBorder;

  /**
   * Returned by getViewModel exactly as stored; null until a view model is set.
   */
  public ProductEditViewModel mViewModel;

  public ProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvMetricsList, Toolbar toolbarActionbar, View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvMetricsList = elvMetricsList;
    this.toolbarActionbar = toolbarActionbar;
    this.vToolbarBorder = vToolbarBorder;
  }

  public abstract void setViewModel(ProductEditViewModel viewModel);

  public ProductEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component to the deprecated forms
   * below.
   */
  public static ProductEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProductEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, root, attachToRoot, component);
  }

  @Deprecated
  public static ProductEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ProductEditBinding>inflateInternal(inflater, R.layout.activity_product_edit, null, false, component);
  }

  public static ProductEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditBinding bind(View view, Object component) {
    // The cast assumes the view belongs to the activity_product_edit layout.
    return (ProductEditBinding)bind(component, view, R.layout.activity_product_edit);
  }
}
