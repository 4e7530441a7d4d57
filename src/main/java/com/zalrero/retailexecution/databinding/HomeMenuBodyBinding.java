/*
 * Declares typed references to the home menu body views, with static factories that inflate or
 * bind that layout and return this type. The views are a dashboards list, two expandable sections
 * and ten menu item widgets. The constructor stores each view passed in by a subclass;
 * setViewModel is left abstract, and getViewModel returns whatever the subclass last stored in
 * mViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.HomeViewModel;
import com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class HomeMenuBodyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView dashboardsRecycler;
    /**
     * Expandable sections from the cachapa library; nothing in this class expands or collapses
     * them.
     */
    @NonNull
    public final ExpandableLayout elExpandableHelpCenterSubItems;
    @NonNull
    public final ExpandableLayout elExpandableMyDashboards;
    /**
     * Ten HomeMenuBodyItem entries follow, one per menu action, each set once in the constructor.
     */
    @NonNull
    public final HomeMenuBodyItem iHomeMenuHelpCenter;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuLogout;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuMyDashboard;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuPrivacyPolicy;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuProjectsAndRoutes;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuSendFeedback;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuSettings;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuSuggestAStore;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuTutorials;
    @NonNull
    public final HomeMenuBodyItem iHomeMenuWhatsNew;
    /**
     * Last view model stored by a subclass; null until one is set.
     */
    public HomeViewModel mViewModel;

    /**
     * Each view argument goes into the field of the same name; _localFieldCount is passed to
     * ViewDataBinding as the number of observables the subclass may watch.
     */
    public HomeMenuBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView dashboardsRecycler, ExpandableLayout elExpandableHelpCenterSubItems,
                                  ExpandableLayout elExpandableMyDashboards, HomeMenuBodyItem iHomeMenuHelpCenter,
                                  HomeMenuBodyItem iHomeMenuLogout, HomeMenuBodyItem iHomeMenuMyDashboard,
                                  HomeMenuBodyItem iHomeMenuPrivacyPolicy, HomeMenuBodyItem iHomeMenuProjectsAndRoutes,
                                  HomeMenuBodyItem iHomeMenuSendFeedback, HomeMenuBodyItem iHomeMenuSettings,
                                  HomeMenuBodyItem iHomeMenuSuggestAStore, HomeMenuBodyItem iHomeMenuTutorials,
                                  HomeMenuBodyItem iHomeMenuWhatsNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardsRecycler = dashboardsRecycler;
        this.elExpandableHelpCenterSubItems = elExpandableHelpCenterSubItems;
        this.elExpandableMyDashboards = elExpandableMyDashboards;
        this.iHomeMenuHelpCenter = iHomeMenuHelpCenter;
        this.iHomeMenuLogout = iHomeMenuLogout;
        this.iHomeMenuMyDashboard = iHomeMenuMyDashboard;
        this.iHomeMenuPrivacyPolicy = iHomeMenuPrivacyPolicy;
        this.iHomeMenuProjectsAndRoutes = iHomeMenuProjectsAndRoutes;
        this.iHomeMenuSendFeedback = iHomeMenuSendFeedback;
        this.iHomeMenuSettings = iHomeMenuSettings;
        this.iHomeMenuSuggestAStore = iHomeMenuSuggestAStore;
        this.iHomeMenuTutorials = iHomeMenuTutorials;
        this.iHomeMenuWhatsNew = iHomeMenuWhatsNew;
    }

    /**
     * A subclass decides which body views react to the model.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

    public static HomeMenuBodyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every route inflates
        // R.layout.layout_home_menu_body.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuBodyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false root only
        // supplies layout parameters.
        return (HomeMenuBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_menu_body, root, attachToRoot, component);
    }

    public static HomeMenuBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and the root element's XML layout
        // parameters are dropped.
        return (HomeMenuBodyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_menu_body, null, false, component);
    }

    public static HomeMenuBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_home_menu_body instead of inflating a new one.
        return (HomeMenuBodyBinding) bind(component, view, R.layout.layout_home_menu_body);
    }

    @Nullable
    public HomeViewModel getViewModel() {
        // Returns null until a subclass has stored a model.
        return mViewModel;
    }
}
