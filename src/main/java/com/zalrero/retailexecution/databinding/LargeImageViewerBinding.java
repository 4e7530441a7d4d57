/*
 * Abstract binding for the activity_store_image layout. It exposes the full-screen placeholder
 * FrameLayout and the toolbar, and holds a LargeImageViewerViewModel in mViewModel. Writing that
 * field is left to the subclass's setViewModel. The two-argument inflate and single-argument bind
 * look up the default component and pass it on, and the three-argument inflate forwards to the
 * single-argument one. The deprecated overloads inflate or bind with this layout id.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.LargeImageViewerViewModel;

public abstract class LargeImageViewerBinding extends ViewDataBinding {
  public final FrameLayout fullScreenFragmentPlaceholder;

  public final Toolbar toolbarActionbar;

  /**
   * Read by getViewModel; the implementation's setViewModel is what writes it.
   */
  public LargeImageViewerViewModel mViewModel;

  public LargeImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullScreenFragmentPlaceholder, Toolbar toolbarActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenFragmentPlaceholder = fullScreenFragmentPlaceholder;
    this.toolbarActionbar = toolbarActionbar;
  }

  public abstract void setViewModel(LargeImageViewerViewModel viewModel);

  /**
   * Returns null until setViewModel or setVariable with id 1 has stored a view model.
   */
  public LargeImageViewerViewModel getViewModel() {
    return mViewModel;
  }

  public static LargeImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, this inflates via the two-argument form, which passes a null root and
   * attachToRoot false.
   */
  public static LargeImageViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LargeImageViewerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (LargeImageViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_image, root, attachToRoot, component);
  }

  @Deprecated
  public static LargeImageViewerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LargeImageViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_image, null, false, component);
  }

  public static LargeImageViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LargeImageViewerBinding bind(View view, Object component) {
    // The layout id selects the binding to build for view, and the result is cast to this type.
    return (LargeImageViewerBinding)bind(component, view, R.layout.activity_store_image);
  }
}
