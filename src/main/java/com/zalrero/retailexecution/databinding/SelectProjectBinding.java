/*
 * Declares the view handles and the view-model slot for the activity_select_project layout, plus
 * the static inflate and bind entry points that build a binding for it. A concrete subclass
 * supplies setViewModel and the binding logic, and reaches this class through its constructor.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.SelectProjectViewModel;

public abstract class SelectProjectBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button bOk;
    @NonNull
    public final Spinner sProjects;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View vProjectsSpinnerLine;
    @NonNull
    public final View vToolbarBorder;
    // variables
    @Nullable
    public SelectProjectViewModel mViewModel;

    /**
     * Called by the concrete binding with the views it pulled from the mapped layout;
     * _localFieldCount is the number of observables that subclass may register.
     */
    public SelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button bOk
            , Spinner sProjects
            , Toolbar toolbar
            , View vProjectsSpinnerLine
            , View vToolbarBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bOk = bOk;
        this.sProjects = sProjects;
        this.toolbar = toolbar;
        this.vProjectsSpinnerLine = vProjectsSpinnerLine;
        this.vToolbarBorder = vToolbarBorder;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overloads below take the component
     * explicitly.
     */
    @NonNull
    public static SelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the default component.
     */
    @NonNull
    public static SelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already-inflated view of this layout; the result is declared nullable.
     */
    @Nullable
    public static SelectProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_select_project and returns the binding created for it,
        // which is cast to this type.
        return (SelectProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null root and attachToRoot false.
        return (SelectProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_project, null, false, component);
    }

    @Deprecated
    @Nullable
    public static SelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the activity_select_project layout id using the given
        // component.
        return (SelectProjectBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_project);
    }

    /**
     * Returns the view model.
     *
     * @return The view model.
     */
    @Nullable
    public SelectProjectViewModel getViewModel() {
        // Null until setViewModel has run, because subclasses keep the model in mViewModel.
        return mViewModel;
    }

    /**
     * Sets the view model.
     *
     * @param ViewModel The view model.
     */
    public abstract void setViewModel(@Nullable SelectProjectViewModel ViewModel);
}
