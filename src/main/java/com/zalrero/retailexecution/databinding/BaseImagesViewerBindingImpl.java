/*
 * Implements the images viewer binding. mapBindings fills a five-slot array with the root
 * ConstraintLayout and the four views that have ids, and the constructor hands these to the
 * superclass fields. Dirty flags follow the usual pending-rebind pattern: invalidateAll sets 0x2
 * and asks for a rebind. executeBindings only clears the flags and writes nothing to any view. A
 * view model can be set through setViewModel or through setVariable with id 1.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.activity.images.viewmodel.PuzzleImagesViewerViewModel;

public class BaseImagesViewerBindingImpl extends BaseImagesViewerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 hold the views with ids. Slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.toolbar_action, 1);
        sViewsWithIds.put(R.id.v_toolbar_border, 2);
        sViewsWithIds.put(R.id.rv_puzzle_images, 3);
        sViewsWithIds.put(R.id.rv_gallery_images, 4);
    }

    /**
     * Every bit starts set, so the binding reports pending work until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public BaseImagesViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 matches the highest index read in the next constructor, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are: 0 the root, 1 the toolbar, 2 the border, 3 the puzzle RecyclerView and 4 the
     * gallery RecyclerView.
     */
    public BaseImagesViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been found through mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled. Any other id returns false.
        if (1 == variableId) {
            setViewModel((PuzzleImagesViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable PuzzleImagesViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without touching any view, so once a pass runs, hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
