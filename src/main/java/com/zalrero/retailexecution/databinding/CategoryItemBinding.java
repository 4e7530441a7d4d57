/*
 * Holds the two text views of a category list row and the static entry points that inflate or
 * attach R.layout.list_item_category. The concrete subclass binds a
 * CategoriesFragment.CategoryListItemViewModel to these views. The short overloads forward to the
 * deprecated component-taking ones, using DataBindingUtil's default component.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.fragment.CategoriesFragment;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvProductsCollected;

  /**
   * Null until setViewModel is called. getViewModel returns it as it stands.
   */
  public CategoriesFragment.CategoryListItemViewModel mViewModel;

  /**
   * The two text views are stored as given, and the local field count goes straight to
   * ViewDataBinding.
   */
  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvProductsCollected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvProductsCollected = tvProductsCollected;
  }

  public abstract void setViewModel(
      CategoriesFragment.CategoryListItemViewModel viewModel);

  public CategoriesFragment.CategoryListItemViewModel getViewModel() {
    return mViewModel;
  }

  public static CategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a row inflated without a parent or its layout parameters, and not attached.
   */
  public static CategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @Deprecated
  public static CategoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  @Deprecated
  public static CategoryItemBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (CategoryItemBinding)bind(component, view, R.layout.list_item_category);
  }
}
