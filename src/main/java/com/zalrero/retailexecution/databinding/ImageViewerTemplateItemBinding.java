/*
 * Abstract binding for the list_item_image_template_view layout, with no named views and no
 * variables. The two-argument inflate and single-argument bind look up the default component and
 * pass it on. The three-argument inflate forwards to the single-argument one. The deprecated forms
 * call inflateInternal or bind with this layout id and cast the result.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;

public abstract class ImageViewerTemplateItemBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign; the implementation passes a local field count of 0.
   */
  public ImageViewerTemplateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component argument.
   */
  public static ImageViewerTemplateItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, this inflates a detached view, passing a null root and attachToRoot false.
   */
  public static ImageViewerTemplateItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerTemplateItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ImageViewerTemplateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_template_view, root, attachToRoot, component);
  }

  @Deprecated
  public static ImageViewerTemplateItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ImageViewerTemplateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_template_view, null, false, component);
  }

  public static ImageViewerTemplateItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewerTemplateItemBinding bind(View view, Object component) {
    // The layout id selects the binding for view, and the result is cast to this type.
    return (ImageViewerTemplateItemBinding)bind(component, view, R.layout.list_item_image_template_view);
  }
}
