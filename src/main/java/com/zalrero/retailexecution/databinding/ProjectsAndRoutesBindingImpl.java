/*
 * Binds a ProjectsAndRoutesViewModel to the projects and routes screen: the view model's five
 * observables (routes list, current route, current project, routes-configured flag, projects list)
 * are registered under local ids 0 to 4. A change to any of them sets its own bit in mDirtyFlags,
 * and the binding is then rebound. executeBindings snapshots and clears the bits, re-reads only
 * the view model parts whose own bit, or the shared 0x20 (new view model) or 0x40 (full
 * invalidation) bit, is set, and pushes the results into the arrows, labels, map row and route
 * icon. setViewModel, invalidateAll and the observable callbacks all write the same flag word
 * under the instance lock.
 */
package com.zalrero.retailexecution.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.model.auth.RealmProject;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.ProjectsAndRoutesViewModel;

public class ProjectsAndRoutesBindingImpl extends ProjectsAndRoutesBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three views are located by id, at slots 9 to 11; slot 0 is the root and slots
        // 1 to 8 hold the views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 9);
        sViewsWithIds.put(R.id.v_toolbar_border, 10);
        sViewsWithIds.put(R.id.v_route_border, 11);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ProjectsAndRoutesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, eight tagged views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProjectsAndRoutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per observable id handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Removes the tags mapBindings used to locate each view, now that the references are held
        // in fields.
        this.ivProjectsArrow.setTag(null);
        this.ivRoutesArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMap.setTag(null);
        this.tvProject.setTag(null);
        this.tvProjectTitle.setTag(null);
        this.tvRoute.setTag(null);
        this.tvRouteTitle.setTag(null);
        this.vMapBorder.setTag(null);
        setRootTag(root);
        // Sets 0x40 and schedules a pass, so every view is filled on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask in executeBindings contains it, and the
                // localized titles are written only when it is set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an observable, a new view model or invalidation, means a
            // pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to the view model; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.ProjectsAndRoutesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProjectsAndRoutesViewModel ViewModel) {
        // 0x20 is part of every executeBindings mask, so a new view model makes the next pass
        // re-read all five observables and move the listeners onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding about property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 routes, 1
        // current route, 2 current project, 3 routes-configured flag, 4 projects; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoutes((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentRoute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentProject((androidx.databinding.ObservableField<com.zalrero.retailexecution.model.auth.RealmProject>) object, fieldId);
            case 3 :
                return onChangeViewModelAreRoutesConfigured((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelProjects((androidx.databinding.ObservableArrayList<com.zalrero.retailexecution.model.auth.RealmProject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoutes(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelRoutes, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the caller a rebind is needed,
        // false means nothing changed here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by masks 0x69 and 0x61, which cover the map row and the
                    // route arrow.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentRoute(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested by mask 0x62, which covers the route text and icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProject(androidx.databinding.ObservableField<com.zalrero.retailexecution.model.auth.RealmProject> ViewModelCurrentProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is tested by mask 0x64, which covers the project name.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreRoutesConfigured(androidx.databinding.ObservableBoolean ViewModelAreRoutesConfigured, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0x69, so a flag change recomputes the map row
                    // without touching the route arrow.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjects(androidx.databinding.ObservableArrayList<com.zalrero.retailexecution.model.auth.RealmProject> ViewModelProjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is tested by mask 0x70, which covers the project arrow and
                    // clickability.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; when null every observable below stays null and the default values are bound.
        ProjectsAndRoutesViewModel viewModel = mViewModel;
        java.lang.String routeText = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelRoutes = null;
        androidx.databinding.ObservableBoolean viewModelAreRoutesConfigured = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentRoute = null;
        androidx.databinding.ObservableField<RealmProject> viewModelCurrentProject = null;
        androidx.databinding.ObservableArrayList<RealmProject> viewModelProjects = null;
        int viewModelRoutesSize = 0;
        boolean areRoutesConfigured = false;
        boolean viewModelRoutesSizeInt1 = false;
        int viewModelRoutesSizeInt1BooleanConverterShowIfTrue = 0;
        int routesMapVisibility = 0;
        java.lang.String viewModelCurrentRouteGet = null;
        boolean viewModelCurrentRouteIsNull = false;
        Drawable routeIcon = null;
        RealmProject viewModelCurrentProjectGet = null;
        java.lang.String viewModelCurrentProjectGetDisplayName = null;
        int viewModelProjectsSize = 0;
        boolean viewModelProjectsSizeInt1 = false;
        int viewModelProjectsSizeInt1BooleanConverterShowIfTrue = 0;

        // 0x7f is the union of all seven bits and every later mask is a subset of it, so with none
        // set the pass computes and writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x69 = 0x40 | 0x20 | 0x8 | 0x1: routes and the configured flag are both read
                // when either changes, because the map row depends on both.
                if ((dirtyFlags & 0x69L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.routes
                            viewModelRoutes = viewModel.getRoutes();
                            // read viewModel.areRoutesConfigured
                            viewModelAreRoutesConfigured = viewModel.getAreRoutesConfigured();
                        }
                        // Registering on every pass moves the listener to whichever observable the
                        // current view model returns, so its later changes reach onFieldChange.
                        updateRegistration(0, viewModelRoutes);
                        updateRegistration(3, viewModelAreRoutesConfigured);

                        if (viewModelRoutes != null) {
                            // read viewModel.routes.size()
                            viewModelRoutesSize = viewModelRoutes.size();
                        }
                        if (viewModelAreRoutesConfigured != null) {
                            areRoutesConfigured = viewModelAreRoutesConfigured.get();
                        }
                    // 0x61 leaves out 0x8 because the route arrow depends only on the route count;
                    // a change of the configured flag alone skips this.
                    if ((dirtyFlags & 0x61L) != 0) {
                            // Two routes give 2 > 1, so the arrow is shown and both the arrow and
                            // the route label become clickable; one route or none leaves both
                            // unclickable.
                            viewModelRoutesSizeInt1 = viewModelRoutesSize > 1;
                            // read BooleanConverter.showIfTrue(viewModel.routes.size() > 1)
                            viewModelRoutesSizeInt1BooleanConverterShowIfTrue = BooleanConverter.showIfTrue(viewModelRoutesSizeInt1);
                    }
                        // the map entry is shown only when routes are configured and at least one exists
                        routesMapVisibility = BooleanConverter.showIfAllTrue(areRoutesConfigured, viewModelRoutesSize > 0);
                }
                // 0x62 = 0x40 | 0x20 | 0x2.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentRoute
                            viewModelCurrentRoute = viewModel.getCurrentRoute();
                        }
                        updateRegistration(1, viewModelCurrentRoute);

                        if (viewModelCurrentRoute != null) {
                            viewModelCurrentRouteGet = viewModelCurrentRoute.get();
                        }
                        // A missing observable and an observable holding null both count as no
                        // current route.
                        viewModelCurrentRouteIsNull = viewModelCurrentRouteGet == null;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelCurrentRouteIsNull) {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                    }
                        // A null route picks the inactive icon and any non-null route the active
                        // one; the drawable is resolved through tvRoute.
                        routeIcon = getDrawableFromResource(this.tvRoute, viewModelCurrentRouteIsNull ? R.drawable.inactive_route_icon : R.drawable.active_route_icon);
                }
                // 0x64 = 0x40 | 0x20 | 0x4; a null observable or project leaves the display name
                // null, and that null is what tvProject receives below.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentProject
                            viewModelCurrentProject = viewModel.getCurrentProject();
                        }
                        updateRegistration(2, viewModelCurrentProject);

                        if (viewModelCurrentProject != null) {
                            viewModelCurrentProjectGet = viewModelCurrentProject.get();
                        }
                        if (viewModelCurrentProjectGet != null) {
                            viewModelCurrentProjectGetDisplayName = viewModelCurrentProjectGet.getDisplayName();
                        }
                }
                // 0x70 = 0x40 | 0x20 | 0x10; the project arrow follows the same rule as the route
                // arrow, shown and clickable only for more than one project.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.projects
                            viewModelProjects = viewModel.getProjects();
                        }
                        updateRegistration(4, viewModelProjects);

                        if (viewModelProjects != null) {
                            // read viewModel.projects.size()
                            viewModelProjectsSize = viewModelProjects.size();
                        }
                        viewModelProjectsSizeInt1 = viewModelProjectsSize > 1;
                        // read BooleanConverter.showIfTrue(viewModel.projects.size() > 1)
                        viewModelProjectsSizeInt1BooleanConverterShowIfTrue = BooleanConverter.showIfTrue(viewModelProjectsSizeInt1);
                }
        }

        // With no current route the label falls back to the localized route caption, the same
        // string as tvRouteTitle; otherwise it shows the route string itself.
        if ((dirtyFlags & 0x62L) != 0) {

                if(viewModelCurrentRouteIsNull) {
                    routeText = LocalizingConverter.localize(getRoot().getContext(), R.string.route);
                }
                else {
                    routeText = viewModelCurrentRouteGet;
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.ivProjectsArrow.setClickable(viewModelProjectsSizeInt1);
                this.ivProjectsArrow.setVisibility(viewModelProjectsSizeInt1BooleanConverterShowIfTrue);
                this.tvProject.setClickable(viewModelProjectsSizeInt1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.ivRoutesArrow.setClickable(viewModelRoutesSizeInt1);
                this.ivRoutesArrow.setVisibility(viewModelRoutesSizeInt1BooleanConverterShowIfTrue);
                this.tvRoute.setClickable(viewModelRoutesSizeInt1);
        }
        // The three titles come from fixed string resources, so they are written only on full
        // invalidation (0x40), not on view model or observable changes.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMap, LocalizingConverter.localize(getRoot().getContext(), R.string.routes_map_view));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectTitle, LocalizingConverter.localize(getRoot().getContext(), R.string.project));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteTitle, LocalizingConverter.localize(getRoot().getContext(), R.string.route));
        }
        // tvMap and its border share one visibility from showIfAllTrue(configured, size > 0); for
        // example, configured true with zero routes passes (true, false).
        if ((dirtyFlags & 0x69L) != 0) {
                this.tvMap.setVisibility(routesMapVisibility);
                this.vMapBorder.setVisibility(routesMapVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProject, viewModelCurrentProjectGetDisplayName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                int sdkInt = Build.VERSION.SDK_INT;
                // set the route icon as start drawable, keeping the other compound drawables
                if (routeIcon != null) routeIcon.setBounds(0, 0, routeIcon.getIntrinsicWidth(), routeIcon.getIntrinsicHeight());
                // Indices 1 to 3 are top, end and bottom; only the start slot is replaced.
                Drawable[] tvRouteDrawables = this.tvRoute.getCompoundDrawablesRelative();
                this.tvRoute.setCompoundDrawablesRelative(routeIcon, tvRouteDrawables[1], tvRouteDrawables[2], tvRouteDrawables[3]);
                // Text and icon both come from values computed in the 0x62 block above, so they
                // always describe the same route state.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoute, routeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
