/*
 * Holds typed references to the full-screen message layout's action button, cancel container and
 * image, three text views and upgrade image, plus a FullScreenMessageViewModelBase variable. The
 * subclass's setViewModel stores the model, and getViewModel reads mViewModel, which is null until
 * set. Static inflate and bind overloads all target R.layout.layout_full_screen_message, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.FullScreenMessageViewModelBase;

public abstract class FullScreenMessageBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout cancelButton;

  public final ImageView cancelImage;

  public final TextView commentTv;

  public final TextView messageTv;

  public final TextView titleTv;

  public final ImageView upgradeIv;

  /**
   * Typed to the base view model class, so any subclass instance can be stored.
   */
  public FullScreenMessageViewModelBase mViewModel;

  public FullScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout cancelButton, ImageView cancelImage, TextView commentTv,
      TextView messageTv, TextView titleTv, ImageView upgradeIv) {
    // Every view field is final and set once from the subclass's mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.cancelImage = cancelImage;
    this.commentTv = commentTv;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.upgradeIv = upgradeIv;
  }

  /**
   * The subclass decides whether storing the model triggers a rebind.
   */
  public abstract void setViewModel(FullScreenMessageViewModelBase viewModel);

  public FullScreenMessageViewModelBase getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  public static FullScreenMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FullScreenMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id fixes which binding class inflateInternal returns before the cast.
    return (FullScreenMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_screen_message, root, attachToRoot, component);
  }

  @Deprecated
  public static FullScreenMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FullScreenMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_screen_message, null, false, component);
  }

  public static FullScreenMessageBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenMessageBinding bind(View view, Object component) {
    // Uses the same layout id as inflation, so both paths produce the same binding type.
    return (FullScreenMessageBinding)bind(component, view, R.layout.layout_full_screen_message);
  }
}
