/*
 * Declares the binding for the store area camera fragment layout: eight view references fixed at
 * construction and the currently bound CameraStoreAreaFragmentViewModel. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_store_area_camera, filling in DataBindingUtil's default component when none is
 * given. A subclass supplies setViewModel and the binding logic.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.camerax.viewmodel.CameraStoreAreaFragmentViewModel;

public abstract class CameraStoreAreaFragmentBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as
     * is.
     */
    public CameraStoreAreaFragmentViewModel mViewModel;

    public CameraStoreAreaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHeader
        , RelativeLayout lStoreAreaQuestionLayout
        , RecyclerView rvSnapshotStoreAreaList
        , TextView tvSelectedAreaTitleDisplay
        , TextView tvStoreAreaOk
        , TextView tvTaskAreaUndefinedTextView
        , View vFooterBorder
        , View vHeaderBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.lStoreAreaQuestionLayout = lStoreAreaQuestionLayout;
        this.rvSnapshotStoreAreaList = rvSnapshotStoreAreaList;
        this.tvSelectedAreaTitleDisplay = tvSelectedAreaTitleDisplay;
        this.tvStoreAreaOk = tvStoreAreaOk;
        this.tvTaskAreaUndefinedTextView = tvTaskAreaUndefinedTextView;
        this.vFooterBorder = vFooterBorder;
        this.vHeaderBorder = vHeaderBorder;
    }

    /**
     * Implementations are expected to store the value in mViewModel so that getViewModel returns
     * it.
     */
    public abstract void setViewModel(@Nullable CameraStoreAreaFragmentViewModel viewModel);

    @Nullable
    public CameraStoreAreaFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.RelativeLayout lStoreAreaQuestionLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSnapshotStoreAreaList;
    @NonNull
    public final android.widget.TextView tvSelectedAreaTitleDisplay;
    @NonNull
    public final android.widget.TextView tvStoreAreaOk;
    @NonNull
    public final android.widget.TextView tvTaskAreaUndefinedTextView;
    @NonNull
    public final android.view.View vFooterBorder;
    @NonNull
    public final android.view.View vHeaderBorder;

    @NonNull
    public static CameraStoreAreaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without an explicit binding component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; root may be null, in which
     * case nothing is attached.
     */
    @NonNull
    public static CameraStoreAreaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraStoreAreaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The cast relies on the layout resolving to a binding of this type, and it fails with
        // ClassCastException otherwise.
        return (CameraStoreAreaFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_area_camera, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CameraStoreAreaFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CameraStoreAreaFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_area_camera, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_store_area_camera layout, because the lookup below
     * is keyed by that layout id.
     */
    public static CameraStoreAreaFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraStoreAreaFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding returns for this layout id and the given
        // component.
        return (CameraStoreAreaFragmentBinding)bind(bindingComponent, view, R.layout.fragment_store_area_camera);
    }
}
