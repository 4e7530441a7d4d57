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
 * Base binding for activity_home: holds the drawer, the included home layout binding and the
 * navigation menu, plus the HomeViewModel passed on to the included layouts.
 */
abstract public class HomeBinding extends ViewDataBinding {
  // views
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.zalrero.retailexecution.databinding.HomeLayoutBinding layoutHome;
    @NonNull
    public final com.google.android.material.navigation.NavigationView nvHomeMenu;
  // variables
    @Nullable
    public com.zalrero.retailexecution.ui.viewModel.HomeViewModel mViewModel;

  /**
   * This constructor is used for setting fields with bindings and finding
   * all the view.
   *
   */

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.zalrero.retailexecution.databinding.HomeLayoutBinding layoutHome
        , com.google.android.material.navigation.NavigationView nvHomeMenu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutHome = layoutHome;
        // Marks layoutHome as a child of this binding so its rebinds are scheduled through this
        // one.
        setContainedBinding(this.layoutHome);
        this.nvHomeMenu = nvHomeMenu;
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
    public static HomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind variant uses R.layout.activity_home, so a view from another
        // layout cannot be bound here.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    /**
     * @param inflater The LayoutInflater which inflates the view hierarchy to which
     * these data binding classes correspond.
     * @param root The parent of the inflated view hierarchy, or null.
     * @return an instance of the binding class.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater which inflates the view hierarchy to which
     * these data binding classes correspond.
     * @return an instance of the binding class.
     */
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached; the caller must add the returned root view.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }
    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }

    /**
     * Binds an already inflated view hierarchy using the default binding component
     * of {@link DataBindingUtil}.
     *
     * @param view The root view of the inflated layout.
     * @return an instance of the binding class.
     */
    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

  /** Set the variable value for viewModel */
    public abstract void setViewModel(
            @Nullable com.zalrero.retailexecution.ui.viewModel.HomeViewModel ViewModel);

  /** Get the variable value for viewModel */
    @Nullable
  public com.zalrero.retailexecution.ui.viewModel.HomeViewModel getViewModel() {
    // Returns the last view model given to setViewModel, or null before any.
    return mViewModel;
  }
}
