/*
 * Binds the reference-image screen's layout to a ReferenceImagesViewModel, showing or hiding the
 * reference section and the planogram section by how many images each list holds. Changes come
 * from setViewModel or from either of the view model's two ObservableField lists. Each change sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views tied to them. The two section titles are set
 * only on a full invalidation, which the constructor triggers once.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zalrero.retailexecution.R;

public class ReferenceImageBindingImpl extends ReferenceImageBinding {

    /**
     * No included layouts need binding here, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots of the bindings array:
        // the toolbar at 7 and its border view at 8, after the bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 7);
        sViewsWithIds.put(R.id.v_toolbar_border, 8);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView5;

    /**
     * Bit map of pending work: 0x1 reference list field replaced, 0x2 planogram list field
     * replaced, 0x4 new view model, 0x8 full invalidation. The -1 start value is overwritten with
     * 8 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public ReferenceImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped, one for each view the layout binds or names by id, at indices 0
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    public ReferenceImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can watch, matching slots 0 and 1
        // used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked each bound view in the layout, now that mapBindings has
        // located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.planogramBackground.setTag(null);
        this.referenceImageBackground.setTag(null);
        this.rvPlanogramImages.setTag(null);
        this.rvReferencesImages.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both titles and both
        // section visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone selects every branch in executeBindings,
            // because both masks 0xd and 0xe include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.ReferenceImagesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.ReferenceImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xe, so a new view model re-reads both lists but leaves the
            // titles alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration: 0 for referenceImages and 1
        // for planogramImages. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelReferenceImages((androidx.databinding.ObservableField<io.realm.RealmList<com.zalrero.retailexecution.model.imagereference.MetaImageReference>>) object, fieldId);
            case 1:
                return onChangeViewModelPlanogramImages((androidx.databinding.ObservableField<io.realm.RealmList<com.zalrero.retailexecution.model.imagereference.MetaImageReference>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReferenceImages(androidx.databinding.ObservableField<io.realm.RealmList<com.zalrero.retailexecution.model.imagereference.MetaImageReference>> ViewModelReferenceImages, int fieldId) {
        // Only field id 0, the observable being set to a new value as a whole, marks the reference
        // section dirty. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlanogramImages(androidx.databinding.ObservableField<io.realm.RealmList<com.zalrero.retailexecution.model.imagereference.MetaImageReference>> ViewModelPlanogramImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. A change that arrives while views are being
        // updated then sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelReferenceImagesSizeInt0 = 0;
        int viewModelReferenceImagesSizeInt0ViewGoneViewVisible = 0;
        com.zalrero.retailexecution.ui.viewModel.ReferenceImagesViewModel viewModel = mViewModel;
        int viewModelPlanogramImagesSizeInt0 = 0;
        androidx.databinding.ObservableField<io.realm.RealmList<com.zalrero.retailexecution.model.imagereference.MetaImageReference>> viewModelPlanogramImages = null;
        androidx.databinding.ObservableField<io.realm.RealmList<com.zalrero.retailexecution.model.imagereference.MetaImageReference>> viewModelReferenceImages = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 1, 4 and 8. The reference section is recomputed when its list field
            // changes, when a view model is set, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.referenceImages
                    viewModelReferenceImages = viewModel.getReferenceImages();
                }
                // Moves the slot-0 listener to the current observable. When the view model or its
                // field is null, null is registered and the old listener is dropped.
                updateRegistration(0, viewModelReferenceImages);


                // A null view model, null field or null list leaves the size at 0, so the section
                // ends up GONE. For example, a list of 3 images gives 3 > 0 and View.VISIBLE.
                if ((viewModelReferenceImages != null ? viewModelReferenceImages.get() : null) != null) {
                    // read viewModel.referenceImages.size()
                    viewModelReferenceImagesSizeInt0 = (viewModelReferenceImages != null ? viewModelReferenceImages.get() : null).size();
                }


                // read viewModel.referenceImages.size() > 0
                boolean viewModelReferenceImagesSizeInt0Visible = (viewModelReferenceImagesSizeInt0) > (0);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelReferenceImagesSizeInt0Visible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.referenceImages.size() > 0 ? View.VISIBLE : View.GONE
                viewModelReferenceImagesSizeInt0ViewGoneViewVisible = ((viewModelReferenceImagesSizeInt0Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is bits 2, 4 and 8, the planogram counterpart of the reference branch above.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.planogramImages
                    viewModelPlanogramImages = viewModel.getPlanogramImages();
                }
                updateRegistration(1, viewModelPlanogramImages);


                if ((viewModelPlanogramImages != null ? viewModelPlanogramImages.get() : null) != null) {
                    // read viewModel.planogramImages.size()
                    viewModelPlanogramImagesSizeInt0 = (viewModelPlanogramImages != null ? viewModelPlanogramImages.get() : null).size();
                }


                // read viewModel.planogramImages.size() > 0
                boolean viewModelPlanogramImagesSizeInt0Viewgone = (viewModelPlanogramImagesSizeInt0) > (0);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelPlanogramImagesSizeInt0Viewgone) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.planogramImages.size() > 0 ? View.VISIBLE : View.GONE
                viewModelPlanogramImagesSizeInt0 = ((viewModelPlanogramImagesSizeInt0Viewgone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation (bit 8) sets the titles, since they depend on no view model
        // data.
        if ((dirtyFlags & 0x8L) != 0) {
            // set the localized section titles
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.reference_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, com.zalrero.retailexecution.ui.converter.LocalizingConverter.localize(getRoot().getContext(), R.string.planogram));
        }
        // The background and the list share one visibility value, so each section's area and its
        // images appear or vanish together.
        if ((dirtyFlags & 0xeL) != 0) {
            this.planogramBackground.setVisibility(viewModelPlanogramImagesSizeInt0);
            this.rvPlanogramImages.setVisibility(viewModelPlanogramImagesSizeInt0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.referenceImageBackground.setVisibility(viewModelReferenceImagesSizeInt0ViewGoneViewVisible);
            this.rvReferencesImages.setVisibility(viewModelReferenceImagesSizeInt0ViewGoneViewVisible);
        }
    }
}
