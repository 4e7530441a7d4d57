/*
 * Declares the binding for the activity_unauthorized layout, which exposes two buttons and a
 * GridLayout, along with static factories. The inflate overloads inflate activity_unauthorized and
 * bind it, and bind wraps a view already inflated from it. Each path ends in ViewDataBinding's
 * inflateInternal or bind with the activity_unauthorized id, using DataBindingUtil's default
 * component when none is given.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityUnauthorizedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLater;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final GridLayout layoutRoot;

    /**
     * Views arrive in field-name order from the concrete subclass; _localFieldCount goes unchanged
     * to ViewDataBinding.
     */
    public ActivityUnauthorizedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnLater, Button btnLogin, GridLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnLogin = btnLogin;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static ActivityUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true, then returns the binding
        // tied to the inflated view.
        return ViewDataBinding.<ActivityUnauthorizedBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_unauthorized, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attaching, the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ActivityUnauthorizedBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_unauthorized, null, false, component);
    }

    public static ActivityUnauthorizedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnauthorizedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_unauthorized, because
        // ViewDataBinding.bind chooses the binding class by layout id.
        return (ActivityUnauthorizedBinding)bind(component, view, com.zalrero.retailexecution.R.layout.activity_unauthorized);
    }
}
