/*
 * Base type for the binding of the list_item_product_edit_date layout: it holds the bound
 * ProductEditDateViewModel and has static inflate and bind entry points that create a binding for
 * that layout or attach one to an existing view. Each overload without a component goes through
 * its deprecated counterpart, which does the inflating or binding. Subclasses supply setViewModel.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditDateViewModel;

public abstract class ProductEditDateBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called; subclasses store the model here and getViewModel
     * returns it.
     */
    public ProductEditDateViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches.
     */
    public ProductEditDateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ProductEditDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component; the deprecated overloads take an explicit one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductEditDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ProductEditDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_edit_date, parent, attachToParent, component);
    }

    public static ProductEditDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductEditDateBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the row is inflated detached and gets no layout params from a parent.
        return (ProductEditDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_edit_date, null, false, component);
    }

    public static ProductEditDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductEditDateBinding bind(View view, Object component) {
        // Expects a view inflated from list_item_product_edit_date and returns its binding cast to
        // this type.
        return (ProductEditDateBinding)bind(component, view, R.layout.list_item_product_edit_date);
    }

    /**
     * The shown implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(ProductEditDateViewModel ViewModel);

    public ProductEditDateViewModel getViewModel() {
        return mViewModel;
    }
}
