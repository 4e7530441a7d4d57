package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;

/**
 * Base binding for layout_home, which is included in activity_home. It exposes the app bar,
 * toolbar, tabs, pager and status views, and holds the HomeViewModel given to it by the containing
 * binding.
 */
abstract public class HomeLayoutBinding extends ViewDataBinding {
  // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.view.View barrier;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clHomeLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.FrameLayout frConnectivityStatusBar;
    @NonNull
    public final android.widget.ImageView ivBarBackground;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarCl;
    @NonNull
    public final android.widget.FrameLayout toolbarFl;
    @NonNull
    public final android.widget.TextView tvCurrentRoute;
    @NonNull
    public final android.widget.TextView tvUser;
    @NonNull
    public final android.view.View vToolbarBorder;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;
  // variables
    @Nullable
    public com.zalrero.retailexecution.ui.viewModel.HomeViewModel mViewModel;

  /**
   * This constructor is used for setting fields with bindings and finding
   * all the view.
   *
   */

    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.view.View barrier
        , androidx.coordinatorlayout.widget.CoordinatorLayout clHomeLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.FrameLayout frConnectivityStatusBar
        , android.widget.ImageView ivBarBackground
        , com.google.android.material.tabs.TabLayout tabsLayout
        , androidx.appcompat.widget.Toolbar toolbarAction
        , androidx.constraintlayout.widget.ConstraintLayout toolbarCl
        , android.widget.FrameLayout toolbarFl
        , android.widget.TextView tvCurrentRoute
        , android.widget.TextView tvUser
        , android.view.View vToolbarBorder
        , androidx.viewpager2.widget.ViewPager2 viewpager
        ) {
        // _localFieldCount is the number of observed slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.barrier = barrier;
        this.clHomeLayout = clHomeLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.frConnectivityStatusBar = frConnectivityStatusBar;
        this.ivBarBackground = ivBarBackground;
        this.tabsLayout = tabsLayout;
        this.toolbarAction = toolbarAction;
        this.toolbarCl = toolbarCl;
        this.toolbarFl = toolbarFl;
        this.tvCurrentRoute = tvCurrentRoute;
        this.tvUser = tvUser;
        this.vToolbarBorder = vToolbarBorder;
        // All views are stored as passed and never replaced, so each field lives as long as this
        // binding.
        this.viewpager = viewpager;
    }

    /**
     * @param inflater The LayoutInflater which inflates the view hierarchy to which
     * these data binding classes correspond.
     * @param root The parent of the inflated view hierarchy, or null.
     * @param attachToRoot Whether the inflated view hierarchy is attached to root.
     * @param bindingComponent The binding component used by the binding.
     * @return an instance of the binding class.
     */
    @Deprecated
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind variant uses R.layout.layout_home.
        return ViewDataBinding.<HomeLayoutBinding>inflateInternal(inflater, R.layout.layout_home, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater which inflates the view hierarchy to which
     * these data binding classes correspond.
     * @param root The parent of the inflated view hierarchy, or null.
     * @return an instance of the binding class.
     */
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil; the deprecated overloads
        // take an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater which inflates the view hierarchy to which
     * these data binding classes correspond.
     * @return an instance of the binding class.
     */
    @NonNull
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater which inflates the view hierarchy to which
     * these data binding classes correspond.
     * @return an instance of the binding class.
     */
    @Deprecated
    public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the returned root view.
        return ViewDataBinding.<HomeLayoutBinding>inflateInternal(inflater, R.layout.layout_home, null, false, bindingComponent);
    }
    @Deprecated
    public static HomeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return (HomeLayoutBinding)bind(bindingComponent, view, R.layout.layout_home);
    }

    /**
     * Binds an already inflated view hierarchy using the default binding component
     * of {@link DataBindingUtil}.
     *
     * @param view The root view of the inflated layout.
     * @return an instance of the binding class.
     */
    @NonNull
    public static HomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  /** Set the variable value for viewModel */
    public abstract void setViewModel(
            @Nullable com.zalrero.retailexecution.ui.viewModel.HomeViewModel ViewModel);

  /** Get the variable value for viewModel */
    @Nullable
  public com.zalrero.retailexecution.ui.viewModel.HomeViewModel getViewModel() {
    // Holds whatever view model the containing binding last set, or null until then.
    return mViewModel;
  }
}
