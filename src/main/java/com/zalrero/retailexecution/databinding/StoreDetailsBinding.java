/*
 * Gives typed access to the views of the activity_store_details layout, together with a
 * StoreDetailsViewModel variable and static factories that inflate or bind that layout. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated overload,
 * which calls ViewDataBinding's inflateInternal or bind with R.layout.activity_store_details and
 * casts the result. setViewModel is left to subclasses, while getViewModel reads the shared
 * mViewModel field directly.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel;
import com.zalrero.retailexecution.ui.widgets.NonScrollExpandableListView;

public abstract class StoreDetailsBinding extends ViewDataBinding {

    /**
     * Each view parameter is stored in the field of the same name. A caller must pass the views in
     * exactly this order, because several parameters share a type and a swap would still compile.
     */
    public StoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Guideline barrier, ConstraintLayout clContactPerson, CoordinatorLayout clStoreDetailsLayout, NonScrollExpandableListView elvStoreDetails, Guideline glTextStart, ImageView ivArrowBack, ImageView ivBarBackground, ImageView ivMapIcon, ImageView ivPhoneIcon, ImageView ivStoreImage, ConstraintLayout toolbarCl, FrameLayout toolbarFl, TextView tvContactInfo, TextView tvStoreAddress, TextView tvStoreDetails, TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.barrier = barrier;
        this.clContactPerson = clContactPerson;
        this.clStoreDetailsLayout = clStoreDetailsLayout;
        this.elvStoreDetails = elvStoreDetails;
        this.glTextStart = glTextStart;
        this.ivArrowBack = ivArrowBack;
        this.ivBarBackground = ivBarBackground;
        this.ivMapIcon = ivMapIcon;
        this.ivPhoneIcon = ivPhoneIcon;
        this.ivStoreImage = ivStoreImage;
        this.toolbarCl = toolbarCl;
        this.toolbarFl = toolbarFl;
        this.tvContactInfo = tvContactInfo;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDetails = tvStoreDetails;
        this.tvStoreName = tvStoreName;
    }

    public final AppBarLayout appbar;
    public final Guideline barrier;
    public final ConstraintLayout clContactPerson;
    public final CoordinatorLayout clStoreDetailsLayout;
    public final NonScrollExpandableListView elvStoreDetails;
    public final Guideline glTextStart;
    public final ImageView ivArrowBack;
    public final ImageView ivBarBackground;
    public final ImageView ivMapIcon;
    public final ImageView ivPhoneIcon;
    public final ImageView ivStoreImage;
    public final ConstraintLayout toolbarCl;
    public final FrameLayout toolbarFl;
    public final TextView tvContactInfo;
    public final TextView tvStoreAddress;
    public final TextView tvStoreDetails;
    public final TextView tvStoreName;
    /**
     * Public and not final, so it holds null until something assigns it. getViewModel returns
     * whatever is stored here.
     */
    public StoreDetailsViewModel mViewModel;

    /**
     * Subclasses choose how the view model is applied. Because getViewModel only reads mViewModel,
     * it returns the new value only if the implementation stores it in that field.
     */
    public abstract void setViewModel(StoreDetailsViewModel viewModel);

    public StoreDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public static StoreDetailsBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreDetailsBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, root
        // only supplies layout parameters.
        return ViewDataBinding.<StoreDetailsBinding>inflateInternal(inflater,
                R.layout.activity_store_details, root, attachToRoot, component);
    }

    /**
     * Goes through the two-argument overload, so the screen is inflated with no parent and is not
     * attached.
     */
    public static StoreDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreDetailsBinding inflate(LayoutInflater inflater,
                                              Object component) {
        // A null root and false give a detached view hierarchy that the caller must attach, for
        // example through setContentView.
        return ViewDataBinding.<StoreDetailsBinding>inflateInternal(inflater,
                R.layout.activity_store_details, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static StoreDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreDetailsBinding bind(View view, Object component) {
        // The inherited bind returns a ViewDataBinding, so the cast narrows it to
        // StoreDetailsBinding.
        return (StoreDetailsBinding)bind(component, view, R.layout.activity_store_details);
    }
}
