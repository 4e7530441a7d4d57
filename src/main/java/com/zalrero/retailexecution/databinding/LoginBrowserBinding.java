/*
 * Gives the activity_browser_flutter layout a typed binding whose one view field is its WebView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads hand an existing view to ViewDataBinding.bind with the same id. The library
 * builds the concrete binding and these methods cast it back to this abstract type.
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

import com.zalrero.retailexecution.R;

public abstract class LoginBrowserBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public LoginBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the concrete subclass from the view it found in the inflated tree, so callers
    // can reach the WebView without a lookup.
    this.webView = webView;
  }

  @NonNull
  public static LoginBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always pass DataBindingUtil.getDefaultComponent() as the component, so callers never choose
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the layout is inflated with no parent and is never attached, as the
    // two-argument overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree whose root is the layout's own
    // root view.
    return (LoginBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_flutter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginBrowserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_browser_flutter, null, false, component);
  }

  public static LoginBrowserBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, for example one made outside these factories,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the cast narrows it to this layout's type.
    return (LoginBrowserBinding)ViewDataBinding.bind(component, view, R.layout.activity_browser_flutter);
  }
}
