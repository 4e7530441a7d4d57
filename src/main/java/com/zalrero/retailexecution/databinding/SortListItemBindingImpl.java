/*
 * Routes clicks on a menu row's root layout, title and image to
 * SettingsPopupInterface.onPopupSettingsButtonClicked. Three OnClickListener wrappers carry source
 * ids 1 to 3, and each calls back into _internalCallbackOnClick. The listeners are installed only
 * on the invalidate bit 0x2. Because the callback reads mPopupInterface at click time, setting a
 * new interface needs no re-run of the click wiring.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class SortListItemBindingImpl extends SortListItemBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // seperator has no bound expression; it sits in slot 3 of the 4-entry bindings array.
        sViewsWithIds.put(R.id.seperator, 3);
    }
    // listeners
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;

    public SortListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SortListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the row observes nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.sortImage.setTag(null);
        this.sortRootLayout.setTag(null);
        this.sortTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted here.
        if (3 == variableId) {
            setPopupInterface((com.zalrero.retailexecution.ui.adapter.homemenupopup.SettingsPopupInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupInterface(com.zalrero.retailexecution.ui.adapter.homemenupopup.SettingsPopupInterface PopupInterface) {
        this.mPopupInterface = PopupInterface;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. A new interface needs no view update,
            // because the callback reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after invalidateAll; setPopupInterface alone does not reach
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sortImage.setOnClickListener(mCallback9);
            this.sortRootLayout.setOnClickListener(mCallback7);
            this.sortTitle.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrero.retailexecution.ui.adapter.homemenupopup.SettingsPopupInterface popupInterface = mPopupInterface;
        // popupInterface != null
        boolean popupInterfaceJavaLangObjectNull = false;



        // Every source id makes the same call with the clicked view, so the receiver can tell the
        // source only from that view argument.
        switch(sourceId) {
            case 3: {
                // A click before setPopupInterface, or after it is set to null, is ignored.
                popupInterfaceJavaLangObjectNull = (popupInterface) != (null);
                if (popupInterfaceJavaLangObjectNull) {


                    popupInterface.onPopupSettingsButtonClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                popupInterfaceJavaLangObjectNull = (popupInterface) != (null);
                if (popupInterfaceJavaLangObjectNull) {


                    popupInterface.onPopupSettingsButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                popupInterfaceJavaLangObjectNull = (popupInterface) != (null);
                if (popupInterfaceJavaLangObjectNull) {


                    popupInterface.onPopupSettingsButtonClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupInterface
        flag 1 (0x2L): null
    flag mapping end*/
}
