/*
 * Holds typed references to the views of the homepopup_layout resource (a CardView root, a
 * RadioGroup with three RadioButtons, three separator views and a RecyclerView) and provides
 * factories that create an instance by inflating that layout or by attaching to an already
 * inflated view. The class declares no variables, so it only gives callers direct access to views.
 * The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which do the
 * work through ViewDataBinding.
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

public abstract class HomePopupLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton duedateRb;
    @NonNull
    public final androidx.cardview.widget.CardView homePopupRoot;
    @NonNull
    public final android.widget.RadioButton lastvisitdateRb;
    @NonNull
    public final android.widget.RadioButton locationRb;
    @NonNull
    public final android.view.View seperator1;
    @NonNull
    public final android.view.View seperator2;
    @NonNull
    public final android.view.View seperatorLine;
    @NonNull
    public final android.widget.RadioGroup sortItems;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView switchItems;
    /**
     * Every view field is final and assigned once here; _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    public HomePopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton duedateRb, androidx.cardview.widget.CardView homePopupRoot, android.widget.RadioButton lastvisitdateRb, android.widget.RadioButton locationRb, android.view.View seperator1
        , android.view.View seperator2, android.view.View seperatorLine, android.widget.RadioGroup sortItems, androidx.recyclerview.widget.RecyclerView switchItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duedateRb = duedateRb;
        this.homePopupRoot = homePopupRoot;
        this.lastvisitdateRb = lastvisitdateRb;
        this.locationRb = locationRb;
        this.seperator1 = seperator1;
        this.seperator2 = seperator2;
        this.seperatorLine = seperatorLine;
        this.sortItems = sortItems;
        this.switchItems = switchItems;
    }

    @NonNull
    public static HomePopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static HomePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    @Deprecated
    public static HomePopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.homepopup_layout and returns the binding created for
        // it; the cast relies on that layout producing this type.
        return (HomePopupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homepopup_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static HomePopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated detached and gets no layout
        // params from a parent.
        return (HomePopupLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homepopup_layout, null, false, bindingComponent);
    }
    public static HomePopupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static HomePopupLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from homepopup_layout instead of inflating a new one.
        return (HomePopupLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.homepopup_layout);
    }}
