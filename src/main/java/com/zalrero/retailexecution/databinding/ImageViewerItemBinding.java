/*
 * Abstract binding for the list_item_image_view layout that exposes its delete-mark and image
 * views. The two-argument inflate and single-argument bind look up
 * DataBindingUtil.getDefaultComponent() and pass it on. The three-argument inflate forwards to the
 * single-argument one. The deprecated component-taking forms call inflateInternal or bind with
 * this layout id and cast the result.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;

public abstract class ImageViewerItemBinding extends ViewDataBinding {
  public final ImageView ivDeleteMark;

  public final ImageView ivImage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because it
   * observes nothing.
   */
  public ImageViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteMark, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteMark = ivDeleteMark;
    this.ivImage = ivImage;
  }

  /**
   * The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component argument.
   */
  public static ImageViewerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, this inflates via the two-argument form, which passes a null root and
   * attachToRoot false.
   */
  public static ImageViewerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ImageViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ImageViewerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ImageViewerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_view, null, false, component);
  }

  public static ImageViewerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerItemBinding bind(View view, Object component) {
    // The layout id tells the framework which binding to build for view. The result is cast to
    // this abstract type.
    return (ImageViewerItemBinding)bind(component, view, R.layout.list_item_image_view);
  }
}
