/*
 * Declares typed references to the activity_login views (email field, login button, title and
 * toolbar) and the static factories that create the binding. The inflate overloads inflate the
 * layout and bind it, and bind attaches to a view already inflated from it. Every path ends in
 * ViewDataBinding's inflateInternal or bind with the activity_login layout id.
 * ActivityLoginBindingImpl fills the fields from the mapped views and sets their texts.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText loginScreenEmail;
    @NonNull
    public final Button loginScreenLogin;
    @NonNull
    public final TextView loginScreenTitle;
    @NonNull
    public final Toolbar toolbarAction;

    /**
     * Receives views the subclass has already pulled from the mapped array. _localFieldCount goes
     * unchanged to ViewDataBinding as the number of observed fields.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText loginScreenEmail, Button loginScreenLogin, TextView loginScreenTitle,
        Toolbar toolbarAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginScreenEmail = loginScreenEmail;
        this.loginScreenLogin = loginScreenLogin;
        this.loginScreenTitle = loginScreenTitle;
        this.toolbarAction = toolbarAction;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true, then returns the binding
        // tied to the inflated view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, nothing is attached, so the caller must add
        // the returned root to a container itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_login, because
        // ViewDataBinding.bind chooses the binding class by layout id.
        return (ActivityLoginBinding)bind(component, view, com.zalrero.retailexecution.R.layout.activity_login);
    }
}
