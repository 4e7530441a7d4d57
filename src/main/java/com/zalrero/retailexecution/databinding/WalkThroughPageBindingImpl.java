/*
 * Pushes a WalkThroughPageViewModel's five LiveData values into the walk-through views: localized
 * title and body text, a picture, a Lottie animation, and an even or odd background chosen from
 * the page position. All pending work lives in one bit mask, mDirtyFlags. Change callbacks,
 * setViewModel and invalidateAll set bits in it, and executeBindings snapshots and clears the mask
 * under the lock, recomputes only the values whose bits are set and writes only those views. Each
 * LiveData occupies an observation slot from 0 to 4, and onFieldChange routes a slot's change back
 * to the matching bit.
 */
package com.zalrero.retailexecution.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.binding.LottieBindingAdapter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughPageViewModel;

public class WalkThroughPageBindingImpl extends WalkThroughPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views with no bound expression to indexes 6 to 19 of the bindings array;
     * indexes 0 to 5 hold the root and the views the constructor binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 body text, 0x2 picture, 0x4 position, 0x8 title, 0x10 animation file, 0x20 new
     * view model, 0x40 full invalidate. Starting at -1 sets every bit, so hasPendingBindings is
     * true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root layout, held so its tag can be cleared.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Background image whose drawable follows page parity; it is not in sViewsWithIds, so no
     * public field exposes it.
     */
    public final ImageView mboundView1;

    static {
        sViewsWithIds.put(R.id.gl_picture_layout_bottom_border, 6);
        sViewsWithIds.put(R.id.gl_title_layout_bottom_border, 7);
        sViewsWithIds.put(R.id.cl_walk_through_picture, 8);
        sViewsWithIds.put(R.id.gl_image_start_border, 9);
        sViewsWithIds.put(R.id.gl_image_end_border, 10);
        sViewsWithIds.put(R.id.gl_image_top_border, 11);
        sViewsWithIds.put(R.id.gl_image_bottom_border, 12);
        sViewsWithIds.put(R.id.cl_walk_through_bottom_layout, 13);
        sViewsWithIds.put(R.id.gl_title_start_border, 14);
        sViewsWithIds.put(R.id.gl_title_end_border, 15);
        sViewsWithIds.put(R.id.gl_main_title_top_border, 16);
        sViewsWithIds.put(R.id.gl_main_title_bottom_border, 17);
        sViewsWithIds.put(R.id.gl_text_top_border, 18);
        sViewsWithIds.put(R.id.gl_text_bottom_border, 19);
    }

    public WalkThroughPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 20-slot array holding the six bound views and the
        // fourteen ids above; the second constructor then casts the slots by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    public WalkThroughPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of LiveData observation slots. The index order matters: bindings[2] is
        // the animation view and bindings[5] the body text, so any change to the layout's view
        // order needs matching indexes here.
        super(bindingComponent, view, 5, (LottieAnimationView)bindings[2], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[8], (Guideline)bindings[12], (Guideline)bindings[10], (Guideline)bindings[9], (Guideline)bindings[11], (Guideline)bindings[17], (Guideline)bindings[16], (Guideline)bindings[6], (Guideline)bindings[19], (Guideline)bindings[18], (Guideline)bindings[15], (Guideline)bindings[7], (Guideline)bindings[14], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
        // Clears the tags mapBindings used to locate the bound views; setRootTag then ties the
        // root view to this binding.
        this.clWalkThroughAnimation.setTag(null);
        this.ivWalkThroughPicture.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.tvWalkThroughContent.setTag(null);
        this.tvWalkThroughTitle.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to compute every value.
        invalidateAll();
    }

    /**
     * Only fieldId 0, the LiveData value itself, marks bit 0x2; returning true makes the base
     * class schedule a rebind, and false ignores the event.
     */
    private boolean onChangeViewModelImageResId(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLottieFileName(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMainTitle(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * A position change marks 0x4, which later reselects the even or odd background.
     */
    private boolean onChangeViewModelPosition(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTextResId(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalkThroughPageViewModel walkThroughPageViewModel = this.mViewModel;
        String contentText;
        int imageResId;
        Drawable drawable;
        String titleText;
        String lottieFileName;
        // 0x7F covers bits 0x1 to 0x40; when none is set every value keeps its empty default and
        // no view is written below.
        if ((0x7FL & dirtyFlags) != 0L) {
            // Each mask is one value's bit plus 0x20 and 0x40, so a new view model or
            // invalidateAll recomputes all five values.
            if ((0x61L & dirtyFlags) != 0L) {
                LiveData<Integer> textResIdData;
                if (walkThroughPageViewModel != null) {
                    textResIdData = walkThroughPageViewModel.getTextResId();
                } else {
                    textResIdData = null;
                }
                // Points slot 0 at the current model's LiveData, or clears the slot when the model
                // is null, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, textResIdData);
                // safeUnbox turns a null value into 0, so an unset LiveData is localized as
                // resource id 0.
                int textResId = ViewDataBinding.safeUnbox((textResIdData != null) ? textResIdData.getValue() : null);
                contentText = LocalizingConverter.localize(getRoot().getContext(), textResId);
            } else {
                contentText = null;
            }
            if ((0x62L & dirtyFlags) != 0L) {
                LiveData<Integer> imageResIdData;
                if (walkThroughPageViewModel != null) {
                    imageResIdData = walkThroughPageViewModel.getImageResId();
                } else {
                    imageResIdData = null;
                }
                updateLiveDataRegistration(1, imageResIdData);
                imageResId = ViewDataBinding.safeUnbox((imageResIdData != null) ? imageResIdData.getValue() : null);
            } else {
                imageResId = 0;
            }
            if ((0x64L & dirtyFlags) != 0L) {
                LiveData<Integer> positionData;
                if (walkThroughPageViewModel != null) {
                    positionData = walkThroughPageViewModel.getPosition();
                } else {
                    positionData = null;
                }
                boolean evenPage;
                updateLiveDataRegistration(2, positionData);
                // A null position unboxes to 0 and counts as even. For example, position 3 gives 3
                // % 2 = 1 and the odd-page drawable, while position 4 gives 0 and the even-page
                // drawable.
                int parity = ViewDataBinding.safeUnbox((positionData != null) ? positionData.getValue() : null) % 2;
                if (parity == 0) {
                    evenPage = true;
                } else {
                    evenPage = false;
                }
                if ((dirtyFlags & 0x64L) != 0L)
                    if (evenPage) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                if (evenPage) {
                    // The drawable is resolved through mboundView1, the view that will show it.
                    drawable = ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.ic_whatsnew_bg_even_page);
                } else {
                    drawable = ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.ic_whatsnew_bg_odd_page);
                }
            } else {
                drawable = null;
            }
            if ((0x68L & dirtyFlags) != 0L) {
                LiveData<Integer> mainTitleData;
                if (walkThroughPageViewModel != null) {
                    mainTitleData = walkThroughPageViewModel.getMainTitle();
                } else {
                    mainTitleData = null;
                }
                updateLiveDataRegistration(3, mainTitleData);
                int mainTitle = ViewDataBinding.safeUnbox((mainTitleData != null) ? mainTitleData.getValue() : null);
                titleText = LocalizingConverter.localize(getRoot().getContext(), mainTitle);
            } else {
                titleText = null;
            }
            if ((0x70L & dirtyFlags) != 0L) {
                LiveData<String> lottieFileNameData;
                if (walkThroughPageViewModel != null) {
                    lottieFileNameData = walkThroughPageViewModel.getLottieFileName();
                } else {
                    lottieFileNameData = null;
                }
                updateLiveDataRegistration(4, lottieFileNameData);
                // The file name passes through unchanged, null included.
                if (lottieFileNameData != null) {
                    lottieFileName = lottieFileNameData.getValue();
                } else {
                    lottieFileName = null;
                }
            } else {
                lottieFileName = null;
            }
        } else {
            imageResId = 0;
            lottieFileName = null;
            drawable = null;
            titleText = null;
            contentText = null;
        }
        // Each view is written only when its own mask matched, so a change to one value leaves the
        // other views untouched.
        if ((0x70L & dirtyFlags) != 0L)
            LottieBindingAdapter.setLottieFile(this.clWalkThroughAnimation, lottieFileName);
        if ((0x62L & dirtyFlags) != 0L)
            ImageViewBindingAdapter.setImageResource(this.ivWalkThroughPicture, imageResId);
        if ((dirtyFlags & 0x64L) != 0L)
            this.mboundView1.setImageDrawable(drawable);
        if ((0x61L & dirtyFlags) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalkThroughContent, contentText);
        if ((dirtyFlags & 0x68L) != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalkThroughTitle, titleText);
    }

    /**
     * True while any bit remains set, including the initial -1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Replaces the mask instead of OR-ing into it; 0x40 is part of every value mask, so one bit is
     * enough to recompute everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration. Slot 0 falls through to the
     * body-text handler, and an unknown slot returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 4:
                return onChangeViewModelLottieFileName((LiveData)object, fieldId);
            case 3:
                return onChangeViewModelMainTitle((LiveData)object, fieldId);
            case 2:
                return onChangeViewModelPosition((LiveData)object, fieldId);
            case 1:
                return onChangeViewModelImageResId((LiveData)object, fieldId);
            case 0:
                break;
        }
        return onChangeViewModelTextResId((LiveData)object, fieldId);
    }

    /**
     * Takes only variable id 1, as the view model; any other id returns false, meaning it was not
     * consumed.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((WalkThroughPageViewModel)variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model before setting 0x20, then notifies observers of property 1 and schedules
     * the rebind that re-registers all five slots against the new model.
     */
    public void setViewModel(WalkThroughPageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
