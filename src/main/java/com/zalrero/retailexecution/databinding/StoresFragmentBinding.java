package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.StoresViewModel;

/**
 * Binding for R.layout.fragment_stores. It holds its views as final fields and leaves setViewModel
 * to a subclass.
 */
public abstract class StoresFragmentBinding extends ViewDataBinding {

    public StoresViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding and sizes the slots used by the subclass's
     * updateRegistration calls.
     */
    public StoresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSearchAllRoutes, ConstraintLayout clIncludeRoutes, ConstraintLayout clSearchLayout, ConstraintLayout clStoresCount, ExpandableListView elvStoresList, ImageView ivNoStoresFound, LottieAnimationView noStoresAnimation, RecyclerView rvStoresListToSearch, TextView tvNoStoresFound, TextView tvStoresCountTitle, ViewSwitcher vsStoresListSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are final, so they are assigned here before a subclass constructor can
        // use them.
        this.cbSearchAllRoutes = cbSearchAllRoutes;
        this.clIncludeRoutes = clIncludeRoutes;
        this.clSearchLayout = clSearchLayout;
        this.clStoresCount = clStoresCount;
        this.elvStoresList = elvStoresList;
        this.ivNoStoresFound = ivNoStoresFound;
        this.noStoresAnimation = noStoresAnimation;
        this.rvStoresListToSearch = rvStoresListToSearch;
        this.tvNoStoresFound = tvNoStoresFound;
        this.tvStoresCountTitle = tvStoresCountTitle;
        this.vsStoresListSwitcher = vsStoresListSwitcher;
    }

    /**
     * getViewModel returns mViewModel, so an implementation has to assign that field.
     */
    public abstract void setViewModel(StoresViewModel viewModel);

    public StoresViewModel getViewModel() {
        return mViewModel;
    }

    public final CheckBox cbSearchAllRoutes;
    public final ConstraintLayout clIncludeRoutes;
    public final ConstraintLayout clSearchLayout;
    public final ConstraintLayout clStoresCount;
    public final ExpandableListView elvStoresList;
    public final ImageView ivNoStoresFound;
    public final LottieAnimationView noStoresAnimation;
    public final RecyclerView rvStoresListToSearch;
    public final TextView tvNoStoresFound;
    public final TextView tvStoresCountTitle;
    public final ViewSwitcher vsStoresListSwitcher;
    /**
     * Inflates the view hierarchy represented by this Binding object without attaching it to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component The DataBindingComponent to associate with this binding.
     * @return The new ViewBinding object.
     * @see #inflate(LayoutInflater)
     */
    @Deprecated
    public static StoresFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToParent false, the root comes back unattached and no
        // parent supplies its layout params.
        return (StoresFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
    }

    /**
     * Inflates the view hierarchy represented by this Binding object, finds all its descendant
     * views that have an ID, and binds to them.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The new ViewBinding object.
     */
    public static StoresFragmentBinding inflate(LayoutInflater inflater) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view hierarchy, find descendant views, and bind to them.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.  Inflated view is added as a child of this view.
     * @param attachToParent Should the inflated view be attached to parent view or should we just
     *     use parent view to resolve the layout params of the inflated layout.
     * @return The new ViewBinding object.
     */
    public static StoresFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil.getDefaultComponent() as the component, just as inflate(inflater) does.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate the view hierarchy, find descendant views, and bind to them.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup.  Inflated view is added as a child of this view.
     * @param attachToParent Should the inflated view be attached to parent view or should we just
     *     use parent view to resolve the layout params of the inflated layout.
     * @param component The DataBindingComponent to associate with the new ViewBinding object.
     * @return The new ViewBinding object.
     */
    @Deprecated
    public static StoresFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // With attachToParent true the root is added to parent; otherwise parent only resolves the
        // root's layout params.
        return (StoresFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, parent, attachToParent, component);
    }

    /**
     * Bind a view hierarchy that has been represented by this Binding object to an existing root View.
     *
     * @param view The root view of the hierarchy which is being bound.
     * @param component The DataBindingComponent to associate with this binding.
     * @return A ViewBinding which is bound to the given View.
     */
    @Deprecated
    public static StoresFragmentBinding bind(View view, Object component) {
        // Binds against R.layout.fragment_stores. The result is cast to StoresFragmentBinding.
        return (StoresFragmentBinding)bind(component, view, R.layout.fragment_stores);
    }

    /**
     * Bind a view hierarchy that has been represented by this Binding object to an existing root View.
     *
     * @param view The root view of the hierarchy which is being bound.
     * @return A ViewBinding which is bound to the given View.
     */
    public static StoresFragmentBinding bind(View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, the same argument the inflate overloads pass.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
