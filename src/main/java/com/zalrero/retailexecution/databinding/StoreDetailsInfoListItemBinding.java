/*
 * Abstract binding for the list_item_store_details_info layout, exposing its icon, subtitle and
 * title views as public final fields; it declares no view model or other variable. Static inflate
 * and bind overloads create or attach instances for that layout, and the ones without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;

public abstract class StoreDetailsInfoListItemBinding extends ViewDataBinding {
  public final ImageView ivStoreDetailsIcon;

  public final TextView tvStoreDetailsSubtitle;

  public final TextView tvStoreDetailsTitle;

  /**
   * Parameter order is icon, subtitle, title; the subclass passes slots 1, 3 and 2 to match.
   */
  public StoreDetailsInfoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreDetailsIcon, TextView tvStoreDetailsSubtitle,
      TextView tvStoreDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreDetailsIcon = ivStoreDetailsIcon;
    this.tvStoreDetailsSubtitle = tvStoreDetailsSubtitle;
    this.tvStoreDetailsTitle = tvStoreDetailsTitle;
  }

  /**
   * Uses the default binding component.
   */
  public static StoreDetailsInfoListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id passed here is this binding's own layout.
   */
  @Deprecated
  public static StoreDetailsInfoListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (StoreDetailsInfoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_details_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static StoreDetailsInfoListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsInfoListItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root and attachToRoot false return the inflated view detached.
    return (StoreDetailsInfoListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_details_info, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static StoreDetailsInfoListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDetailsInfoListItemBinding bind(View view,
      Object bindingComponent) {
    return (StoreDetailsInfoListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_store_details_info);
  }
}
