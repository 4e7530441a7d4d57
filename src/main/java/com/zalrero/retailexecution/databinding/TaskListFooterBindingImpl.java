/*
 * Binds the add-task footer, whose one dynamic value is the add-task label text. The constructor
 * collects the views, clears their tags and calls invalidateAll, which sets dirty flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the object's lock and,
 * when 0x1 was set, writes the string localized from add_tasks into the text view. No variable or
 * observable is tracked and onFieldChange reports no change, so the text is rewritten only after a
 * full invalidation.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;

public class TaskListFooterBindingImpl extends TaskListFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the three-slot bindings array is found by this view id; slots 0 and 1 hold the
        // card and the text view.
        sViewsWithIds.put(R.id.iv_add_task, 2);
    }

    public TaskListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-element array, one slot per view field, in the order the next
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TaskListFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.addTaskLayout.setTag(null);
        this.addTaskTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a flag set after this point is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidAppUiConverterLocalizingConverterLocalizeAddTasks = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read LocalizingConverter.localize(context, R.string.add_tasks)
                androidAppUiConverterLocalizingConverterLocalizeAddTasks = LocalizingConverter.localize(getRoot().getContext(), R.string.add_tasks);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTaskTextView, androidAppUiConverterLocalizingConverterLocalizeAddTasks);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
