/*
 * Base type for a single reference-image list item, holding its ImageView and the
 * ReferenceImageItemViewModel it shows. Every static inflate and bind overload resolves to the
 * list_item_reference_image layout. The shorter overloads supply DataBindingUtil's default binding
 * component and call the deprecated ones. Setting the view model is left to a subclass.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel;

public abstract class ReferenceImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStoreImage;

  /**
   * Stored by a subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  public ReferenceImageItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  public ReferenceImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStoreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreImage = ivStoreImage;
  }

  /**
   * The deprecated overloads take an explicit binding component. The ones below pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static ReferenceImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ReferenceImageItemBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.list_item_reference_image, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ReferenceImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReferenceImageItemBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.list_item_reference_image, null, false, bindingComponent);
  }

  @Deprecated
  public static ReferenceImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated. The cast assumes the view comes from
    // list_item_reference_image.
    return (ReferenceImageItemBinding)bind(bindingComponent, view, com.zalrero.retailexecution.R.layout.list_item_reference_image);
  }

  public static ReferenceImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ReferenceImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReferenceImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ReferenceImageItemViewModel viewModel);

  @Nullable
  public ReferenceImageItemViewModel getViewModel() {
    return mViewModel;
  }
}
