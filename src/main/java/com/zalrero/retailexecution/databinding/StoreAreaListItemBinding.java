/*
 * Gives typed access to the views of the list_item_store_area layout, plus static factories that
 * either inflate that layout or bind a view that has already been inflated. Each non-deprecated
 * factory passes DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload
 * hands the layout id to ViewDataBinding's inflateInternal or bind and casts the result to this
 * type.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;

public abstract class StoreAreaListItemBinding extends ViewDataBinding {

    /**
     * Views arrive already resolved and are stored in final fields. This happens once, before any
     * caller can reach them.
     */
    public StoreAreaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbStoreAreaButton, FrameLayout rlQuestion, ConstraintLayout rlStoreAreaItemLayout, TextView tvItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbStoreAreaButton = rbStoreAreaButton;
        this.rlQuestion = rlQuestion;
        this.rlStoreAreaItemLayout = rlStoreAreaItemLayout;
        this.tvItemText = tvItemText;
    }
    public final RadioButton rbStoreAreaButton;
    public final FrameLayout rlQuestion;
    public final ConstraintLayout rlStoreAreaItemLayout;
    public final TextView tvItemText;

    public static StoreAreaListItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so callers get the same result as the deprecated overload
        // with that argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreAreaListItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot keep their usual LayoutInflater meaning here. With attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.<StoreAreaListItemBinding>inflateInternal(inflater,
                R.layout.list_item_store_area, root, attachToRoot, component);
    }

    /**
     * Routes through the two-argument overload, so the layout is inflated without a parent.
     */
    public static StoreAreaListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreAreaListItemBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        // A null root and false mean the row is inflated detached. The caller must add it to a
        // parent itself.
        return ViewDataBinding.<StoreAreaListItemBinding>inflateInternal(inflater,
                R.layout.list_item_store_area, null, false, component);
    }

    public static StoreAreaListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreAreaListItemBinding bind(View view, Object component) {
        // The inherited bind returns a ViewDataBinding, so the cast narrows it to this layout's
        // binding type.
        return (StoreAreaListItemBinding)bind(component, view, R.layout.list_item_store_area);
    }
}
