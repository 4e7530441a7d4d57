/*
 * Binds the store-creation form to a CreateStoreViewModel in both directions. Values from the view
 * model's observable fields flow into the three text inputs, the image preview, the store-type
 * spinner and the required-field labels. Text typed into the inputs is written back through three
 * InverseBindingListener instances, and two click callbacks ask the view model to take a picture.
 * Each observable change only sets a bit in mDirtyFlags; executeBindings later takes and clears
 * those bits under the object's lock and refreshes only the views whose bit masks match.
 * setViewModel must be called before any value or callback reaches the view model, since every
 * path skips its work while the view model is null.
 */
package com.zalrero.retailexecution.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.model.metadata.RealmStoreType;
import com.zalrero.retailexecution.ui.binding.ImageViewBindingAdapter;
import com.zalrero.retailexecution.ui.converter.BitmapConverter;
import com.zalrero.retailexecution.ui.converter.BooleanConverter;
import com.zalrero.retailexecution.ui.converter.LocalizingConverter;
import com.zalrero.retailexecution.ui.viewModel.CreateStoreViewModel;
import com.zalrero.retailexecution.ui.widgets.SameSelectingSpinner;

/**
 * Implements OnClickListener.Listener so that both click listeners created in the constructor
 * report back through _internalCallbackOnClick with their source id.
 */
