/*
 * Binds a full-screen message layout to a FullScreenMessageViewModelBase: title, message, comment
 * and action-button texts, an image resource, and whether the cancel button and the comment are
 * visible. Pending work is kept as bits in mDirtyFlags. setViewModel, invalidateAll and the
 * onChange handlers set bits and ask for a rebind. executeBindings takes and clears the bits,
 * re-reads only the values whose bits are set, re-registers observers for them, and writes them to
 * the views. Clicks on the two buttons come back through _internalCallbackOnClick, which calls
 * onCancel or onAction on the current view model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.BR;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.FullScreenMessageViewModelBase;

public class FullScreenMessageBindingImpl extends FullScreenMessageBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cancel_image is the only view found by id; it fills slot 7 of the bindings array, which
        // the three-argument constructor passes to the superclass as an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_image, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Both listeners are built with this object and an id: mCallback10 has id 1 and is attached to
     * cancelButton, and mCallback11 has id 2 and is attached to actionButton. These are the ids
     * that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * This constructor is used for mapping views and setting bindings.
     *
     * @param root The view root
     */
    public FullScreenMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, that the other constructor reads
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FullScreenMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, local ids 0 to 5, as used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Each bound view's tag is cleared once mapping is done.
        this.actionButton.setTag(null);
        this.cancelButton.setTag(null);
        this.commentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv.setTag(null);
        this.titleTv.setTag(null);
        this.upgradeIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // This overwrites the initial -1L with 0x80 and schedules the first pass, which attaches
        // the click listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set here, yet every read and write mask in executeBindings
                // includes 0x80 (for example 0x80 & 0xc1 = 0x80), so this one bit refreshes the
                // whole layout.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((FullScreenMessageViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FullScreenMessageViewModelBase ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 appears in every read mask (0xc0 up to 0xe0), so a new view model re-reads
            // all values. It leaves out 0x80, so the listeners are not re-attached.
            mDirtyFlags |= 0x40L;
        }
        // Id 1 is the same viewModel id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration: 0
        // message, 1 showCancelButton, 2 comment, 3 title, 4 actionText, 5 showComment. Unknown
        // ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCancelButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowComment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks the field dirty and returns true. Any other fieldId returns
     * false and leaves the flags untouched. The five handlers below follow the same pattern with
     * their own bit.
     */
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelButton(androidx.databinding.ObservableBoolean ViewModelShowCancelButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowComment(androidx.databinding.ObservableBoolean ViewModelShowComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowCancelButtonGet = false;
        int viewModelShowCancelButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelActionTextGetValue = null;
        boolean viewModelShowCommentGet = false;
        int viewModelShowCommentViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelCommentGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        int viewModelImageResId = 0;
        androidx.databinding.ObservableBoolean viewModelShowCancelButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        androidx.databinding.ObservableBoolean viewModelShowComment = null;
        FullScreenMessageViewModelBase viewModel = mViewModel;

        // 0xff covers flags 0 to 7, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the message bit 0x1 plus the view-model bit 0x40 plus 0x80. A lone
            // showComment change (0x20) gives 0x20 & 0xc1 = 0, so the message is not re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Local field 0 is pointed at the current message field even when that field
                    // is null. This way onFieldChange case 0 follows the field now in use and not
                    // one from an earlier view model.
                    updateRegistration(0, viewModelMessage);


                    // With no view model or no field, the text stays null and messageTv is given
                    // null.
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGetValue = viewModelMessage.get();
                    }
            }
            // imageResId is read as a plain int and not registered. It is refreshed only when the
            // view model changes or flag 7 is set, and it stays 0 when the view model is null.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResId
                        viewModelImageResId = viewModel.getImageResId();
                    }
            }
            // A missing view model or field leaves the boolean false, and it is still passed
            // through showIfTrue with View.INVISIBLE, so the visibility value is always
            // recomputed.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancelButton
                        viewModelShowCancelButton = viewModel.getShowCancelButton();
                    }
                    updateRegistration(1, viewModelShowCancelButton);


                    if (viewModelShowCancelButton != null) {
                        // read viewModel.showCancelButton.get()
                        viewModelShowCancelButtonGet = viewModelShowCancelButton.get();
                    }


                    // read BooleanConverter.showIfTrue(viewModel.showCancelButton.get(), View.INVISIBLE)
                    viewModelShowCancelButtonViewVISIBLEViewGONE = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelShowCancelButtonGet, android.view.View.INVISIBLE);
            }
            // 0xc4 is the comment bit 0x4 with the view-model and flag-7 bits; same
            // read-and-register steps, local id 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateRegistration(2, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGetValue = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
            }
            // 0xd0 is the actionText bit 0x10 with 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(4, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGetValue = viewModelActionText.get();
                    }
            }
            // 0xe0 is the showComment bit 0x20 with 0x40 and 0x80; its visibility is converted the
            // same way as the cancel button's.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showComment
                        viewModelShowComment = viewModel.getShowComment();
                    }
                    updateRegistration(5, viewModelShowComment);


                    if (viewModelShowComment != null) {
                        // read viewModel.showComment.get()
                        viewModelShowCommentGet = viewModelShowComment.get();
                    }


                    // read BooleanConverter.showIfTrue(viewModel.showComment.get(), View.INVISIBLE)
                    viewModelShowCommentViewVISIBLEViewGONE = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelShowCommentGet, android.view.View.INVISIBLE);
            }
        }
        // Listeners are set only on flag-7 passes. They need no refresh when the view model
        // changes, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(mCallback11);
            this.cancelButton.setOnClickListener(mCallback10);
        }
        // Each write uses the same mask as its read above, so a view is written only in a pass
        // that recomputed its value. The local defaults are never written on their own.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.cancelButton.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.commentTv.setVisibility(viewModelShowCommentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A resource id of 0 is passed as it is when no view model is set.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageResource(this.upgradeIv, viewModelImageResId);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // find which command we're supposed to invoke
        // 1 is the cancel button
        // 2 is the action button
        boolean viewModelNotNull = false;
        // mViewModel is read once into a local, so the null check and the call use the same
        // reference.
        com.zalrero.retailexecution.ui.viewModel.FullScreenMessageViewModelBase viewModel = mViewModel;



        switch(sourceId) {
            // Id 1 is the cancel button. With no view model the click is dropped, and ids other
            // than 1 and 2 do nothing.
            case 1: {



                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onCancel();
                }
                break;
            }
            // Id 2 is the action button; it needs a non-null view model, like case 1.
            case 2: {



                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onAction();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.showCancelButton
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.actionText
        flag 5 (0x20L): viewModel.showComment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
