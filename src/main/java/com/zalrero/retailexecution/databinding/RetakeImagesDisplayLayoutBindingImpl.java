/*
 * Keeps a three-image retake strip in step with a RetakeLayoutViewModel through the Android data
 * binding library. setViewModel stores the view model and marks it dirty. Each of the view model's
 * six observables is registered in its own slot, and onFieldChange turns a change in slot n into
 * bit 1<<n of mDirtyFlags. executeBindings takes and clears those bits under the object's lock,
 * recomputes only the values whose masks are hit, and applies image URLs, visibility and border
 * backgrounds to the views. Bits 0x40 (new view model) and 0x80 (invalidateAll) are in every mask,
 * so either one refreshes everything.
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
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.TextConverter;

/**
 * Adds mDirtyFlags to the inherited mViewModel and view fields; the bit layout is listed at the
 * foot of the class.
 */
public class RetakeImagesDisplayLayoutBindingImpl extends RetakeImagesDisplayLayoutBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings locates all
     * four views by their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Root ConstraintLayout at bindings index 0; its visibility follows matchOrientation.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Four views are mapped: the root at 0, then the first image at 1, the middle at 2 and the
     * last at 3.
     */
    public RetakeImagesDisplayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RetakeImagesDisplayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots, one per view-model field; the parent takes the
        // image views in the order first, last, middle, which is why indexes 1, 3, 2 are passed.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // mapBindings read these tags to find each view; they are cleared now that the references
        // are held.
        this.firstSceneImageView.setTag(null);
        this.lastSceneImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.middleSceneImageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes after every view field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x80 is part of every mask in executeBindings, so any other
        // pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules a pass of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a lone 0x40 from setViewModel that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the id this binding treats as viewModel, the same one it reports through
     * notifyPropertyChanged; any other id is not set and returns false so the caller can tell.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.camerax.viewmodel.RetakeLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then reads every value as null, 0 or false and registers
     * null in all six slots.
     */
    public void setViewModel(@Nullable com.zalrero.retailexecution.camerax.viewmodel.RetakeLayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask, so the next pass re-reads and re-registers all six
            // observables of the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and slot
        // n sets bit 1<<n; for example, slot 4 (lastImageFile) sets 0x10. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiddleImageFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFirstImageFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMatchOrientation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLastImageFile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLastImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMiddleImageFile(androidx.databinding.ObservableField<java.lang.String> ViewModelMiddleImageFile, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, marks the slot dirty,
        // and returning true asks for a rebind. The five handlers below follow the same rule for
        // bits 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstImageFile(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstImageFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchOrientation(androidx.databinding.ObservableBoolean ViewModelMatchOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastImageFile(androidx.databinding.ObservableField<java.lang.String> ViewModelLastImageFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastImage(androidx.databinding.ObservableBoolean ViewModelIsLastImage, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or one of its fields is null: null file
        // strings, position 0 and false booleans.
        java.lang.String viewModelMiddleImageFileGet = null;
        java.lang.String viewModelLastImageFileGet = null;
        int viewModelMiddleImageFileGetTextConverterShowIfNotEmpty = 0;
        int viewModelPositionGet = 0;
        int viewModelLastImageFileGetTextConverterShowIfNotEmpty = 0;
        java.lang.String viewModelFirstImageFileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMiddleImageFile = null;
        com.zalrero.retailexecution.camerax.viewmodel.RetakeLayoutViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLastImageFileIsLastImageGetLastScenImageViewAndroidDrawableRetakeSceneBorderViewModelIsLastImageObservableOnPropertyChangedViewModelDrawableFlag = null;
        boolean viewModelMatchOrientationGet = false;
        int viewModelMatchOrientationGetBooleanConverterShowIfTrue = 0;
        android.graphics.drawable.Drawable viewModelPositionGetFirstScenImageViewAndroidDrawableRetakeSceneBorderViewModelGetPositionObservableOnPropertyChangedViewModelDrawablePosition = null;
        androidx.databinding.ObservableBoolean viewModelMatchOrientation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstImageFile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastImageFile = null;
        boolean viewModelLastImageFileIsLastImageGet = false;
        androidx.databinding.ObservableInt viewModelPosition = null;
        androidx.databinding.ObservableBoolean viewModelIsLastImage = null;

        // 0xff covers the six field bits plus 0x40 and 0x80. Each block below tests its own mask:
        // a lone lastImageFile change (0x10) passes 0xd0 but not 0xc1, so only the last image is
        // recomputed.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.middleImageFile
                        viewModelMiddleImageFile = viewModel.getMiddleImageFile();
                    }
                    // Points slot 0 at the current field, replacing the earlier registration, so
                    // that later changes to it reach onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelMiddleImageFile);


                    if (viewModelMiddleImageFile != null) {
                        // read viewModel.middleImageFile.get()
                        viewModelMiddleImageFileGet = viewModelMiddleImageFile.get();
                    }


                    // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelMiddleImageFileGet)
                    viewModelMiddleImageFileGetTextConverterShowIfNotEmpty = TextConverter.showIfNotEmpty(viewModelMiddleImageFileGet);
            }
            // A position of 0 gives firstSceneImageView the retake_scene_border drawable, and any
            // other value, such as 2, gives null. A null view model leaves the position at 0, so
            // the border then shows.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    updateRegistration(1, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPositionGet == 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.position.get() == 0 ? @drawable/retake_scene_border : null
                    viewModelPositionGetFirstScenImageViewAndroidDrawableRetakeSceneBorderViewModelGetPositionObservableOnPropertyChangedViewModelDrawablePosition = ((viewModelPositionGet == 0) ? (ViewDataBinding.getDrawableFromResource(firstSceneImageView, R.drawable.retake_scene_border)) : (null));
            }
            // firstImageFile only supplies a URL; unlike the middle and last images, it has no
            // visibility converter.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstImageFile
                        viewModelFirstImageFile = viewModel.getFirstImageFile();
                    }
                    updateRegistration(2, viewModelFirstImageFile);


                    if (viewModelFirstImageFile != null) {
                        // read viewModel.firstImageFile.get()
                        viewModelFirstImageFileGet = viewModelFirstImageFile.get();
                    }
            }
            // The result of BooleanConverter.showIfTrue is used as the visibility of the whole
            // root layout; a null view model passes false to it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.matchOrientation
                        viewModelMatchOrientation = viewModel.getMatchOrientation();
                    }
                    updateRegistration(3, viewModelMatchOrientation);


                    if (viewModelMatchOrientation != null) {
                        // read viewModel.matchOrientation.get()
                        viewModelMatchOrientationGet = viewModelMatchOrientation.get();
                    }


                    // read com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelMatchOrientationGet)
                    viewModelMatchOrientationGetBooleanConverterShowIfTrue = BooleanConverter.showIfTrue(viewModelMatchOrientationGet);
            }
            // Handled like middleImageFile: the one string gives both the image URL and, through
            // TextConverter.showIfNotEmpty, the view's visibility.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastImageFile
                        viewModelLastImageFile = viewModel.getLastImageFile();
                    }
                    updateRegistration(4, viewModelLastImageFile);


                    if (viewModelLastImageFile != null) {
                        // read viewModel.lastImageFile.get()
                        viewModelLastImageFileGet = viewModelLastImageFile.get();
                    }


                    // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelLastImageFileGet)
                    viewModelLastImageFileGetTextConverterShowIfNotEmpty = TextConverter.showIfNotEmpty(viewModelLastImageFileGet);
            }
            // When isLastImage is true, retake_scene_border goes behind lastSceneImageView; false,
            // or a null observable, sets the background to null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastImage
                        viewModelIsLastImage = viewModel.isLastImage();
                    }
                    updateRegistration(5, viewModelIsLastImage);


                    if (viewModelIsLastImage != null) {
                        // read viewModel.isLastImage.get()
                        viewModelLastImageFileIsLastImageGet = viewModelIsLastImage.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelLastImageFileIsLastImageGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLastImage.get() ? @drawable/retake_scene_border : null
                    viewModelLastImageFileIsLastImageGetLastScenImageViewAndroidDrawableRetakeSceneBorderViewModelIsLastImageObservableOnPropertyChangedViewModelDrawableFlag = ((viewModelLastImageFileIsLastImageGet) ? (ViewDataBinding.getDrawableFromResource(lastSceneImageView, R.drawable.retake_scene_border)) : (null));
            }
        }
        // Each view is written only when its mask is hit, so untouched views keep what an earlier
        // pass gave them.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.lastSceneImageView.setBackground(viewModelLastImageFileIsLastImageGetLastScenImageViewAndroidDrawableRetakeSceneBorderViewModelIsLastImageObservableOnPropertyChangedViewModelDrawableFlag);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.firstSceneImageView.setBackground(viewModelPositionGetFirstScenImageViewAndroidDrawableRetakeSceneBorderViewModelGetPositionObservableOnPropertyChangedViewModelDrawablePosition);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The URL may be null; the placeholder resource is passed along with it to
            // ImageViewBindingAdapter.setImageUrl.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageUrl(this.firstSceneImageView, viewModelFirstImageFileGet, R.drawable.task_list_referance_image_placeholder);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setVisibility(viewModelMatchOrientationGetBooleanConverterShowIfTrue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility and image come from the same read of middleImageFile, so they cannot
            // disagree within one pass.
            this.middleSceneImageView.setVisibility(viewModelMiddleImageFileGetTextConverterShowIfNotEmpty);
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageUrl(this.middleSceneImageView, viewModelMiddleImageFileGet, R.drawable.task_list_referance_image_placeholder);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.lastSceneImageView.setVisibility(viewModelLastImageFileGetTextConverterShowIfNotEmpty);
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setImageUrl(this.lastSceneImageView, viewModelLastImageFileGet, R.drawable.task_list_referance_image_placeholder);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.middleImageFile
        flag 1 (0x2L): viewModel.position
        flag 2 (0x4L): viewModel.firstImageFile
        flag 3 (0x8L): viewModel.matchOrientation
        flag 4 (0x10L): viewModel.lastImageFile
        flag 5 (0x20L): viewModel.isLastImage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLastImage.get() ? @drawable/retake_scene_border : null
        flag 9 (0x200L): viewModel.isLastImage.get() ? @drawable/retake_scene_border : null
        flag 10 (0x400L): viewModel.position.get() == 0 ? @drawable/retake_scene_border : null
        flag 11 (0x800L): viewModel.position.get() == 0 ? @drawable/retake_scene_border : null
    flag mapping end*/
}
