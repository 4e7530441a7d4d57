/*
 * Keeps the home menu header views in step with a HomeViewModel: the project logo, project name,
 * route name and user name each come from an observable field on the model. The four watched
 * observables map to dirty bits 0x1 to 0x8, the model itself to 0x10 and a full refresh to 0x20,
 * all held in mDirtyFlags under the object lock. Setters and observable callbacks only set bits
 * and ask for a rebind. executeBindings later clears the bits, reads just the affected fields,
 * re-registers listeners on them and writes the matching views.
 */
package com.zalrero.retailexecution.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.viewModel.HomeViewModel;

public class HomeMenuBindingImpl extends HomeMenuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 7 hold views that have ids but no bound values: the background image, the
        // content container and the separator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_background, 5);
        sViewsWithIds.put(R.id.cl_header_content, 6);
        sViewsWithIds.put(R.id.v_header_separator, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 4 are the root and the four bound views, and 5 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 in onFieldChange; the casts follow the
        // superclass parameter order, so the route name view comes from slot 4 and the user name
        // view from slot 3.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[7]);
        // Clears the tags used to find the bound views during mapping, then links the root view to
        // this binding.
        this.clHomeMenuHeader.setTag(null);
        this.ivHeaderProjectLogo.setTag(null);
        this.tvHeaderProjectName.setTag(null);
        this.tvHeaderRouteName.setTag(null);
        this.tvHeaderUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is present in every mask used by executeBindings, so the next pass refreshes
            // every view.
            mDirtyFlags = 0x20L;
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
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so swapping the model refreshes
            // all four views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are those passed to updateRegistration: 0 user name, 1 project image URL, 2
        // route name, 3 project name; this order differs from HomeLayoutBindingImpl, where slot 0
        // is the route name.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProjectImageUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRouteName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectImageUrl(ObservableField<String> ViewModelProjectImageUrl, int fieldId) {
        // Same rule, marking bit 0x2 for the project image URL.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRouteName(ObservableField<String> ViewModelRouteName, int fieldId) {
        // Same rule, marking bit 0x4 for the route name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
        // Same rule, marking bit 0x8 for the project name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock lets a change made during this pass queue another
        // pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelUserNameGet = null;
        java.lang.String viewModelProjectImageUrl = null;
        ObservableField<java.lang.String> viewModelRouteNameGet = null;
        java.lang.String viewModelProjectName = null;
        com.zalrero.retailexecution.ui.viewModel.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelRouteName = null;
        ObservableField<java.lang.String> viewModelProjectNameGet = null;
        ObservableField<java.lang.String> viewModelProjectImageUrlGet = null;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is user name 0x1 plus model 0x10 plus all 0x20. Example: a project name change
            // alone sets 0x8, and 0x8 & 0x31 = 0, so the user name is skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserNameGet = viewModel.getUserName();
                }
                // Registering a null observable drops the old slot 0 listener, so a detached model
                // no longer triggers rebinds.
                updateRegistration(0, viewModelUserNameGet);


                if (viewModelUserNameGet != null) {
                    // read viewModel.userName.get()
                    viewModelUserName = viewModelUserNameGet.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.projectImageUrl
                    viewModelProjectImageUrlGet = viewModel.getProjectImageUrl();
                }
                // Same re-registration for slot 1; a null model leaves the URL null.
                updateRegistration(1, viewModelProjectImageUrlGet);


                if (viewModelProjectImageUrlGet != null) {
                    // read viewModel.projectImageUrl.get()
                    viewModelProjectImageUrl = viewModelProjectImageUrlGet.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.routeName
                    viewModelRouteNameGet = viewModel.getRouteName();
                }
                updateRegistration(2, viewModelRouteNameGet);


                if (viewModelRouteNameGet != null) {
                    // read viewModel.routeName.get()
                    viewModelRouteName = viewModelRouteNameGet.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjectNameGet = viewModel.getProjectName();
                }
                updateRegistration(3, viewModelProjectNameGet);


                if (viewModelProjectNameGet != null) {
                    // read viewModel.projectName.get()
                    viewModelProjectName = viewModelProjectNameGet.get();
                }
            }
        }
        // Each write reuses the mask of its read, so a view is touched only when its value was
        // just read; the other locals still hold null.
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter also receives the drawable navigation_header_logo_image alongside the
            // URL, which may be null.
            ImageViewBindingAdapter.setImageUrl(this.ivHeaderProjectLogo, viewModelProjectImageUrl, R.drawable.navigation_header_logo_image);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderProjectName, viewModelProjectName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderRouteName, viewModelRouteName);
        }
        // 0x31 pairs this write with the user name read above.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderUserName, viewModelUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.projectImageUrl
        flag 2 (0x4L): viewModel.routeName
        flag 3 (0x8L): viewModel.projectName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
