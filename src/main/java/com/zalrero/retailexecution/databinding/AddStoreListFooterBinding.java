/*
 * Abstract binding for the list_item_add_store_footer layout: it exposes no child views, only the
 * root and the bindable AddStoreListFooterViewModel. The inflate and bind overloads without a
 * component forward to the deprecated forms, passing DataBindingUtil.getDefaultComponent(). Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_add_store_footer, and the concrete subclass made for that layout is returned.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;

public abstract class AddStoreListFooterBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel and read back by getViewModel; null means no view
   * model is bound.
   */
  @Bindable
  public AddStoreRecyclerAdapter.AddStoreListFooterViewModel mViewModel;

  /**
   * Subclasses pass 1 here, for the single display field they observe.
   */
  public AddStoreListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable AddStoreRecyclerAdapter.AddStoreListFooterViewModel viewModel);

  @Nullable
  public AddStoreRecyclerAdapter.AddStoreListFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddStoreListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component pass DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStoreListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, a non-null root is used only for layout parameters.
    return ViewDataBinding.<AddStoreListFooterBinding>inflateInternal(inflater, R.layout.list_item_add_store_footer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddStoreListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddStoreListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so it gets no parent layout parameters.
    return ViewDataBinding.<AddStoreListFooterBinding>inflateInternal(inflater, R.layout.list_item_add_store_footer, null, false, bindingComponent);
  }

  public static AddStoreListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStoreListFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a list_item_add_store_footer layout for this cast to hold.
    return (AddStoreListFooterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_add_store_footer);
  }
}
