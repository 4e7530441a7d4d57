/*
 * Exposes the FrameLayout placeholder of the activity_image_quality_enforcement layout and an
 * ImageQualityEnforcementViewModel variable, plus factories that produce the binding by inflating
 * that layout or by binding an existing view. mViewModel is read through getViewModel, while
 * writing it is left to the subclass's setViewModel. The inflate and bind overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which call ViewDataBinding.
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
import com.zalrero.retailexecution.camerax.viewmodel.ImageQualityEnforcementViewModel;

public abstract class ImageBlurBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ImageQualityEnforcementViewModel mViewModel;

    @NonNull
    public final android.widget.FrameLayout fullScreenFragmentPlaceholder;
    public ImageBlurBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fullScreenFragmentPlaceholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenFragmentPlaceholder = fullScreenFragmentPlaceholder;
    }
    /**
     * The subclass decides whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ImageQualityEnforcementViewModel ViewModel);
    @Nullable
    public ImageQualityEnforcementViewModel getViewModel() { return mViewModel; }

    @NonNull
    public static ImageBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ImageBlurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    @Deprecated
    public static ImageBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_image_quality_enforcement, the layout this binding type is tied to.
        return (ImageBlurBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_quality_enforcement, root, attachToRoot, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static ImageBlurBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated detached.
        return (ImageBlurBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_quality_enforcement, null, false, bindingComponent);
    }
    public static ImageBlurBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ImageBlurBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from that layout rather than inflating a new one.
        return (ImageBlurBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_image_quality_enforcement);
    }}
