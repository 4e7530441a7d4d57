/*
 * Declares the binding type for the list_item_product_edit_price layout. It holds the
 * ProductEditPriceViewModel that subclasses bind, and offers static inflate and bind helpers that
 * resolve the layout through ViewDataBinding and cast the result to this type.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditPriceViewModel;

public abstract class ProductEditPriceBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; null until a view model is bound.
     */
    public ProductEditPriceViewModel mViewModel;

    public abstract void setViewModel(ProductEditPriceViewModel ViewModel);

    public ProductEditPriceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    public ProductEditPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates the layout and returns its binding; with attachToRoot true, the view is added to
     * root.
     */
    @Deprecated
    public static ProductEditPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProductEditPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_edit_price, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ProductEditPriceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ProductEditPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_edit_price, null, false, bindingComponent);
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads take it explicitly instead.
     */
    public static ProductEditPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the deprecated four-argument form, with the default binding component.
     */
    public static ProductEditPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    @Deprecated
    public static ProductEditPriceBinding bind(View view, Object bindingComponent) {
        return (ProductEditPriceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_product_edit_price);
    }

    public static ProductEditPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
