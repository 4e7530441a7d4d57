/*
 * Abstract binding for the activity_store_details_info layout, holding its container, back-arrow
 * and store-name views and a StoreDetailsInfoViewModel variable. The static inflate and bind
 * methods create or attach an instance for that layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is left to the subclass, and getViewModel returns whatever
 * that subclass stored in mViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoViewModel;

public abstract class StoreDetailsInfoBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView ivArrowBack;

  public final TextView tvStoreName;

  /**
   * Null until setViewModel stores a model.
   */
  public StoreDetailsInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  public StoreDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivArrowBack, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivArrowBack = ivArrowBack;
    this.tvStoreName = tvStoreName;
  }

  public abstract void setViewModel(StoreDetailsInfoViewModel viewModel);

  public StoreDetailsInfoViewModel getViewModel() {
    return mViewModel;
  }

  public static StoreDetailsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed here is this binding's own layout.
   */
  @Deprecated
  public static StoreDetailsInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (StoreDetailsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_details_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static StoreDetailsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (StoreDetailsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_details_info, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static StoreDetailsInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsInfoBinding bind(View view,
      Object bindingComponent) {
    return (StoreDetailsInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_store_details_info);
  }
}
