/*
 * Exposes typed handles to the views of the activity_walk_through layout, along with static
 * factories that inflate that layout or attach to one already inflated and return the binding. A
 * caller obtains the binding and supplies a WalkThroughViewModel through setViewModel. The
 * concrete subclass then sets the button's text from that model. The constructor fills every
 * handle once, from the view lookup the subclass performs.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughViewModel;

public abstract class WalkThroughBinding extends ViewDataBinding {
    /**
     * The subclass's bindings write to this view's text and to no other handle.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView cancelButton;

    /**
     * The six Guideline handles are layout anchors; no binding code here reads or writes them.
     */
    @NonNull
    public final Guideline glButtonBottomBorder;

    @NonNull
    public final Guideline glButtonTopBorder;

    @NonNull
    public final Guideline glCancelButtonStartBorder;

    @NonNull
    public final Guideline glCancelButtonTopBorder;

    @NonNull
    public final Guideline glContentLayoutBottomBorder;

    @NonNull
    public final Guideline glDotsLayoutBottomBorder;

    /**
     * No binding code here connects tabLayout to viewPager.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Filled from binding slot 0, which is the layout root.
     */
    @NonNull
    public final ConstraintLayout walkthroughRootLayout;

    /**
     * Model last passed to setViewModel; may be null, and the subclass reads it on each rebind.
     */
    public WalkThroughViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views must come
     * from the activity_walk_through layout.
     */
    public WalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ImageView cancelButton, Guideline glButtonBottomBorder,
            Guideline glButtonTopBorder, Guideline glCancelButtonStartBorder,
            Guideline glCancelButtonTopBorder, Guideline glContentLayoutBottomBorder,
            Guideline glDotsLayoutBottomBorder, TabLayout tabLayout, ViewPager2 viewPager,
            ConstraintLayout walkthroughRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cancelButton = cancelButton;
        this.glButtonBottomBorder = glButtonBottomBorder;
        this.glButtonTopBorder = glButtonTopBorder;
        this.glCancelButtonStartBorder = glCancelButtonStartBorder;
        this.glCancelButtonTopBorder = glCancelButtonTopBorder;
        this.glContentLayoutBottomBorder = glContentLayoutBottomBorder;
        this.glDotsLayoutBottomBorder = glDotsLayoutBottomBorder;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.walkthroughRootLayout = walkthroughRootLayout;
    }

    @NonNull
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the base class so the binding is created with the views. Unless
        // attachToRoot is true, root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_walk_through, root, attachToRoot, component);
    }

    @NonNull
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkThroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated root is neither attached to a parent nor given a container's layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_walk_through, null, false, component);
    }

    public static WalkThroughBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_walk_through layout for this cast to
        // succeed.
        return (WalkThroughBinding)bind(component, view, R.layout.activity_walk_through);
    }

    @Nullable
    public WalkThroughViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, sets its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable WalkThroughViewModel viewModel);
}
