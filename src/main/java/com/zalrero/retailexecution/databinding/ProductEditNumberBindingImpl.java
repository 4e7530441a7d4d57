/*
 * Binds a number row: a label TextView and an EditText inside a LinearLayout, fed by the view
 * model's name and value ObservableField<String> fields. Toward the views, executeBindings puts
 * name into the label and the EditText hint. It puts value into the EditText, and through
 * TextConverter.showIfNotEmpty into the label's visibility. Toward the model, a text watcher
 * installed once on invalidate copies text changes back into value, and a click on the EditText
 * calls displayEditDialog. Dirty bits 0x1 (name), 0x2 (value), 0x4 (view model) and 0x8
 * (invalidate-all) choose what is recomputed.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.converter.TextConverter;

/**
 * Implements OnClickListener.Listener so that clicks arriving through mCallback22 end up in
 * _internalCallbackOnClick.
 */
public class ProductEditNumberBindingImpl extends ProductEditNumberBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    // listeners
    public final View.OnClickListener mCallback22;

    public ProductEditNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: 0 is the root LinearLayout, 1 is the label TextView and 2
        // is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProductEditNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed fields (name and value), not the three views.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        // The tags have been consumed by mapBindings and are cleared. setRootTag then lets bind
        // find this binding again from the root.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // mCallback22 was created just above with source id 1. It therefore exists before the
        // first pass installs it under flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Of all the flags, only 0x8 reaches the branch that installs the click listener and
            // the text watcher. The 0x4 flag from setViewModel never does.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set; there are no nested bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws on a value of the wrong type. Any id other than 1 returns false.
            setViewModel((com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 1 hear about the new model now, but the views refresh only in
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is name and slot 1 is value, matching the slots passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValue((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is reported when the ObservableField is set. Other ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // Marks 0x2, which selects the EditText text and the label visibility but not the name
        // outputs.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so edits made while binding produce
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelValueGet = null;
        int viewModelValueShowIfNotEmptyViewModelValueGet = 0;
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd combines name, viewModel and invalidate-all. For example, a value change
                // alone (0x2) skips this branch because 0x2 & 0xd = 0.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Called with null as well, which removes the listener from a previous
                        // model's name.
                        updateRegistration(0, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name value
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // 0xe combines value, viewModel and invalidate-all. Without a model or field, the
                // text stays null and null is what showIfNotEmpty receives.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = viewModel.getValue();
                        }
                        // Keeps slot 1 on the current model's value, so writes made by the inverse
                        // listener trigger a rebind.
                        updateRegistration(1, viewModelValue);

                        if (viewModelValue != null) {
                            // read viewModel.value value
                            viewModelValueGet = viewModelValue.get();
                        }


                        // read TextConverter.showIfNotEmpty(viewModel.value value, INVISIBLE)
                        viewModelValueShowIfNotEmptyViewModelValueGet = TextConverter.showIfNotEmpty(viewModelValueGet, View.INVISIBLE);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
            // The name serves both as the label text and as the EditText hint.
            this.mboundView2.setHint(viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The label's visibility is derived from value, not name, so it changes whenever the
            // entered text changes.
            this.mboundView1.setVisibility(viewModelValueShowIfNotEmptyViewModelValueGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValueGet);
        }
        // Runs only on invalidateAll. Both listeners read mViewModel when they fire, so replacing
        // the model needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback22);
            // No before, on or after callbacks are passed. Only mboundView2androidTextAttrChanged
            // is supplied, and it copies the EditText's text into viewModel.value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel viewModel = mViewModel;



        // sourceId is not checked; the one callback here, mCallback22, uses id 1. A click with no
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.displayEditDialog();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel at the moment of the edit. With no model or no value field, the typed
        // text is not stored.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.zalrero.retailexecution.ui.adapter.productedit.widgets.ProductEditNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // viewModel.value
            ObservableField<java.lang.String> viewModelValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {

                    // Setting value fires the slot 1 listener, which marks 0x2 and schedules a
                    // pass. That pass writes the text back into this EditText and recomputes the
                    // label's visibility.
                    viewModelValue.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