public class CreateStoreBindingImpl extends CreateStoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to their slot in the
        // bindings array: the toolbar to 18, the reference image layout to 19 and the placeholder
        // image to 20. mapBindings fills the other slots from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actionbar, 18);
        sViewsWithIds.put(R.id.rl_reference_image_layout, 19);
        sViewsWithIds.put(R.id.iv_placeholder_image, 20);
    }

    /**
     * Click listeners for the image area (source id 1) and the full-screen button (source id 2);
     * both end in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    /**
     * The root layout and the five required-field labels, whose visibility follows the street,
     * city, store-type, image and name validity flags.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView7;
    /**
     * Text watchers that copy edited text back into the view model's street, city and name fields;
     * they are attached in the 4096 branch of executeBindings.
     */
    public InverseBindingListener etStoreAddressandroidTextAttrChanged;
    public InverseBindingListener etStoreCityandroidTextAttrChanged;
    public InverseBindingListener etStoreNameandroidTextAttrChanged;
    /**
     * Pending-change bit set. Bits 1 through 1024 mark the eleven observed fields in the order of
     * their local field ids 0 to 10, 2048 marks a new view model and 4096 marks a full rebind.
     * Every read and write happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public CreateStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots in the bindings array, indices 0 to 20, one per bound or
        // id-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public CreateStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed on is the number of observables this binding can register, matching local
        // ids 0 to 10 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 11, (EditText) bindings[9], (EditText) bindings[11], (EditText) bindings[6], (ImageView) bindings[17], (ImageView) bindings[4], (ImageView) bindings[20], (LinearLayout) bindings[1], (RelativeLayout) bindings[19], (SameSelectingSpinner) bindings[14], (Toolbar) bindings[18], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[13]);
        // Reads the current address text and stores it in the view model's street field; if the
        // view model or its street field is null, the edit is dropped. Setting street raises bit
        // 32, and the rebind that follows passes the same text back to the input.
        this.etStoreAddressandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String etStoreAddressandroidTextString = TextViewBindingAdapter.getTextString(CreateStoreBindingImpl.this.etStoreAddress);
                CreateStoreViewModel viewModel = CreateStoreBindingImpl.this.mViewModel;
                boolean viewModelnotNull = true;
                if (!(viewModel != null)) {
                    viewModelnotNull = false;
                }
                if (viewModelnotNull) {
                    ObservableField<String> street = viewModel.getStreet();
                    boolean streetnotNull = true;
                    if (!(street != null)) {
                        streetnotNull = false;
                    }
                    if (streetnotNull) {
                        street.set(etStoreAddressandroidTextString);
                    }
                }
            }
        };
        // Same write-back as the address listener, from the city input into the city field, which
        // raises dirty bit 128.
        this.etStoreCityandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String etStoreCityandroidTextString = TextViewBindingAdapter.getTextString(CreateStoreBindingImpl.this.etStoreCity);
                CreateStoreViewModel viewModel = CreateStoreBindingImpl.this.mViewModel;
                boolean viewModelnotNull = true;
                if (!(viewModel != null)) {
                    viewModelnotNull = false;
                }
                if (viewModelnotNull) {
                    ObservableField<String> city = viewModel.getCity();
                    boolean cityNotNull = true;
                    if (!(city != null)) {
                        cityNotNull = false;
                    }
                    if (cityNotNull) {
                        city.set(etStoreCityandroidTextString);
                    }
                }
            }
        };
        // Same write-back from the name input into the name field, which raises dirty bit 512.
        this.etStoreNameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String etStoreNameandroidTextString = TextViewBindingAdapter.getTextString(CreateStoreBindingImpl.this.etStoreName);
                CreateStoreViewModel viewModel = CreateStoreBindingImpl.this.mViewModel;
                boolean viewModelnotNull = true;
                if (!(viewModel != null)) {
                    viewModelnotNull = false;
                }
                if (viewModelnotNull) {
                    ObservableField<String> name = viewModel.getName();
                    boolean nameNotNull = true;
                    if (!(name != null)) {
                        nameNotNull = false;
                    }
                    if (nameNotNull) {
                        name.set(etStoreNameandroidTextString);
                    }
                }
            }
        };
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 4096
        // before the first bind.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.etStoreAddress.setTag(null);
        this.etStoreCity.setTag(null);
        this.etStoreName.setTag(null);
        this.fabFullScreen.setTag(null);
        this.ivImageReference.setTag(null);
        this.llExteriorImageLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sStoreTypeSpinner.setTag(null);
        this.tvSpinnerInitialText.setTag(null);
        this.tvStatusText.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStoreType.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Source ids 1 and 2 are what _internalCallbackOnClick receives. Id 1 is set on the image
        // area and id 2 on the full-screen button in executeBindings.
        this.mCallback12 = new OnClickListener(this, 1);
        this.mCallback13 = new OnClickListener(this, 2);
        // Schedules the first executeBindings with only bit 4096 set, which fills hints, static
        // texts and listeners. Every view-model mask also includes 4096, so every field is read on
        // that pass too.
        invalidateAll();
    }

    /**
     * Marks a full rebind. The assignment replaces all pending bits, and because every mask in
     * executeBindings contains 4096, each view is refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * True from a change notification or setViewModel until the next executeBindings clears the
     * bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1, the view model, is accepted; other ids return false so the caller knows
     * the value was not taken. The cast throws ClassCastException for a non-null object of another
     * type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((CreateStoreViewModel) variable);
        return true;
    }

    /**
     * Sets bit 2048, which every view-model mask in executeBindings includes, so the next pass
     * re-reads and re-registers all eleven observables from the new model.
     * notifyPropertyChanged(1) tells listeners on this binding that the variable changed.
     */
    public void setViewModel(@Nullable CreateStoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot that was
     * given to updateRegistration. Returning true makes the base class schedule a rebind, and
     * unknown slots return false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsNameValid((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsImageValid((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelImageBitmap((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsSelectedTypeValid((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsStreetValid((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelStreet((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelIsCityValid((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelCity((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelSelectedType((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelStoreTypes((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below accepts only fieldId 0, the id an observable field reports for a
     * whole-value change. Each sets one bit: 1 here for name validity, then 2, 4, 8 and so on up
     * to 1024, in local field id order.
     */
    private boolean onChangeViewModelIsNameValid(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsImageValid(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 drives both the preview bitmap and the visibility of the preview and of the image
     * area.
     */
    private boolean onChangeViewModelImageBitmap(ObservableField<Bitmap> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsSelectedTypeValid(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsStreetValid(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelStreet(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIsCityValid(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelCity(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 updates the alpha of both the spinner and its placeholder text.
     */
    private boolean onChangeViewModelSelectedType(ObservableField<RealmStoreType> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelName(ObservableField<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024 reloads the spinner entries.
     */
    private boolean onChangeViewModelStoreTypes(ObservableList<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Snapshots the pending bits and clears them under the lock, so changes that arrive during
     * this pass set fresh bits and cause another pass. Each mask combines one field bit with 2048
     * and 4096. For example, a street change sets 32; 32 & 6176 is non-zero, so only the street
     * value is re-read and etStoreAddress refilled, while the other views stay untouched.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateStoreViewModel viewModel = this.mViewModel;
        Bitmap viewModelImageBitmapGet;
        int viewModelImageBitmapShowIfNotNull;
        int viewModelIsStreetValidShowIfFalse;
        String viewModelStreetGet;
        int viewModelIsCityValidShowIfFalse;
        String viewModelCityGet;
        String viewModelNameGet;
        ObservableList<String> viewModelStoreTypes;
        int viewModelImageBitmapShowIfNull;
        int viewModelSelectedTypeMissingShowByAlphaIfTrue;
        int viewModelSelectedTypePresentShowByAlphaIfTrue;
        int viewModelIsNameValidShowIfFalse;
        int viewModelIsImageValidShowIfFalse;
        int viewModelIsSelectedTypeValidShowIfFalse;
        // 8191 covers all 13 bits. With nothing pending, every value falls back to 0 or null, and
        // none of them is applied, because each later check needs at least one bit.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 6145) != 0) {
                // updateRegistration listens to the new observable in slot 0 and drops the old
                // one. With no view model it registers null, and the validity is then treated as
                // false.
                ObservableBoolean isNameValid = viewModel != null ? viewModel.isNameValid() : null;
                updateRegistration(0, isNameValid);
                viewModelIsNameValidShowIfFalse = BooleanConverter.showIfFalse(isNameValid != null ? isNameValid.get() : false, View.INVISIBLE);
            } else {
                viewModelIsNameValidShowIfFalse = 0;
            }
            if ((dirtyFlags & 6146) != 0) {
                ObservableBoolean isImageValid = viewModel != null ? viewModel.isImageValid() : null;
                updateRegistration(1, isImageValid);
                viewModelIsImageValidShowIfFalse = BooleanConverter.showIfFalse(isImageValid != null ? isImageValid.get() : false, View.INVISIBLE);
            } else {
                viewModelIsImageValidShowIfFalse = 0;
            }
            if ((dirtyFlags & 6148) != 0) {
                // A missing field or bitmap gives null; both visibilities are derived from that
                // one bitmap, one for the preview and one for the image area.
                ObservableField<Bitmap> imageBitmap = viewModel != null ? viewModel.getImageBitmap() : null;
                updateRegistration(2, imageBitmap);
                viewModelImageBitmapGet = imageBitmap != null ? imageBitmap.get() : null;
                viewModelImageBitmapShowIfNull = BitmapConverter.showIfNull(viewModelImageBitmapGet);
                viewModelImageBitmapShowIfNotNull = BitmapConverter.showIfNotNull(viewModelImageBitmapGet);
            } else {
                viewModelImageBitmapGet = null;
                viewModelImageBitmapShowIfNotNull = 0;
                viewModelImageBitmapShowIfNull = 0;
            }
            if ((dirtyFlags & 6152) != 0) {
                ObservableBoolean isSelectedTypeValid = viewModel != null ? viewModel.isSelectedTypeValid() : null;
                updateRegistration(3, isSelectedTypeValid);
                viewModelIsSelectedTypeValidShowIfFalse = BooleanConverter.showIfFalse(isSelectedTypeValid != null ? isSelectedTypeValid.get() : false, View.INVISIBLE);
            } else {
                viewModelIsSelectedTypeValidShowIfFalse = 0;
            }
            if ((dirtyFlags & 6160) != 0) {
                ObservableBoolean isStreetValid = viewModel != null ? viewModel.isStreetValid() : null;
                updateRegistration(4, isStreetValid);
                viewModelIsStreetValidShowIfFalse = BooleanConverter.showIfFalse(isStreetValid != null ? isStreetValid.get() : false, View.INVISIBLE);
            } else {
                viewModelIsStreetValidShowIfFalse = 0;
            }
            if ((dirtyFlags & 6176) != 0) {
                ObservableField<String> street = viewModel != null ? viewModel.getStreet() : null;
                updateRegistration(5, street);
                viewModelStreetGet = street != null ? street.get() : null;
            } else {
                viewModelStreetGet = null;
            }
            if ((dirtyFlags & 6208) != 0) {
                ObservableBoolean isCityValid = viewModel != null ? viewModel.isCityValid() : null;
                updateRegistration(6, isCityValid);
                viewModelIsCityValidShowIfFalse = BooleanConverter.showIfFalse(isCityValid != null ? isCityValid.get() : false, View.INVISIBLE);
            } else {
                viewModelIsCityValidShowIfFalse = 0;
            }
            if ((dirtyFlags & 6272) != 0) {
                ObservableField<String> city = viewModel != null ? viewModel.getCity() : null;
                updateRegistration(7, city);
                viewModelCityGet = city != null ? city.get() : null;
            } else {
                viewModelCityGet = null;
            }
            if ((dirtyFlags & 6400) != 0) {
                ObservableField<RealmStoreType> selectedType = viewModel != null ? viewModel.getSelectedType() : null;
                updateRegistration(8, selectedType);
                // A null selection counts as missing. The spinner's alpha then comes from
                // showByAlphaIfTrue(false) and the placeholder text's alpha from
                // showByAlphaIfTrue(true); a selection swaps the two.
                RealmStoreType realmStoreType = selectedType != null ? selectedType.get() : null;
                boolean selectedTypeMissing = realmStoreType == null;
                viewModelSelectedTypePresentShowByAlphaIfTrue = BooleanConverter.showByAlphaIfTrue(realmStoreType != null);
                viewModelSelectedTypeMissingShowByAlphaIfTrue = BooleanConverter.showByAlphaIfTrue(selectedTypeMissing);
            } else {
                viewModelSelectedTypePresentShowByAlphaIfTrue = 0;
                viewModelSelectedTypeMissingShowByAlphaIfTrue = 0;
            }
            if ((dirtyFlags & 6656) != 0) {
                ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
                updateRegistration(9, name);
                viewModelNameGet = name != null ? name.get() : null;
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 7168) != 0) {
                // The list itself is registered, so adding or removing entries later sets bit
                // 1024.
                viewModelStoreTypes = viewModel != null ? viewModel.getStoreTypes() : null;
                updateRegistration(10, viewModelStoreTypes);
            } else {
                viewModelStoreTypes = null;
            }
        } else {
            viewModelImageBitmapShowIfNull = 0;
            viewModelNameGet = null;
            viewModelSelectedTypePresentShowByAlphaIfTrue = 0;
            viewModelIsNameValidShowIfFalse = 0;
            viewModelIsImageValidShowIfFalse = 0;
            viewModelImageBitmapGet = null;
            viewModelStreetGet = null;
            viewModelIsCityValidShowIfFalse = 0;
            viewModelIsSelectedTypeValidShowIfFalse = 0;
            viewModelIsStreetValidShowIfFalse = 0;
            viewModelCityGet = null;
            viewModelImageBitmapShowIfNotNull = 0;
            viewModelSelectedTypeMissingShowByAlphaIfTrue = 0;
            viewModelStoreTypes = null;
        }
        // Bit 4096 is set only by invalidateAll, so hints, labels, text watchers and click
        // listeners are set at creation and on any later full rebind, not on ordinary field
        // changes.
        if ((dirtyFlags & 4096) != 0) {
            this.etStoreAddress.setHint(LocalizingConverter.localize(getRoot().getContext(), R.string.street));
            // The watcher is attached with null before, on and after callbacks, leaving only the
            // inverse listener that writes back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.etStoreAddress, null, null, null, this.etStoreAddressandroidTextAttrChanged);
            this.etStoreCity.setHint(LocalizingConverter.localize(getRoot().getContext(), R.string.city));
            TextViewBindingAdapter.setTextWatcher(this.etStoreCity, null, null, null, this.etStoreCityandroidTextAttrChanged);
            this.etStoreName.setHint(LocalizingConverter.localize(getRoot().getContext(), R.string.store_name_placeholder));
            TextViewBindingAdapter.setTextWatcher(this.etStoreName, null, null, null, this.etStoreNameandroidTextAttrChanged);
            this.fabFullScreen.setOnClickListener(this.mCallback13);
            ImageViewBindingAdapter.setContainWithin(this.ivImageReference, this.llExteriorImageLayout);
            // The image area uses source id 1 and the full-screen button source id 2; both lead to
            // takePicture.
            this.llExteriorImageLayout.setOnClickListener(this.mCallback12);
            TextViewBindingAdapter.setText(this.mboundView10, LocalizingConverter.localize(getRoot().getContext(), R.string.required_field));
            TextViewBindingAdapter.setText(this.mboundView12, LocalizingConverter.localize(getRoot().getContext(), R.string.required_field));
            TextViewBindingAdapter.setText(this.mboundView16, LocalizingConverter.localize(getRoot().getContext(), R.string.required_field));
            TextViewBindingAdapter.setText(this.mboundView3, LocalizingConverter.localize(getRoot().getContext(), R.string.required_field));
            TextViewBindingAdapter.setText(this.mboundView7, LocalizingConverter.localize(getRoot().getContext(), R.string.required_field));
            TextViewBindingAdapter.setText(this.tvSpinnerInitialText, LocalizingConverter.localize(getRoot().getContext(), R.string.store_type_placeholder));
            TextViewBindingAdapter.setText(this.tvStatusText, LocalizingConverter.localize(getRoot().getContext(), R.string.create_store_add_image));
            TextViewBindingAdapter.setText(this.tvStoreAddress, LocalizingConverter.localize(getRoot().getContext(), R.string.store_address));
            TextViewBindingAdapter.setText(this.tvStoreName, LocalizingConverter.localize(getRoot().getContext(), R.string.store_name));
            TextViewBindingAdapter.setText(this.tvStoreType, LocalizingConverter.localize(getRoot().getContext(), R.string.store_type));
        }
        // Text is pushed into each input only when its matching field or the whole model changed.
        if ((dirtyFlags & 6176) != 0) {
            TextViewBindingAdapter.setText(this.etStoreAddress, viewModelStreetGet);
        }
        if ((dirtyFlags & 6272) != 0) {
            TextViewBindingAdapter.setText(this.etStoreCity, viewModelCityGet);
        }
        if ((dirtyFlags & 6656) != 0) {
            TextViewBindingAdapter.setText(this.etStoreName, viewModelNameGet);
        }
        // The preview visibility, its bitmap and the image-area visibility change together on bit
        // 4.
        if ((dirtyFlags & 6148) != 0) {
            this.ivImageReference.setVisibility(viewModelImageBitmapShowIfNotNull);
            ImageViewBindingAdapter.setImageBitmap(this.ivImageReference, viewModelImageBitmapGet);
            this.llExteriorImageLayout.setVisibility(viewModelImageBitmapShowIfNull);
        }
        // Each required-field label follows one validity flag: mboundView10 the street, 12 the
        // city, 16 the store type, 3 the image and 7 the name.
        if ((dirtyFlags & 6160) != 0) {
            this.mboundView10.setVisibility(viewModelIsStreetValidShowIfFalse);
        }
        if ((dirtyFlags & 6208) != 0) {
            this.mboundView12.setVisibility(viewModelIsCityValidShowIfFalse);
        }
        if ((dirtyFlags & 6152) != 0) {
            this.mboundView16.setVisibility(viewModelIsSelectedTypeValidShowIfFalse);
        }
        if ((dirtyFlags & 6146) != 0) {
            this.mboundView3.setVisibility(viewModelIsImageValidShowIfFalse);
        }
        if ((dirtyFlags & 6145) != 0) {
            this.mboundView7.setVisibility(viewModelIsNameValidShowIfFalse);
        }
        // Alpha updates run only when getBuildSdkInt() reports 11 or above; on lower levels
        // neither the spinner nor its placeholder text changes.
        if ((dirtyFlags & 6400) != 0 && getBuildSdkInt() >= 11) {
            this.sStoreTypeSpinner.setAlpha(viewModelSelectedTypePresentShowByAlphaIfTrue);
            this.tvSpinnerInitialText.setAlpha(viewModelSelectedTypeMissingShowByAlphaIfTrue);
        }
        if ((dirtyFlags & 7168) != 0) {
            // With no view model the entries passed to setEntries are null.
            AbsSpinnerBindingAdapter.setEntries(this.sStoreTypeSpinner, viewModelStoreTypes);
        }
    }

    /**
     * Source ids 1 and 2 both call takePicture on the current view model; any other id, or a null
     * view model, is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                CreateStoreViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.takePicture();
                }
            }
        } else {
            CreateStoreViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.takePicture();
            }
        }
    }
}
