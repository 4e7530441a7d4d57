/*
 * Declares the binding type for the dashboard item layout: it holds the HomeMenuBodyItem view and
 * offers static factories that inflate R.layout.dashboard_item_layout or bind an existing view.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind and cast the result to this type.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.widgets.HomeMenuBodyItem;

public abstract class DashboardItemBinding extends ViewDataBinding {

    /**
     * The view with id dashboard, which the implementation takes from slot 1 of its bindings
     * array.
     */
    public final HomeMenuBodyItem dashboard;

    public DashboardItemBinding(Object bindingComponent, View root, int localFieldCount,
                                HomeMenuBodyItem dashboard) {
        super(bindingComponent, root, localFieldCount);
        this.dashboard = dashboard;
    }

    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent and attachToRoot are passed through, so the parent supplies layout parameters
        // whether or not the view is attached.
        return (DashboardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_item_layout, root, attachToRoot, bindingComponent);
    }

    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return (DashboardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_item_layout, null, false, bindingComponent);
    }

    public static DashboardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding type to create for a view that was already
        // inflated from this layout.
        return (DashboardItemBinding) bind(bindingComponent, view, R.layout.dashboard_item_layout);
    }
}
