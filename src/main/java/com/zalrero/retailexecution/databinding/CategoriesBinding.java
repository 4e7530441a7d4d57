/*
 * Declares the views of the categories layout and the static factories that inflate or attach it
 * and return a typed binding; the concrete subclass supplies setViewModel. The short inflate and
 * bind overloads forward to the deprecated component-taking ones with DataBindingUtil's default
 * component. Those pass R.layout.activity_categories to ViewDataBinding, so every entry point
 * builds the same layout.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.CategoriesViewModel;
import com.zalrero.retailexecution.ui.widgets.CustomCoordinatorLayout;

public abstract class CategoriesBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final CustomCoordinatorLayout collapsingLayout;

  public final ViewPager2 container;

  public final ConstraintLayout mainContent;

  public final Toolbar toolbar;

  public final View vToolbarBorder;

  /**
   * Assigned through the subclass's setViewModel. getViewModel returns it unchanged, and it is
   * null until it is set.
   */
  public CategoriesViewModel mViewModel;

  /**
   * Each view argument is stored as given, and the local field count goes straight to
   * ViewDataBinding.
   */
  public CategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CustomCoordinatorLayout collapsingLayout, ViewPager2 container,
      ConstraintLayout mainContent, Toolbar toolbar, View vToolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.container = container;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.vToolbarBorder = vToolbarBorder;
  }

  public abstract void setViewModel(CategoriesViewModel viewModel);

  public CategoriesViewModel getViewModel() {
    return mViewModel;
  }

  public static CategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static CategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoriesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, root, attachToRoot, component);
  }

  @Deprecated
  public static CategoriesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CategoriesBinding>inflateInternal(inflater, R.layout.activity_categories, null, false, component);
  }

  @Deprecated
  public static CategoriesBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (CategoriesBinding)bind(component, view, R.layout.activity_categories);
  }
}
