/*
 * Gives typed access to the two ImageViews of the list_item_image_edit layout, captureId and
 * captureImage. It also holds a ProductEditImageViewModel variable that getViewModel returns and
 * the subclass's setViewModel writes. Static factories create the binding by inflating that layout
 * or by binding a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditImageViewModel;

public abstract class ImageEditItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ProductEditImageViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView captureId;
    @NonNull
    public final android.widget.ImageView captureImage;
    public ImageEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView captureId, android.widget.ImageView captureImage
    ) {
        // Both image views are fixed at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureId = captureId;
        this.captureImage = captureImage;
    }
    /**
     * The subclass decides how a new value reaches the two image views.
     */
    public abstract void setViewModel(@Nullable ProductEditImageViewModel ViewModel);
    @Nullable
    public ProductEditImageViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static ImageEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row is inflated using root's layout params but is not added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ImageEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    @Deprecated
    public static ImageEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.list_item_image_edit; the cast relies on that layout producing this
        // type.
        return (ImageEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_edit, root, attachToRoot, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static ImageEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated detached.
        return (ImageEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image_edit, null, false, bindingComponent);
    }
    public static ImageEditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ImageEditItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_image_edit instead of inflating a new one.
        return (ImageEditItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_image_edit);
    }}
