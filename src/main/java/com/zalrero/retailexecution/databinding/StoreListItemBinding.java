/*
 * Abstract binding for the list_item_store layout, holding its ten views and the bound
 * StoreViewModel. Static factories inflate that layout or attach to an existing view through
 * ViewDataBinding, and the non-deprecated ones use DataBindingUtil's default component.
 * setViewModel is left to the concrete subclass.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel;

public abstract class StoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flOpenStore;

  @NonNull
  public final FrameLayout flVisitDateInfo;

  @NonNull
  public final ImageView ivReportImage;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLastVisitDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final ImageView tvStart;

  /**
   * Read by getViewModel, which returns null until a view model is stored here.
   */
  public StoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come in the order the subclass maps them from the layout.
   */
  public StoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flOpenStore, FrameLayout flVisitDateInfo, ImageView ivReportImage,
      ImageView ivStoreImage, TextView tvAddress, TextView tvDistance, TextView tvLastVisitDate,
      TextView tvName, TextView tvNew, ImageView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOpenStore = flOpenStore;
    this.flVisitDateInfo = flVisitDateInfo;
    this.ivReportImage = ivReportImage;
    this.ivStoreImage = ivStoreImage;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLastVisitDate = tvLastVisitDate;
    this.tvName = tvName;
    this.tvNew = tvNew;
    this.tvStart = tvStart;
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil.getDefaultComponent() and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters and, when attachToRoot is true,
   * the inflated view is added to it.
   */
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_store and returns the binding created for it, cast to this type.
    return (StoreListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (StoreListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_store, using the default
   * component.
   */
  public static StoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (StoreListItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_store);
  }

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);
}
