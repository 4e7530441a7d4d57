/*
 * Declares the typed handle for the activity_product_survey layout: the constructor receives the
 * already located app bar, coordinator, pager, root constraint layout, toolbar and toolbar border
 * and keeps them in final fields. The static inflate and bind overloads go through
 * ViewDataBinding, which builds the concrete binding for that layout, and return it cast to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, so every path ends in inflateInternal or ViewDataBinding.bind. The view
 * model sits in mViewModel, and what setting it does is left to the subclass.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.ProductSurveyViewModel;
import com.zalrero.retailexecution.ui.widgets.CustomCoordinatorLayout;

@SuppressWarnings("unchecked")
public abstract class ProductSurveyBinding extends ViewDataBinding {

    /**
     * Shared with the subclass, which writes it in setViewModel; getViewModel only reads it back,
     * so it is null until a model is set.
     */
    public ProductSurveyViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the subclass may
     * register listeners for.
     */
    public ProductSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, CustomCoordinatorLayout collapsingLayout, ViewPager2 container, ConstraintLayout mainContent, Toolbar toolbar, View vToolbarBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingLayout = collapsingLayout;
        this.container = container;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
        this.vToolbarBorder = vToolbarBorder;
    }

    public final AppBarLayout appbar;

    public final CustomCoordinatorLayout collapsingLayout;

    public final ViewPager2 container;

    public final ConstraintLayout mainContent;

    public final Toolbar toolbar;

    public final View vToolbarBorder;

    public abstract void setViewModel(ProductSurveyViewModel viewModel);

    public ProductSurveyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a view hierarchy.
     */
    public static ProductSurveyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSurveyBinding inflate(final LayoutInflater inflater, final Object _bindingComponent) {
        return (ProductSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_survey, null, false, _bindingComponent);
    }

    public static ProductSurveyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSurveyBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object _bindingComponent) {
        // root and attachToRoot are passed straight through to the layout inflation.
        return (ProductSurveyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_survey, root, attachToRoot, _bindingComponent);
    }

    public static ProductSurveyBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSurveyBinding bind(final View view, final Object _bindingComponent) {
        // Wraps a view tree already inflated from activity_product_survey instead of inflating a
        // new one.
        return (ProductSurveyBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_product_survey);
    }
}
