/*
 * Declares the typed binding for a store list row, exposing its views as final fields and holding
 * the current row view model. The constructor receives every view from the subclass, which takes
 * them out of the mapped bindings array. The static inflate and bind overloads all resolve to
 * list_item_add_store, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Because getViewModel only returns
 * mViewModel, the subclass's setViewModel has to store into it.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.AddStoreRecyclerAdapter;
import com.zalrero.retailexecution.ui.widgets.localized.LocalizedRobotoTextView;

public abstract class AddStoreListItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor. The subclass chooses which bindings array
   * entry feeds each parameter, so the parameter order here must match its call.
   */
  public final ImageView ivInfo;

  public final ImageView ivRadius;

  public final ImageView ivReportReady;

  public final RelativeLayout rlInfo;

  public final LinearLayout storeItem;

  public final TextView tvAddress;

  public final LocalizedRobotoTextView tvId;

  public final LocalizedRobotoTextView tvLastVisit;

  public final TextView tvName;

  public final LocalizedRobotoTextView tvRadius;

  /**
   * Read by the subclass both when it rebinds and when a click arrives.
   */
  public AddStoreRecyclerAdapter.AddStoreListItemViewModel mViewModel;

  public AddStoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, ImageView ivRadius, ImageView ivReportReady, RelativeLayout rlInfo,
      LinearLayout storeItem, TextView tvAddress, LocalizedRobotoTextView tvId,
      LocalizedRobotoTextView tvLastVisit, TextView tvName, LocalizedRobotoTextView tvRadius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivRadius = ivRadius;
    this.ivReportReady = ivReportReady;
    this.rlInfo = rlInfo;
    this.storeItem = storeItem;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvLastVisit = tvLastVisit;
    this.tvName = tvName;
    this.tvRadius = tvRadius;
  }

  public abstract void setViewModel(AddStoreRecyclerAdapter.AddStoreListItemViewModel viewModel);

  public AddStoreRecyclerAdapter.AddStoreListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, the caller must add the returned root
   * itself.
   */
  public static AddStoreListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AddStoreListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStoreListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id passed here ties inflation to list_item_add_store, and the result is cast to
    // this type.
    return (AddStoreListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_store, root, attachToRoot, component);
  }

  @Deprecated
  public static AddStoreListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (AddStoreListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_add_store, null, false, component);
  }

  public static AddStoreListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddStoreListItemBinding bind(View view, Object component) {
    // Looks up the binding for an already inflated view by the same layout id and casts it to this
    // type.
    return (AddStoreListItemBinding)bind(component, view, R.layout.list_item_add_store);
  }
}
