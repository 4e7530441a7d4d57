/*
 * Exposes the BigImageView of the full-screen image layout, with static factories that inflate
 * R.layout.fragment_full_screen_image or bind an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Every inflate ends in ViewDataBinding.inflateInternal,
 * and every bind ends in the base bind, both with the same layout id.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.github.piasy.biv.view.BigImageView;
import com.zalrero.retailexecution.R;

public abstract class FullScreenImageFragmentBinding extends ViewDataBinding {
  public final BigImageView ivImageDisplay;

  public FullScreenImageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BigImageView ivImageDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass supplies it from slot 1 of its mapped array.
    this.ivImageDisplay = ivImageDisplay;
  }

  public static FullScreenImageFragmentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FullScreenImageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result of inflateInternal is cast; the layout id decides which binding is created.
    return (FullScreenImageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_image, root, attachToRoot, component);
  }

  @Deprecated
  public static FullScreenImageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FullScreenImageFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_image, null, false, component);
  }

  public static FullScreenImageFragmentBinding bind(View view) {
    // Binds an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageFragmentBinding bind(View view, Object component) {
    return (FullScreenImageFragmentBinding)bind(component, view, R.layout.fragment_full_screen_image);
  }
}
