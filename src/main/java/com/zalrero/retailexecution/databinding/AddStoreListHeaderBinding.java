/*
 * Declares the typed binding for the store list header layout, holding the current header view
 * model and offering static inflate and bind entry points that all target
 * list_item_add_store_header. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind. A concrete subclass supplies setViewModel, and because
 * getViewModel only returns mViewModel, that setter has to store into this field.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;

public abstract class AddStoreListHeaderBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel and by the subclass each time it rebinds.
   */
  public AddStoreRecyclerAdapter.AddStoreListHeaderViewModel mViewModel;

  public AddStoreListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AddStoreRecyclerAdapter.AddStoreListHeaderViewModel viewModel);

  public AddStoreRecyclerAdapter.AddStoreListHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, the caller must add the returned root
   * to a parent itself.
   */
  public static AddStoreListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddStoreListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStoreListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result of inflateInternal is cast to this type, and the layout id passed here is what
    // ties the inflated view to this binding.
    return (AddStoreListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_store_header, root, attachToRoot, component);
  }

  @Deprecated
  public static AddStoreListHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (AddStoreListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_store_header, null, false, component);
  }

  public static AddStoreListHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStoreListHeaderBinding bind(View view, Object component) {
    return (AddStoreListHeaderBinding)bind(component, view, R.layout.list_item_add_store_header);
  }
}
