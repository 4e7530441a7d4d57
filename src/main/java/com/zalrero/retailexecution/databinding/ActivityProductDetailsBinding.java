/*
 * Declares typed references to the activity_product_details views, plus the static factories. The
 * views are the app bar, collapsing toolbar, toolbar and its title, the product image and its
 * placeholder, and text views for EAN, brand, content, units and a barcode update message. Each
 * inflate overload inflates that layout and binds it, and bind attaches to a view already inflated
 * from it. Every path reaches ViewDataBinding's inflateInternal or bind with the
 * activity_product_details id. ActivityProductDetailsBindingImpl supplies the views and the
 * localized labels.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrero.retailexecution.ui.widgets.ToolbarTitle;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView brandTextView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView contentTextView;
    @NonNull
    public final TextView eanTextView;
    /**
     * The subclass passes slot 0 of the mapped views here, which is the layout's root view.
     */
    @NonNull
    public final CoordinatorLayout layoutRoot;
    @NonNull
    public final ImageView productImageView;
    /**
     * Kept apart from productImageView; both image views are in the mapped array, at slots 13 and
     * 14.
     */
    @NonNull
    public final ImageView productImageViewPlaceholder;
    @NonNull
    public final Toolbar toolbarActionbar;
    @NonNull
    public final ToolbarTitle toolbarActionbarTitle;
    /**
     * Comes from slot 2 of the mapped views; the subclass sets its localized message on each
     * binding pass.
     */
    @NonNull
    public final TextView tvBarcodeUpdate;
    @NonNull
    public final TextView unitsTextView;

    /**
     * The twelve views arrive sorted by field name, so the subclass must pass its array slots in
     * exactly this order or a cast fails.
     */
    public ActivityProductDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbar, TextView brandTextView,
        CollapsingToolbarLayout collapsingToolbar, TextView contentTextView, TextView eanTextView,
        CoordinatorLayout layoutRoot, ImageView productImageView,
        ImageView productImageViewPlaceholder, Toolbar toolbarActionbar,
        ToolbarTitle toolbarActionbarTitle, TextView tvBarcodeUpdate, TextView unitsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.brandTextView = brandTextView;
        this.collapsingToolbar = collapsingToolbar;
        this.contentTextView = contentTextView;
        this.eanTextView = eanTextView;
        this.layoutRoot = layoutRoot;
        this.productImageView = productImageView;
        this.productImageViewPlaceholder = productImageViewPlaceholder;
        this.toolbarActionbar = toolbarActionbar;
        this.toolbarActionbarTitle = toolbarActionbarTitle;
        this.tvBarcodeUpdate = tvBarcodeUpdate;
        this.unitsTextView = unitsTextView;
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_product_details into root and attaches only when attachToRoot is true,
        // then returns the binding created for it.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_product_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Takes no parent and does not attach, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_product_details, null, false, component);
    }

    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        // The view must come from activity_product_details, or the cast in the next overload
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by layout id, so this cast holds only for
        // that layout.
        return (ActivityProductDetailsBinding)bind(component, view, com.zalrero.retailexecution.R.layout.activity_product_details);
    }
}
