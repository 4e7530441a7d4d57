/*
 * Base binding for a store list group header. It holds the header image and text views as final
 * fields, plus the current StoreDateGroupViewModel, which a concrete subclass assigns through
 * setViewModel. The inflate overloads create the header from list_item_store_group_header, and the
 * bind overloads attach to a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.StoreDateGroupViewModel;

public abstract class StoreListGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreGroupHeaderImage;

  @NonNull
  public final TextView tvStoreGroupHeaderText;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until a model is set.
   */
  public StoreDateGroupViewModel mViewModel;

  public StoreListGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStoreGroupHeaderImage, TextView tvStoreGroupHeaderText) {
    // _localFieldCount tells the base class how many observable fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreGroupHeaderImage = ivStoreGroupHeaderImage;
    this.tvStoreGroupHeaderText = tvStoreGroupHeaderText;
  }

  public abstract void setViewModel(@Nullable StoreDateGroupViewModel viewModel);

  @Nullable
  public StoreDateGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. attachToRoot decides whether the header is added to root or
    // only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StoreListGroupHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_group_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (StoreListGroupHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_store_group_header, null, false, component);
  }

  public static StoreListGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the header layout and casts the result to this type.
    return (StoreListGroupHeaderBinding)ViewDataBinding.bind(component, view, R.layout.list_item_store_group_header);
  }
}
