/*
 * Declares the binding for the activity_tutorials layout, whose only exposed view is a WebView,
 * together with static factories. The inflate overloads inflate activity_tutorials and bind it,
 * and bind wraps a view already inflated from it. Each path finishes in ViewDataBinding's
 * inflateInternal or bind with that layout id.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityTutorialsBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * The subclass passes slot 0 of the mapped views, which is the layout root, as webView.
     */
    public ActivityTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_tutorials, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned root in its own
        // container.
        return ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, com.zalrero.retailexecution.R.layout.activity_tutorials, null, false, component);
    }

    public static ActivityTutorialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails for a view inflated from another layout, because ViewDataBinding.bind
        // chooses the binding class by layout id.
        return (ActivityTutorialsBinding)bind(component, view, com.zalrero.retailexecution.R.layout.activity_tutorials);
    }
}
