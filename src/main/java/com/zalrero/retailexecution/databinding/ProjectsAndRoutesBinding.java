/*
 * Declares the typed handle for the activity_projects_and_routes layout, exposing its two arrows,
 * toolbar, title and value labels and three border views as final fields that the constructor
 * fills once. Inflation and binding go through ViewDataBinding with
 * R.layout.activity_projects_and_routes, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass reads the
 * view model kept in mViewModel and writes its results into these fields' views.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.ProjectsAndRoutesViewModel;

@SuppressWarnings("unchecked")
public abstract class ProjectsAndRoutesBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; while it is null the subclass binds default values
     * (zero counts, false flags, null texts).
     */
    public ProjectsAndRoutesViewModel mViewModel;

    /**
     * Parameter order fixes which element of the subclass's bindings array lands in each field, so
     * reordering either side swaps views.
     */
    public ProjectsAndRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProjectsArrow, ImageView ivRoutesArrow, Toolbar toolbarActionbar, TextView tvMap, TextView tvProject, TextView tvProjectTitle, TextView tvRoute, TextView tvRouteTitle, View vMapBorder, View vRouteBorder, View vToolbarBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProjectsArrow = ivProjectsArrow;
        this.ivRoutesArrow = ivRoutesArrow;
        this.toolbarActionbar = toolbarActionbar;
        this.tvMap = tvMap;
        this.tvProject = tvProject;
        this.tvProjectTitle = tvProjectTitle;
        this.tvRoute = tvRoute;
        this.tvRouteTitle = tvRouteTitle;
        this.vMapBorder = vMapBorder;
        this.vRouteBorder = vRouteBorder;
        this.vToolbarBorder = vToolbarBorder;
    }

    public final ImageView ivProjectsArrow;

    public final ImageView ivRoutesArrow;

    public final Toolbar toolbarActionbar;

    public final TextView tvMap;

    public final TextView tvProject;

    public final TextView tvProjectTitle;

    public final TextView tvRoute;

    public final TextView tvRouteTitle;

    public final View vMapBorder;

    public final View vRouteBorder;

    public final View vToolbarBorder;

    public abstract void setViewModel(ProjectsAndRoutesViewModel viewModel);

    public ProjectsAndRoutesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Detached inflation: no parent and attachToRoot false, so the caller must attach the returned
     * root.
     */
    public static ProjectsAndRoutesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectsAndRoutesBinding inflate(final LayoutInflater inflater, final Object _bindingComponent) {
        return (ProjectsAndRoutesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_projects_and_routes, null, false, _bindingComponent);
    }

    public static ProjectsAndRoutesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectsAndRoutesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object _bindingComponent) {
        // root and attachToRoot are passed straight through to the layout inflation.
        return (ProjectsAndRoutesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_projects_and_routes, root, attachToRoot, _bindingComponent);
    }

    public static ProjectsAndRoutesBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProjectsAndRoutesBinding bind(final View view, final Object _bindingComponent) {
        // Binds an existing view tree from this layout instead of inflating a new one.
        return (ProjectsAndRoutesBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_projects_and_routes);
    }
}
