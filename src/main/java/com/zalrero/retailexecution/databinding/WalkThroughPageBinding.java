/*
 * Declares the typed view holder for the fragment_walk_through layout. It exposes each view the
 * layout names as a final field and holds the page's view model. The static bind and inflate
 * factories all funnel into the base ViewDataBinding helpers with that one layout id, and the
 * result is cast to this type. Subclasses supply setViewModel, which stores the model and
 * schedules the rebind that pushes its values into the views.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughPageViewModel;

/**
 * Every view field is final and set once in the constructor, so callers reach views through these
 * fields rather than by searching the tree.
 */
public abstract class WalkThroughPageBinding extends ViewDataBinding {
    /**
     * A Lottie animation view despite its cl prefix; the subclass feeds it an animation file name.
     */
    public final LottieAnimationView clWalkThroughAnimation;

    public final ConstraintLayout clWalkThroughBottomLayout;

    public final ConstraintLayout clWalkThroughPicture;

    /**
     * The Guideline fields are layout anchors only; nothing in these classes binds a value to
     * them.
     */
    public final Guideline glImageBottomBorder;

    public final Guideline glImageEndBorder;

    public final Guideline glImageStartBorder;

    public final Guideline glImageTopBorder;

    public final Guideline glMainTitleBottomBorder;

    public final Guideline glMainTitleTopBorder;

    public final Guideline glPictureLayoutBottomBorder;

    public final Guideline glTextBottomBorder;

    public final Guideline glTextTopBorder;

    public final Guideline glTitleEndBorder;

    public final Guideline glTitleLayoutBottomBorder;

    public final Guideline glTitleStartBorder;

    public final ImageView ivWalkThroughPicture;

    public final TextView tvWalkThroughContent;

    public final TextView tvWalkThroughTitle;

    /**
     * Set only through setViewModel. Null is allowed, and the subclass then binds as if each
     * LiveData held null.
     */
    public WalkThroughPageViewModel mViewModel;

    /**
     * localFieldCount is the number of observation slots the subclass tracks; the view arguments
     * come from the subclass's mapped bindings array.
     */
    public WalkThroughPageBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView clWalkThroughAnimation, ConstraintLayout clWalkThroughBottomLayout, ConstraintLayout clWalkThroughPicture, Guideline glImageBottomBorder, Guideline glImageEndBorder, Guideline glImageStartBorder, Guideline glImageTopBorder, Guideline glMainTitleBottomBorder, Guideline glMainTitleTopBorder, Guideline glPictureLayoutBottomBorder, Guideline glTextBottomBorder, Guideline glTextTopBorder, Guideline glTitleEndBorder, Guideline glTitleLayoutBottomBorder, Guideline glTitleStartBorder, ImageView ivWalkThroughPicture, TextView tvWalkThroughContent, TextView tvWalkThroughTitle) {
        super(bindingComponent, view, localFieldCount);
        this.clWalkThroughAnimation = clWalkThroughAnimation;
        this.clWalkThroughBottomLayout = clWalkThroughBottomLayout;
        this.clWalkThroughPicture = clWalkThroughPicture;
        this.glImageBottomBorder = glImageBottomBorder;
        this.glImageEndBorder = glImageEndBorder;
        this.glImageStartBorder = glImageStartBorder;
        this.glImageTopBorder = glImageTopBorder;
        this.glMainTitleBottomBorder = glMainTitleBottomBorder;
        this.glMainTitleTopBorder = glMainTitleTopBorder;
        this.glPictureLayoutBottomBorder = glPictureLayoutBottomBorder;
        this.glTextBottomBorder = glTextBottomBorder;
        this.glTextTopBorder = glTextTopBorder;
        this.glTitleEndBorder = glTitleEndBorder;
        this.glTitleLayoutBottomBorder = glTitleLayoutBottomBorder;
        this.glTitleStartBorder = glTitleStartBorder;
        this.ivWalkThroughPicture = ivWalkThroughPicture;
        this.tvWalkThroughContent = tvWalkThroughContent;
        this.tvWalkThroughTitle = tvWalkThroughTitle;
    }

    public static WalkThroughPageBinding bind(View view) {
        // The one-argument bind and inflate forms pass DataBindingUtil.getDefaultComponent() as the binding component; the
        // deprecated overloads take it explicitly.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalkThroughPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last model passed to setViewModel, or null before any call.
     */
    public WalkThroughPageViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static WalkThroughPageBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view, which is expected to be the root of a
        // fragment_walk_through layout.
        return (WalkThroughPageBinding)bind(bindingComponent, view, R.layout.fragment_walk_through);
    }

    /**
     * With attachToParent true the root is added to parent; a parent given with false still lets
     * LayoutInflater resolve the root's layout params.
     */
    public static WalkThroughPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkThroughPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (WalkThroughPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static WalkThroughPageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root is not attached and its layout params are not
        // resolved against any container.
        return (WalkThroughPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through, (ViewGroup)null, false, bindingComponent);
    }

    /**
     * Implementations must store the model and request a rebind; this class only declares the
     * method.
     */
    public abstract void setViewModel(WalkThroughPageViewModel viewModel);
}
