/*
 * Fills the task-details screen from a TaskDetailsActivity.TaskDetailsViewModel and sends the
 * screen's clicks back to it. Nine observable fields of the view model each own a listener slot
 * (0–8) and the dirty bit of the same number. Bit 9 marks a new view model and bit 10 a full
 * invalidation. onFieldChange and setViewModel only set bits and ask for a rebind. executeBindings
 * later takes a snapshot of the bits, re-reads just the matching fields, re-registers for them and
 * pushes text, visibility and images into the views. Clicks and the zoomable image's visibility
 * events come back through the two _internalCallback methods, which call into the current view
 * model or the image view.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.VisibilityChangedListener;
import com.zalrero.retailexecution.ui.activity.TaskDetailsActivity;
import com.zalrero.retailexecution.ui.widgets.TouchImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Implements both callback listener interfaces so that the three listener objects built in the
 * constructor can route their events back here, told apart by an integer source id.
 */
public class TaskDetailsBindingImpl extends TaskDetailsBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener, VisibilityChangedListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots in the bindings array.
     * The toolbar and its border take slots 17 and 18, after slots 0–16 used by the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 17);
        sViewsWithIds.put(R.id.v_toolbar_border, 18);
    }

    /**
     * The mboundViewN fields hold bound views that have no id, named by their slot in the bindings
     * array.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.ImageView mboundView16;
    public final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView8;
    /**
     * Built once in the constructor and attached only in the 0x400 block of executeBindings. The
     * number each one is created with is the sourceId later passed to _internalCallbackOnClick or
     * _internalCallbackOnVisibilityChanged.
     */
    public final View.OnClickListener mCallback35;
    public final View.OnClickListener mCallback33;
    public final TouchImageView.VisibilityChangedListener mCallback34;

    /**
     * Scans the inflated hierarchy into a 19-slot array, the 17 tagged views plus the two id-only
     * views, and hands it to the main constructor.
     */
    public TaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public TaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, one for each view-model field watched through
        // updateRegistration. The casts take each typed view out of its fixed slot.
        super(bindingComponent, root, 9
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (com.zalrero.retailexecution.ui.widgets.TouchImageView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[18]
        );
        // Clears the layout tags that the slot scan relied on; from here on the views are reached
        // through fields.
        this.fabFullScreen.setTag(null);
        this.ivFullImageReference.setTag(null);
        this.ivImageReference.setTag(null);
        this.ivPlaceholderImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlReferenceImageLayout.setTag(null);
        this.tvStatusText.setTag(null);
        this.tvTaskArea.setTag(null);
        this.tvTaskAreaLabel.setTag(null);
        this.tvTaskDescription.setTag(null);
        this.tvTaskName.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback35 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 3);
        // Source id 1 goes to the full-screen button and id 3 to mboundView16; both clicks end in
        // the same view-model call.
        mCallback33 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        mCallback34 = new VisibilityChangedListener(this, 2);
        // Leaves only the invalidate bit set and schedules the first bind, which therefore runs
        // every block of executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x400 instead of OR-ing it in. Nothing is lost by this, because
     * every update block in executeBindings tests a mask that includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading under the same lock the writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows the value was not consumed.
        if (1 == variableId) {
            setViewModel((TaskDetailsActivity.TaskDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 is part of every view-model mask in executeBindings, so all field groups are
     * re-read from the new model. The 0x400-only block of fixed labels and listeners does not run.
     * notifyPropertyChanged(1) tells anyone observing this binding that its variable changed.
     */
    @Override
    public void setViewModel(TaskDetailsActivity.TaskDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration, so each case must match the slot used for the same field in
     * executeBindings. True means a rebind is needed; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingStatus((ObservableField<TaskDetailsActivity.ImageLoadingStatus>) object, fieldId);
            case 1:
                return onChangeViewModelDescription((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelImageLoader((ObservableField<ImageLoader>) object, fieldId);
            case 3:
                return onChangeViewModelArea((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelLoaderListener((ObservableField<ImageLoadingListener>) object, fieldId);
            case 6:
                return onChangeViewModelNote((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelIsInFullScreen((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows one pattern. Only fieldId 0, which ObservableField and
     * ObservableBoolean use for a change of the whole value, sets the field's dirty bit and
     * returns true. Any other id changes nothing. For example, a new note sets 0x40, and the next
     * executeBindings runs only the two 0x640 blocks.
     */
    private boolean onChangeViewModelLoadingStatus(ObservableField<TaskDetailsActivity.ImageLoadingStatus> ViewModelLoadingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageLoader(ObservableField<ImageLoader> ViewModelImageLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelArea(ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoaderListener(ObservableField<ImageLoadingListener> ViewModelLoaderListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNote(ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInFullScreen(ObservableBoolean ViewModelIsInFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them inside the lock. A change that lands while binding
     * runs therefore sets fresh bits for the next pass instead of being wiped. Work happens in two
     * phases with the same masks: first each matching group is read and re-registered, then the
     * views are written. A view is touched only when one of its inputs, the view model or the
     * invalidate bit changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false. With no view model, the views get null text,
        // resource id 0 and whatever visibility the converters give for null or false input.
        ImageLoader ViewModelImageLoaderGet = null;
        java.lang.String ViewModelDescriptionGet = null;
        int ViewModelStatusImageResourceId = 0;
        int ViewModelStatusImageStatusTextVisible = 0;
        int ViewModelStatusImageGradientVisible = 0;
        java.lang.String ViewModelImageUrlGet = null;
        java.lang.String ViewModelNameGet = null;
        ImageLoadingListener ViewModelLoaderListenerGet = null;
        boolean ViewModelIsInFullScreenGet = false;
        int ViewModelIsInFullScreenGetBooleanIntegerShowHide = 0;
        int ViewModelDescriptionGetStringIntegerShowHide = 0;
        TaskDetailsActivity.TaskDetailsViewModel viewModel = mViewModel;
        int ViewModelNoteGetStringIntegerShowHide = 0;
        int ViewModelAreaGetStringIntegerShowHide = 0;
        int ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfEqualsViewModelStatusImageGradientVisible = 0;
        java.lang.String ViewModelAreaGet = null;
        ObservableField<TaskDetailsActivity.ImageLoadingStatus> ViewModelLoadingStatus = null;
        ObservableBoolean ViewModelIsInFullScreen = null;
        TaskDetailsActivity.ImageLoadingStatus ViewModelLoadingStatusGet = null;
        java.lang.String ViewModelLoadingStatusImageStatusTextLocalize = null;
        ObservableField<ImageLoadingListener> ViewModelLoaderListener = null;
        ObservableField<java.lang.String> ViewModelDescription = null;
        ObservableField<java.lang.String> ViewModelNote = null;
        int ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfNotEqualsViewModelStatusImageGradientVisible = 0;
        ObservableField<ImageLoader> ViewModelImageLoader = null;
        ObservableField<java.lang.String> ViewModelName = null;
        java.lang.String ViewModelNoteGet = null;
        ObservableField<java.lang.String> ViewModelArea = null;
        ObservableField<java.lang.String> ViewModelImageUrl = null;

        // 0x7ff covers bits 0–10, so this outer test fails only when nothing at all is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Mask 0x601 is the loading-status bit plus the view-model and invalidate bits. Each
            // later mask is built the same way; for example, 0x640 = 0x400 | 0x200 | 0x40 for the
            // note.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.loadingStatus
                    ViewModelLoadingStatus = viewModel.getLoadingStatus();
                }
                // Points slot 0 at the current loading-status field, or at none when it is null.
                // Changes to it then reach case 0 of onFieldChange, and a field from an earlier
                // view model stops doing so.
                updateRegistration(0, ViewModelLoadingStatus);
                if (ViewModelLoadingStatus != null) {
                    // read ViewModel.loadingStatus.get()
                    ViewModelLoadingStatusGet = ViewModelLoadingStatus.get();
                }


                // A null status leaves image id 0, text id 0 and a null name. The name is the
                // string the three converter calls compare with "COMPLETED" and "NONE".
                if (ViewModelLoadingStatusGet != null) {
                    // read ViewModel.loadingStatus.get().imageId
                    ViewModelStatusImageResourceId = ViewModelLoadingStatusGet.getImageId();
                    // read ViewModel.loadingStatus.get().name()
                    ViewModelLoadingStatusImageStatusTextLocalize = ViewModelLoadingStatusGet.name();
                    // read ViewModel.loadingStatus.get().localizedTextId
                    ViewModelStatusImageStatusTextVisible = ViewModelLoadingStatusGet.getLocalizedTextId();
                }

                // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfEquals(ViewModel.loadingStatus.get().name(),"COMPLETED")
                ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfEqualsViewModelStatusImageGradientVisible = com.zalrero.retailexecution.ui.converter.TextConverter.showIfEquals(ViewModelLoadingStatusImageStatusTextLocalize, "COMPLETED");
                // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEquals(ViewModel.loadingStatus.get().name(),"NONE")
                ViewModelStatusImageGradientVisible = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEquals(ViewModelLoadingStatusImageStatusTextLocalize, "NONE");
                // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEquals(ViewModel.loadingStatus.get().name(),"COMPLETED")
                ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfNotEqualsViewModelStatusImageGradientVisible = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEquals(ViewModelLoadingStatusImageStatusTextLocalize, "COMPLETED");
            }
            // Description, area and note each derive a visibility from whether their text is
            // empty, through TextConverter.showIfNotEmpty.
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.description
                    ViewModelDescription = viewModel.getDescription();
                }
                // Slot 1 matches case 1 of onFieldChange.
                updateRegistration(1, ViewModelDescription);
                if (ViewModelDescription != null) {
                    // read ViewModel.description.get()
                    ViewModelDescriptionGet = ViewModelDescription.get();
                }


                // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(ViewModel.description.get())
                ViewModelDescriptionGetStringIntegerShowHide = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(ViewModelDescriptionGet);
            }
            // Loader, URL and listener share one block because the image adapter takes all three
            // together. A change to any of bits 0x4, 0x10 or 0x20 re-reads all three and reloads
            // both images.
            if ((dirtyFlags & 0x634L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.imageLoader
                    ViewModelImageLoader = viewModel.getImageLoader();
                    // read ViewModel.imageUrl
                    ViewModelImageUrl = viewModel.getImageUrl();
                    // read ViewModel.loaderListener
                    ViewModelLoaderListener = viewModel.getLoaderListener();
                }
                // Slots 2, 4 and 5 match cases 2, 4 and 5 of onFieldChange.
                updateRegistration(2, ViewModelImageLoader);
                updateRegistration(4, ViewModelImageUrl);
                updateRegistration(5, ViewModelLoaderListener);
                if (ViewModelImageLoader != null) {
                    // read ViewModel.imageLoader.get()
                    ViewModelImageLoaderGet = ViewModelImageLoader.get();
                }
                if (ViewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    ViewModelImageUrlGet = ViewModelImageUrl.get();
                }
                if (ViewModelLoaderListener != null) {
                    // read ViewModel.loaderListener.get()
                    ViewModelLoaderListenerGet = ViewModelLoaderListener.get();
                }


            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.area
                    ViewModelArea = viewModel.getArea();
                }
                // Slot 3 matches case 3 of onFieldChange.
                updateRegistration(3, ViewModelArea);
                if (ViewModelArea != null) {
                    // read ViewModel.area.get()
                    ViewModelAreaGet = ViewModelArea.get();
                }


                // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(ViewModel.area.get())
                ViewModelAreaGetStringIntegerShowHide = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(ViewModelAreaGet);
            }
            // The note passes View.INVISIBLE as a second argument, unlike description and area,
            // which use the one-argument overload.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.note
                    ViewModelNote = viewModel.getNote();
                }
                // Slot 6 matches case 6 of onFieldChange.
                updateRegistration(6, ViewModelNote);
                if (ViewModelNote != null) {
                    // read ViewModel.note.get()
                    ViewModelNoteGet = ViewModelNote.get();
                }


                // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(ViewModel.note.get(), View.INVISIBLE)
                ViewModelNoteGetStringIntegerShowHide = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(ViewModelNoteGet, View.INVISIBLE);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isInFullScreen
                    ViewModelIsInFullScreen = viewModel.isInFullScreen();
                }
                // Slot 7 holds an ObservableBoolean, which case 7 of onFieldChange expects.
                updateRegistration(7, ViewModelIsInFullScreen);


                // With no field, the flag stays false, so the full-screen views get
                // showIfTrue(false, View.GONE).
                if (ViewModelIsInFullScreen != null) {
                    // read ViewModel.isInFullScreen.get()
                    ViewModelIsInFullScreenGet = ViewModelIsInFullScreen.get();
                }
                // read com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(ViewModel.isInFullScreen.get(), View.GONE)
                ViewModelIsInFullScreenGetBooleanIntegerShowHide = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(ViewModelIsInFullScreenGet, View.GONE);
            }
            // The name has no visibility rule; only its text is bound, through slot 8.
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.name
                    ViewModelName = viewModel.getName();
                }
                updateRegistration(8, ViewModelName);
                if (ViewModelName != null) {
                    // read ViewModel.name.get()
                    ViewModelNameGet = ViewModelName.get();
                }


            }
        }

        // The "COMPLETED" check drives the full-screen button and the reference image, and its
        // opposite drives mboundView3. The not-"NONE" check drives the whole reference-image
        // layout. tvStatusText takes the status's text resource id.
        if ((dirtyFlags & 0x601L) != 0) {
            this.fabFullScreen.setVisibility(ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfEqualsViewModelStatusImageGradientVisible);
            this.ivImageReference.setVisibility(ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfEqualsViewModelStatusImageGradientVisible);
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageResource(this.ivPlaceholderImage, ViewModelStatusImageResourceId);
            this.mboundView3.setVisibility(ViewModelLoadingStatusComTraxRetailexecutionUiViewModelTaskDetailsActivityImageLoadingStatusShowIfNotEqualsViewModelStatusImageGradientVisible);
            this.rlReferenceImageLayout.setVisibility(ViewModelStatusImageGradientVisible);
            this.tvStatusText.setText(ViewModelStatusImageStatusTextVisible);
        }
        // Runs only on invalidation, because its mask is 0x400 alone. It attaches the listeners
        // and sets the fixed localized labels, none of which depend on the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            this.fabFullScreen.setOnClickListener(mCallback33);
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setOnVisibilityChangedListener(this.ivFullImageReference, mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.note));
            this.mboundView16.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.Description));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.edit_task_name_field_description));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAreaLabel, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.edit_task_area_field_description));
        }
        // The note text and its visibility are written together from the same snapshot.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView13.setVisibility(ViewModelNoteGetStringIntegerShowHide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelNoteGet);
        }
        // The full-size image and mboundView16 always share one visibility, so they appear and
        // disappear together when full screen toggles.
        if ((dirtyFlags & 0x680L) != 0) {

            this.ivFullImageReference.setVisibility(ViewModelIsInFullScreenGetBooleanIntegerShowHide);
            this.mboundView16.setVisibility(ViewModelIsInFullScreenGetBooleanIntegerShowHide);
        }
        // Both image views load from the same loader, URL and listener values.
        if ((dirtyFlags & 0x634L) != 0) {

            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageLoader(this.ivFullImageReference, ViewModelImageLoaderGet, ViewModelImageUrlGet, ViewModelLoaderListenerGet);
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageLoader(this.ivImageReference, ViewModelImageLoaderGet, ViewModelImageUrlGet, ViewModelLoaderListenerGet);
        }
        // The area label takes the area's visibility, so an empty area hides both views.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskArea, ViewModelAreaGet);
            this.tvTaskArea.setVisibility(ViewModelAreaGetStringIntegerShowHide);
            this.tvTaskAreaLabel.setVisibility(ViewModelAreaGetStringIntegerShowHide);
        }
        // The description header mboundView6 takes the same visibility as the description text.
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView6.setVisibility(ViewModelDescriptionGetStringIntegerShowHide);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDescription, ViewModelDescriptionGet);
            this.tvTaskDescription.setVisibility(ViewModelDescriptionGetStringIntegerShowHide);
        }
        // Only the name text is written; tvTaskName's visibility is not bound.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, ViewModelNameGet);
        }
    }

    /**
     * Handles clicks from both OnClickListener objects. Ids 1 (full-screen button) and 3
     * (mboundView16) both call toggleFullScreen, and a click while no view model is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        TaskDetailsActivity.TaskDetailsViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        switch (sourceId) {
            case 3: {
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.toggleFullScreen();
                }
                break;
            }
            case 1: {
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    viewModel.toggleFullScreen();
                }
                break;
            }
        }
    }

    /**
     * Runs for the listener attached to ivFullImageReference. On any visibility change it resets
     * that image's zoom, whatever the sourceId or new visibility value, and it skips a null view.
     */
    @Override
    public final void _internalCallbackOnVisibilityChanged(int sourceId, com.zalrero.retailexecution.ui.widgets.TouchImageView imageView, int visibility) {
        // imageView != null
        boolean imageViewNotNull = false;



        imageViewNotNull = (imageView) != (null);
        if (imageViewNotNull) {



            imageView.resetZoom();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingStatus
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.imageLoader
        flag 3 (0x8L): viewModel.area
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.loaderListener
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel.isInFullScreen
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
