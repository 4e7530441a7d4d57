/*
 * Holds typed references to the full-screen layout's toolbar container, toolbar, border view and
 * ViewPager2, plus a FullScreenViewModel variable. The subclass's setViewModel stores the model in
 * mViewModel, and getViewModel reads it back; it is null until set. Every factory overload routes
 * to inflateInternal or the base bind with R.layout.activity_full_screen, using the default
 * component when none is passed.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.FullScreenViewModel;

public abstract class FullScreenBinding extends ViewDataBinding {
  public final LinearLayout llToolbarLayout;

  public final Toolbar toolbarActionbar;

  public final View vToolbarBorder;

  public final ViewPager2 vpImagesPagerAdapter;

  /**
   * Null until setViewModel is called.
   */
  public FullScreenViewModel mViewModel;

  public FullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llToolbarLayout, Toolbar toolbarActionbar, View vToolbarBorder,
      ViewPager2 vpImagesPagerAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbarLayout = llToolbarLayout;
    this.toolbarActionbar = toolbarActionbar;
    this.vToolbarBorder = vToolbarBorder;
    this.vpImagesPagerAdapter = vpImagesPagerAdapter;
  }

  /**
   * The subclass decides whether storing the model also triggers any rebinding.
   */
  public abstract void setViewModel(FullScreenViewModel viewModel);

  public FullScreenViewModel getViewModel() {
    // Returns the last value stored, which may be null.
    return mViewModel;
  }

  public static FullScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FullScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id determines which binding class inflateInternal creates before the cast.
    return (FullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  public static FullScreenBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_screen, null, false, component);
  }

  public static FullScreenBinding bind(View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenBinding bind(View view, Object component) {
    return (FullScreenBinding)bind(component, view, R.layout.activity_full_screen);
  }
}
