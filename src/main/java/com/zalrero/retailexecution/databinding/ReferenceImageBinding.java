/*
 * Declares the typed handle for the activity_reference_image layout: two LinearLayout backgrounds,
 * two RecyclerViews, the toolbar and its border, each stored once by the constructor in a final
 * field. The static inflate and bind overloads create or attach the binding through
 * ViewDataBinding for that layout and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The model
 * is kept in mViewModel, and what setViewModel does is left to the concrete subclass.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.ReferenceImagesViewModel;

@SuppressWarnings("unchecked")
public abstract class ReferenceImageBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    public ReferenceImagesViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may listen to; each
     * view argument is stored in the field of the same name.
     */
    public ReferenceImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout planogramBackground, LinearLayout referenceImageBackground, RecyclerView rvPlanogramImages, RecyclerView rvReferencesImages, Toolbar toolbarActionbar, View vToolbarBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planogramBackground = planogramBackground;
        this.referenceImageBackground = referenceImageBackground;
        this.rvPlanogramImages = rvPlanogramImages;
        this.rvReferencesImages = rvReferencesImages;
        this.toolbarActionbar = toolbarActionbar;
        this.vToolbarBorder = vToolbarBorder;
    }

    public final LinearLayout planogramBackground;

    public final LinearLayout referenceImageBackground;

    public final RecyclerView rvPlanogramImages;

    public final RecyclerView rvReferencesImages;

    public final Toolbar toolbarActionbar;

    public final View vToolbarBorder;

    public abstract void setViewModel(ReferenceImagesViewModel viewModel);

    public ReferenceImagesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No parent and attachToRoot false, so the caller must attach the returned root itself.
     */
    public static ReferenceImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReferenceImageBinding inflate(final LayoutInflater inflater, final Object _bindingComponent) {
        return (ReferenceImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reference_image, null, false, _bindingComponent);
    }

    public static ReferenceImageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReferenceImageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object _bindingComponent) {
        // root and attachToRoot are passed straight through to the layout inflation.
        return (ReferenceImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reference_image, root, attachToRoot, _bindingComponent);
    }

    public static ReferenceImageBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReferenceImageBinding bind(final View view, final Object _bindingComponent) {
        // Attaches a binding to an existing view tree from this layout rather than inflating a new
        // one.
        return (ReferenceImageBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_reference_image);
    }
}
