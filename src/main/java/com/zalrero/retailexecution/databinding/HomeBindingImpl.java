/*
 * Binds the home screen: a drawer layout whose content is the included layoutHome binding, plus a
 * menu LinearLayout that holds two more included bindings, mboundView11 and mboundView12. One
 * HomeViewModel is kept here and handed to all three children during executeBindings.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all passed on to the
 * children. layoutHome is the only watched local field (id 0).
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.BR;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.HomeViewModel;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0, the drawer root, includes layout_home into slot 2. Slot 1,
        // the LinearLayout, includes the menu header and body into slots 3 and 4. Slot 5 is
        // nv_home_menu, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] { "layout_home" },
            new int[] { 2 },
            new int[] { R.layout.layout_home });
        sIncludes.setIncludes(1,
            new String[] {"layout_home_menu_header", "layout_home_menu_body"},
            new int[] {3, 4},
            new int[] {R.layout.layout_home_menu_header,
                R.layout.layout_home_menu_body});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_home_menu, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.zalrero.retailexecution.databinding.HomeMenuBinding mboundView11;
    @NonNull
    public final com.zalrero.retailexecution.databinding.HomeMenuBodyBinding mboundView12;

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * This constructor is used for mapping views and setting bindings.
     *
     * @param root The view root
     */
    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; id 0 is layoutHome, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.zalrero.retailexecution.databinding.HomeLayoutBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalrero.retailexecution.databinding.HomeMenuBinding) bindings[3];
        // Registering each included binding as contained ties it to this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.zalrero.retailexecution.databinding.HomeMenuBodyBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit outside the two mapped flags, but 0x4 & 0x6 = 0x4, so the first
                // pass after this still pushes the view model to the children.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their views are refreshed on the next pass and not only
        // this binding's.
        layoutHome.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when its own flags are set or when any child still owes a
        // pass.
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHome.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) passes the mask 0x6 in executeBindings, so the new model is handed down
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHome((com.zalrero.retailexecution.databinding.HomeLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A layoutHome change sets 0x1, which is outside the mask 0x6. It only causes a pass that
     * re-runs the children without handing down the view model again.
     */
    private boolean onChangeLayoutHome(com.zalrero.retailexecution.databinding.HomeLayoutBinding LayoutHome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrero.retailexecution.ui.viewModel.HomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutHome.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
            this.mboundView12.setViewModel(viewModel);
        }
        // Children are executed on every pass whatever the flags, after they have received any new
        // view model.
        executeBindingsOn(layoutHome);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutHome
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
