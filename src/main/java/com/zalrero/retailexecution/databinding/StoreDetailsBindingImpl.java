/*
 * Keeps the store details screen in step with a StoreDetailsViewModel and sends its clicks back to
 * it. Six observed view model values and two refresh triggers each own one bit, 0x1 to 0x80, of
 * mDirtyFlags. Change callbacks and setViewModel set these bits. executeBindings takes and clears
 * them under the object lock, re-reads only the values whose mask matches, and pushes the results
 * into the views. Five click listeners made in the constructor each carry a source id, and
 * _internalCallbackOnClick switches on that id to call the matching view model method. The
 * constructor calls invalidateAll last so the first pass binds everything.
 */
package com.zalrero.retailexecution.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrero.retailexecution.BR;
import com.zalrero.retailexecution.R;

/**
 * Implements the callback Listener so the five OnClickListener instances can report clicks to this
 * binding with a numeric source id.
 */
public class StoreDetailsBindingImpl extends StoreDetailsBinding implements com.zalrero.retailexecution.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 11 to 17 of the bindings array filled by mapBindings.
        // These views are handed to the parent constructor but take no values from the view model.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.toolbarFl, 12);
        sViewsWithIds.put(R.id.toolbarCl, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.gl_text_start, 15);
        sViewsWithIds.put(R.id.cl_contact_person, 16);
        sViewsWithIds.put(R.id.elv_store_details, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback55;
    @Nullable
    public final android.view.View.OnClickListener mCallback56;
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    @Nullable
    public final android.view.View.OnClickListener mCallback58;
    @Nullable
    public final android.view.View.OnClickListener mCallback54;

    public StoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 18 views, one for each slot 0 to 17 that the
        // three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public StoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching registration slots 0 to 5 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zalrero.retailexecution.ui.widgets.NonScrollExpandableListView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag on each bound view to null, and setRootTag then stores this binding on
        // the root view.
        this.clStoreDetailsLayout.setTag(null);
        this.ivArrowBack.setTag(null);
        this.ivBarBackground.setTag(null);
        this.ivMapIcon.setTag(null);
        this.ivPhoneIcon.setTag(null);
        this.ivStoreImage.setTag(null);
        // mboundView2 is the only bound view kept in this class rather than the parent. It is
        // shown only when the image URL is non-null, and its clicks use source id 1.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContactInfo.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreDetails.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 2);
        mCallback56 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 5);
        mCallback54 = new com.zalrero.retailexecution.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings pass reads every value. It
        // replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone matches every mask in
                // executeBindings and any older bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending invalidate-all, means the views are behind the view
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is passed to setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller knows the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel ViewModel) {
        // Bit 0x40 matches every mask, so a new view model makes the next pass re-read all six
        // values and re-register all six observers. notifyPropertyChanged(1) tells observers of
        // this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each slot sets its own dirty bit, 1 shifted left by the slot (slot 3
        // gives 0x8). A slot outside 0 to 5 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComposedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelManagerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelManagerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsValidLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComposedAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelComposedAddress, int fieldId) {
        // Only a notice carrying BR._all marks the address dirty. Notices for any other property
        // id return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelManagerPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerName(androidx.databinding.ObservableField<java.lang.String> ViewModelManagerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, so the next pass reruns only the 0xe0 block, which drives the map icon
     * visibility.
     */
    private boolean onChangeViewModelIsValidLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsValidLocation, int fieldId) {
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
        // Copies the bits and clears them under the lock, so a change that lands while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When the view model or one of its fields is
        // null, that default is what reaches the views.
        java.lang.String viewModelComposedAddressGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExistsViewModelTvStoreDetailsAndroidColorWhatsnew_purple2ViewModelTvStoreDetailsAndroidColorPurple_grey = 0;
        com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel viewModel = mViewModel;
        int viewModelShowIfTrueViewModelImageUrlNull = 0;
        int viewModelShowIfNotEmptyViewModelManagerPhone = 0;
        int viewModelShowIfNotEmptyViewModelManagerName = 0;
        int viewModelShowIfTrueViewModelIsValidLocationGetValueNull = 0;
        java.lang.String viewModelStoreNameGet = null;
        java.lang.String viewModelManagerPhoneGet = null;
        java.lang.String viewModelManagerNameGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelManagerPhoneViewModelTvContactInfoAndroidDimenStore_details_contact_name_start_marginViewModelTvContactInfoAndroidDimenNoMargin = 0;
        java.lang.String viewModelImageUrlGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValidLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComposedAddress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelManagerPhoneViewModelTvContactInfoAndroidColorPurplyViewModelTvContactInfoAndroidColorPurple_grey = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelManagerPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelManagerName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExistsViewModelTvStoreDetailsAndroidDrawableIcStoreDetailsButtonViewModelTvStoreDetailsAndroidDrawableIcStoreDetailsButtonInactive = null;
        java.lang.Boolean viewModelIsValidLocationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExists = false;
        boolean viewModelManagerPhoneNotEmpty = false;

        // On a full refresh the locale direction picks one of two bit pairs: 0x200 and 0x2000 for
        // left to right, or 0x100 and 0x1000 otherwise. These higher bits are set only in the
        // local copy.
        if ((dirtyFlags & 0x80L) != 0) {
            if(com.zalrero.retailexecution.ui.converter.TextConverter.isLocaleLTR()) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // 0xff covers the six field bits plus 0x40 and 0x80. If none of them is set, no view model
        // value needs reading.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 matches 0x80, 0x40 or the address bit 0x1. Example: if only the store name
            // changes, the flags are 0x8, so this block is skipped while the 0xc8 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.composedAddress
                    viewModelComposedAddress = viewModel.getComposedAddress();
                }
                // Registers slot 0 on the current address field so its later changes reach
                // onFieldChange. With no view model the field is null, so slot 0 observes nothing.
                updateRegistration(0, viewModelComposedAddress);


                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelComposedAddress != null) {
                        // read viewModel.composedAddress.get()
                        viewModelComposedAddressGet = viewModelComposedAddress.get();
                    }
                }
            }
            // storeDetailsExists() is not observed. It is read only on a new view model or a full
            // refresh, so the details button changes only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storeDetailsExists()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExists = viewModel.storeDetailsExists();
                }

                if ((dirtyFlags & 0xc0L) != 0) {
                    // Records which branch was taken, as 0x800 and 0x80000 or as 0x400 and
                    // 0x40000, in the local copy only.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExists) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.storeDetailsExists() ? @color/whatsnew_purple2 : @color/purple_grey
                androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExistsViewModelTvStoreDetailsAndroidColorWhatsnew_purple2ViewModelTvStoreDetailsAndroidColorPurple_grey = androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExists
                    ? getColorFromResource(tvStoreDetails, R.color.whatsnew_purple2)
                    : getColorFromResource(tvStoreDetails, R.color.purple_grey);
                // read viewModel.storeDetailsExists() ? @drawable/ic_store_details_button : @drawable/ic_store_details_button_inactive
                androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExistsViewModelTvStoreDetailsAndroidDrawableIcStoreDetailsButtonViewModelTvStoreDetailsAndroidDrawableIcStoreDetailsButtonInactive = getDrawableFromResource(tvStoreDetails,
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExists
                    ? R.drawable.ic_store_details_button
                    : R.drawable.ic_store_details_button_inactive);
            }
            // 0xc2 matches the image URL bit 0x2 or either trigger bit.
            if ((dirtyFlags & 0xc2L) != 0) {


                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(1, viewModelImageUrl);


                    // The image container's visibility comes from showIfTrue on whether the URL
                    // value is non-null, so an empty string still counts as present.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }


                        // read com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModel.imageUrl.get() != null)
                        viewModelShowIfTrueViewModelImageUrlNull = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelImageUrlGet != null);
                    }
                }
            }
            // 0xc4 matches the phone bit 0x4. The phone alone decides the phone icon and the
            // contact text's margin, colour and clickability.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.managerPhone
                    viewModelManagerPhone = viewModel.getManagerPhone();
                }
                updateRegistration(2, viewModelManagerPhone);


                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelManagerPhone != null) {
                        // read viewModel.managerPhone.get()
                        viewModelManagerPhoneGet = viewModelManagerPhone.get();
                    }


                    // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModel.managerPhone.get())
                    viewModelShowIfNotEmptyViewModelManagerPhone = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelManagerPhoneGet);
                    // read !com.zalrero.retailexecution.ui.converter.BooleanConverter.isTextEmpty(viewModel.managerPhone.get())
                    viewModelManagerPhoneNotEmpty = !com.zalrero.retailexecution.ui.converter.BooleanConverter.isTextEmpty(viewModelManagerPhoneGet);
                    // Example: if isTextEmpty reports the phone empty,
                    // viewModelManagerPhoneNotEmpty is false and bits 0x4000 and 0x10000 are
                    // recorded. The contact text then gets no_margin, purple_grey and no clicks.
                    // Otherwise it gets store_details_contact_name_start_margin, purply and
                    // clicks.
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelManagerPhoneNotEmpty) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read !com.zalrero.retailexecution.ui.converter.BooleanConverter.isTextEmpty(viewModel.managerPhone.get()) ? @dimen/store_details_contact_name_start_margin : @dimen/no_margin
                    androidxDatabindingViewDataBindingSafeUnboxViewModelManagerPhoneViewModelTvContactInfoAndroidDimenStore_details_contact_name_start_marginViewModelTvContactInfoAndroidDimenNoMargin = this.tvContactInfo.getResources().getDimension(viewModelManagerPhoneNotEmpty
                        ? R.dimen.store_details_contact_name_start_margin
                        : R.dimen.no_margin);
                    // read !com.zalrero.retailexecution.ui.converter.BooleanConverter.isTextEmpty(viewModel.managerPhone.get()) ? @color/purply : @color/purple_grey
                    androidxDatabindingViewDataBindingSafeUnboxViewModelManagerPhoneViewModelTvContactInfoAndroidColorPurplyViewModelTvContactInfoAndroidColorPurple_grey = viewModelManagerPhoneNotEmpty
                        ? getColorFromResource(tvContactInfo, R.color.purply)
                        : getColorFromResource(tvContactInfo, R.color.purple_grey);
                }
            }
            // 0xc8 matches the store name bit 0x8, and only tvStoreName depends on it.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateRegistration(3, viewModelStoreName);


                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
                }
            }
            // 0xd0 matches the manager name bit 0x10. The name sets tvContactInfo's text and
            // visibility, apart from the phone-driven styling of the same view.
            if ((dirtyFlags & 0xd0L) != 0) {


                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.managerName
                        viewModelManagerName = viewModel.getManagerName();
                    }
                    updateRegistration(4, viewModelManagerName);


                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModelManagerName != null) {
                            // read viewModel.managerName.get()
                            viewModelManagerNameGet = viewModelManagerName.get();
                        }


                        // read com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModel.managerName.get())
                        viewModelShowIfNotEmptyViewModelManagerName = com.zalrero.retailexecution.ui.converter.TextConverter.showIfNotEmpty(viewModelManagerNameGet);
                    }
                }
            }
            // 0xe0 matches the location bit 0x20. The map icon is shown when the LiveData holds
            // any non-null value, read with getValue().
            if ((dirtyFlags & 0xe0L) != 0) {


                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isValidLocation()
                        viewModelIsValidLocation = viewModel.isValidLocation();
                    }
                    // Slot 5 observes a LiveData, so it uses updateLiveDataRegistration rather
                    // than updateRegistration.
                    updateLiveDataRegistration(5, viewModelIsValidLocation);


                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelIsValidLocation != null) {
                            // read viewModel.isValidLocation().getValue()
                            viewModelIsValidLocationGetValue = viewModelIsValidLocation.getValue();
                        }


                        // read com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModel.isValidLocation().getValue() != null)
                        viewModelShowIfTrueViewModelIsValidLocationGetValueNull = com.zalrero.retailexecution.ui.converter.BooleanConverter.showIfTrue(viewModelIsValidLocationGetValue != null);
                    }
                }
            }
        }
        // Locale mirroring and the two listeners that depend on no data are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                    this.ivArrowBack.setScaleX(com.zalrero.retailexecution.ui.converter.TextConverter.isLocaleLTR() ? -1f : 1f);
                    this.ivArrowBack.setScaleX(com.zalrero.retailexecution.ui.converter.TextConverter.isLocaleLTR() ? -1f : 1f);
                    this.ivBarBackground.setScaleX(com.zalrero.retailexecution.ui.converter.TextConverter.isLocaleLTR() ? 1f : -1f);
            }
            // The map icon keeps this listener even while the 0xe0 block hides it because the
            // location has no value.
            this.ivMapIcon.setOnClickListener(mCallback58);
            this.mboundView2.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ivMapIcon.setVisibility(viewModelShowIfTrueViewModelIsValidLocationGetValueNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ivPhoneIcon.setVisibility(viewModelShowIfNotEmptyViewModelManagerPhone);
            // setOnClickListener makes a view clickable, so setClickable has to come after it for
            // an empty phone to switch clicks off.
            this.ivPhoneIcon.setOnClickListener(mCallback56);
            this.ivPhoneIcon.setClickable(viewModelManagerPhoneNotEmpty);
            com.zalrero.retailexecution.ui.binding.StoreDetailsBindingAdapter.layoutMarginStart(this.tvContactInfo, androidxDatabindingViewDataBindingSafeUnboxViewModelManagerPhoneViewModelTvContactInfoAndroidDimenStore_details_contact_name_start_marginViewModelTvContactInfoAndroidDimenNoMargin);
            this.tvContactInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelManagerPhoneViewModelTvContactInfoAndroidColorPurplyViewModelTvContactInfoAndroidColorPurple_grey);
            this.tvContactInfo.setOnClickListener(mCallback57);
            this.tvContactInfo.setClickable(viewModelManagerPhoneNotEmpty);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the URL, null when absent, to setRoundedImageUrl together with
            // ic_storepicnone. The same non-null check decides whether mboundView2 is visible.
            com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter.setRoundedImageUrl(this.ivStoreImage, viewModelImageUrlGet, R.drawable.ic_storepicnone);
            this.mboundView2.setVisibility(viewModelShowIfTrueViewModelImageUrlNull);
        }
        // tvContactInfo takes its text from the manager name but its colour, margin and clicks
        // from the phone, so it can show a name in the grey, non-clickable style.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactInfo, viewModelManagerNameGet);
            this.tvContactInfo.setVisibility(viewModelShowIfNotEmptyViewModelManagerName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, viewModelComposedAddressGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvStoreDetails.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExistsViewModelTvStoreDetailsAndroidColorWhatsnew_purple2ViewModelTvStoreDetailsAndroidColorPurple_grey);
            this.tvStoreDetails.setBackground(androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExistsViewModelTvStoreDetailsAndroidDrawableIcStoreDetailsButtonViewModelTvStoreDetailsAndroidDrawableIcStoreDetailsButtonInactive);
            this.tvStoreDetails.setOnClickListener(mCallback55);
            // As with the phone icon, setClickable follows setOnClickListener so the button
            // refuses clicks when storeDetailsExists() was false.
            this.tvStoreDetails.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelStoreDetailsExists);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelStoreNameGet);
        }
    }
    /**
     * Each OnClickListener calls this with its source id. A click that arrives with no view model
     * set is dropped, and source ids 3 and 4 both dial.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalrero.retailexecution.ui.viewModel.StoreDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 5 comes from mCallback58 on the map icon.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.launchMap();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStoreDetailsInfoRequest();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDialOperation();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDialOperation();
                }
                break;
            }
            // Source id 1 comes from mCallback54 on mboundView2.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStoreImageRequest();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
