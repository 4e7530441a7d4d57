/*
 * Declares the binding for the list_item_store_details_header layout. It holds three view
 * references and a bindable StoreDetailsHeaderViewModel, and offers static inflate and bind
 * helpers that all pass that layout to ViewDataBinding. The data binding library then returns the
 * concrete subclass.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.StoreDetailsHeaderViewModel;

/**
 * Concrete subclasses implement setViewModel and supply the three views through the constructor.
 */
public abstract class StoreDetailsHeaderListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStoreTypeHeaderIcon;

    @NonNull
    public final TextView tvVisitTypeTitle;

    @NonNull
    public final ConstraintLayout visitTypeTitleLayout;

    /**
     * Holds the current header view model, which getViewModel returns. Writes go through the
     * subclass's setViewModel.
     */
    @Bindable
    public StoreDetailsHeaderViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
     * three views are stored as given.
     */
    public StoreDetailsHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStoreTypeHeaderIcon,
            TextView tvVisitTypeTitle,
            ConstraintLayout visitTypeTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoreTypeHeaderIcon = ivStoreTypeHeaderIcon;
        this.tvVisitTypeTitle = tvVisitTypeTitle;
        this.visitTypeTitleLayout = visitTypeTitleLayout;
    }

    public abstract void setViewModel(@Nullable StoreDetailsHeaderViewModel viewModel);

    @Nullable
    public StoreDetailsHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static StoreDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component-taking overloads call inflateInternal with the header layout. The
     * two-argument form passes no parent and never attaches.
     */
    @NonNull
    @Deprecated
        public static StoreDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreDetailsHeaderListItemBinding>inflateInternal(inflater, R.layout.list_item_store_details_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
        public static StoreDetailsHeaderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreDetailsHeaderListItemBinding>inflateInternal(inflater, R.layout.list_item_store_details_header, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component. The cast assumes the
     * view came from the header layout.
     */
    public static StoreDetailsHeaderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreDetailsHeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreDetailsHeaderListItemBinding)bind(component, view, R.layout.list_item_store_details_header);
    }
}
