/*
 * Base type for the retake-images layout, exposing three scene image views (first, middle, last)
 * and a RetakeLayoutViewModel slot. Every static inflate and bind overload targets
 * layout_snapshot_retake_images. The shorter overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated ones. Storing the view model is left to a subclass's
 * setViewModel, and getViewModel returns whatever it put in mViewModel.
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

import com.zalrero.retailexecution.camerax.viewmodel.RetakeLayoutViewModel;

public abstract class RetakeImagesDisplayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstSceneImageView;
  @NonNull
  public final ImageView lastSceneImageView;
  @NonNull
  public final ImageView middleSceneImageView;

  /**
   * Null until a subclass's setViewModel stores a view model.
   */
  public RetakeLayoutViewModel mViewModel;

  /**
   * The image views arrive in the order first, last, middle. A subclass that passes them in
   * another order assigns them to the wrong fields.
   */
  public RetakeImagesDisplayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstSceneImageView, ImageView lastSceneImageView,
      ImageView middleSceneImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSceneImageView = firstSceneImageView;
    this.lastSceneImageView = lastSceneImageView;
    this.middleSceneImageView = middleSceneImageView;
  }

  /**
   * The deprecated overloads take an explicit binding component. The ones below pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static RetakeImagesDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<RetakeImagesDisplayLayoutBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.layout_snapshot_retake_images, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static RetakeImagesDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RetakeImagesDisplayLayoutBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.layout_snapshot_retake_images, null, false, bindingComponent);
  }

  @Deprecated
  public static RetakeImagesDisplayLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_snapshot_retake_images.
    return (RetakeImagesDisplayLayoutBinding)bind(bindingComponent, view, com.zalrero.retailexecution.R.layout.layout_snapshot_retake_images);
  }

  public static RetakeImagesDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RetakeImagesDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RetakeImagesDisplayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable RetakeLayoutViewModel viewModel);

  @Nullable
  public RetakeLayoutViewModel getViewModel() {
    return mViewModel;
  }
}
