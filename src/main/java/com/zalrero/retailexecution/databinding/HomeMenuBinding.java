/*
 * Declares the typed view references and the view model slot for the home menu header layout, with
 * static factories that inflate or bind that layout and return this type. A concrete subclass
 * fills the fields through the constructor and implements setViewModel, and getViewModel reads
 * back the last value stored.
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
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.HomeViewModel;

public abstract class HomeMenuBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from the mapped view tree.
     */
    @NonNull
    public final ConstraintLayout clHeaderContent;
    @NonNull
    public final ConstraintLayout clHomeMenuHeader;
    @NonNull
    public final ImageView ivHeaderBackground;
    @NonNull
    public final ImageView ivHeaderProjectLogo;
    @NonNull
    public final TextView tvHeaderProjectName;
    @NonNull
    public final TextView tvHeaderRouteName;
    @NonNull
    public final TextView tvHeaderUserName;
    @NonNull
    public final View vHeaderSeparator;
    /**
     * Holds the last view model passed to setViewModel; null until one is set.
     */
    public HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; it is passed through to
     * ViewDataBinding, which keeps one listener slot per observable.
     */
    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout clHeaderContent, ConstraintLayout clHomeMenuHeader,
                              ImageView ivHeaderBackground, ImageView ivHeaderProjectLogo,
                              TextView tvHeaderProjectName, TextView tvHeaderRouteName,
                              TextView tvHeaderUserName, View vHeaderSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderContent = clHeaderContent;
        this.clHomeMenuHeader = clHomeMenuHeader;
        this.ivHeaderBackground = ivHeaderBackground;
        this.ivHeaderProjectLogo = ivHeaderProjectLogo;
        this.tvHeaderProjectName = tvHeaderProjectName;
        this.tvHeaderRouteName = tvHeaderRouteName;
        this.tvHeaderUserName = tvHeaderUserName;
        this.vHeaderSeparator = vHeaderSeparator;
    }

    /**
     * HomeMenuBindingImpl stores the model, marks it dirty and requests a rebind of the header
     * views.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every route inflates
     * R.layout.layout_home_menu_header.
     */
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return (HomeMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_menu_header, root, attachToRoot, component);
    }

    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and the root element's XML layout
        // parameters are not applied.
        return (HomeMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_menu_header, null, false, component);
    }

    public static HomeMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (HomeMenuBinding) bind(component, view, R.layout.layout_home_menu_header);
    }

    @Nullable
    public HomeViewModel getViewModel() {
        // Returns null when no model has been set.
        return mViewModel;
    }
}
