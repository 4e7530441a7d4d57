/*
 * Keeps the text-input dialog's views in step with a TextInputDialogViewModel and feeds edits back
 * into it. Changes arrive in three ways: setViewModel, a change on one of six observable fields of
 * the model, or invalidateAll. Each of these sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the model fields
 * behind them, and updates only the matching views. Typing in etText flows the other way, through
 * an inverse listener into the model's text field, and a tap on the clear icon calls the model's
 * clearText.
 */
package com.zalrero.retailexecution.databinding;

import android.os.Build;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.zalrero.retailexecution.generated.callback.OnClickListener;
import com.zalrero.retailexecution.ui.converter.TextConverter;
import com.zalrero.retailexecution.ui.viewModel.TextInputDialogViewModel;

public class TextInputDialogBindingImpl extends TextInputDialogBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so mapBindings locates all eight views without an id table.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout taken from binding slot 0; the parent class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Click listener for the clear icon, which routes back into this object with source id 1.
     */
    @Nullable
    public final View.OnClickListener mCallback18;
    /**
     * Copies etText's text into the model's text field. It is attached only by the
     * full-invalidation pass of executeBindings.
     */
    public InverseBindingListener etTextandroidTextAttrChanged;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 text, 0x2 maxCharacters, 0x4 title,
     * 0x8 negativeButton, 0x10 subtitle, 0x20 positiveButton, 0x40 the model itself, 0x80 full
     * invalidation. Each view update tests a mask such as 0xc1 = 0x80 | 0x40 | 0x1, so a new model
     * or a full pass refreshes every view.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextInputDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 title, 2 subtitle, 3 etText, 4 ivClearText, 5 counter, 6 positive
        // button, 7 negative button. These match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TextInputDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 6 is the number of observable slots, indexes 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Called from etText's text watcher on each text change. If the model or its text field is
        // null, the typed value is dropped. Setting the field notifies slot 0, which sets 0x1 and
        // rebinds. The adapter's setText then leaves etText alone because its contents already
        // match, so the round trip stops there.
        this.etTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
                // localize variables for thread safety
                // viewModel.getText()
                androidx.databinding.ObservableField<String> text = null;
                // viewModel
                TextInputDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    text = viewModel.getText();

                    if (text != null) {
                        text.set(textValue);
                    }
                }
            }
        };
        // Marks everything dirty until invalidateAll below narrows this to 0x80.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.etText.setTag(null);
        this.ivClearText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCharactersCounter.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a lookup of the root's binding returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Schedules the first pass, which also attaches the text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable. Any other id is reported as not handled by
        // returning false.
        if (1 == variableId) {
            setViewModel((TextInputDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only 0x40 is set, but every mask in executeBindings includes it. A new model therefore
     * rereads all six fields and moves each registration onto the new model's fields. A null model
     * unregisters them and leaves the views with null text and a limit of 0.
     */
    public void setViewModel(@Nullable TextInputDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewModel variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxCharacters((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNegativeButton((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPositiveButton((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(androidx.databinding.ObservableField<String> ViewModelText, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports.
        // Other ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxCharacters(androidx.databinding.ObservableInt ViewModelMaxCharacters, int fieldId) {
        // Bit 0x2 also makes the next pass reapply the length filter and the counter's visibility,
        // not just the counter text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNegativeButton(androidx.databinding.ObservableField<String> ViewModelNegativeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButton(androidx.databinding.ObservableField<String> ViewModelPositiveButton, int fieldId) {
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
        // Takes and resets the bits in one locked step. Changes that arrive while views are being
        // updated then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getText()
        androidx.databinding.ObservableField<String> viewModelText = null;
        // viewModel.getText() value
        String viewModelTextValue = null;
        // viewModel.getMaxCharacters()
        androidx.databinding.ObservableInt viewModelMaxCharacters = null;
        // viewModel.getMaxCharacters() value
        int viewModelMaxCharactersInt = 0;
        // visibility of the clear button
        int ivClearTextVisibility = 0;
        // visibility of the characters counter
        int tvCharactersCounterVisibility = 0;
        // text of the characters counter
        String tvCharactersCounterText = null;
        // viewModel.getNegativeButton()
        androidx.databinding.ObservableField<String> viewModelNegativeButton = null;
        String viewModelNegativeButtonValue = null;
        // viewModel.getSubtitle()
        androidx.databinding.ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleValue = null;
        // viewModel.getTitle()
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        String viewModelTitleValue = null;
        // viewModel.getPositiveButton()
        androidx.databinding.ObservableField<String> viewModelPositiveButton = null;
        String viewModelPositiveButtonValue = null;
        // viewModel
        TextInputDialogViewModel viewModel = mViewModel;

        // Values still at null or 0 after this block are what the views receive when the model or
        // one of its fields is missing.
        if ((dirtyFlags & 0xffL) != 0) {

            // Text and limit are read together because the counter text needs both. Example: a
            // text change alone sets 0x1, which passes 0xc3 and 0xc1 but not 0xc2. So etText, the
            // clear icon and the counter text refresh, while the length filter and the counter's
            // visibility stay as they were.
            if ((dirtyFlags & 0xc3L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                    // read viewModel.getMaxCharacters()
                    viewModelMaxCharacters = viewModel.getMaxCharacters();
                }
                // Points slot 0 at the current text field and drops any earlier registration; a
                // null field just unregisters the slot.
                updateRegistration(0, viewModelText);
                updateRegistration(1, viewModelMaxCharacters);

                if (viewModelText != null) {
                    viewModelTextValue = viewModelText.get();
                }
                if (viewModelMaxCharacters != null) {
                    viewModelMaxCharactersInt = viewModelMaxCharacters.get();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    // Visibility is computed by TextConverter.showIfNotEmpty from the current
                    // text, with View.INVISIBLE passed in.
                    ivClearTextVisibility = TextConverter.showIfNotEmpty(viewModelTextValue, View.INVISIBLE);
                }

                // Example: text "abc" with a limit of 50 gives "3 / 50", and null text gives "0 /
                // 50".
                tvCharactersCounterText = (viewModelTextValue != null ? viewModelTextValue.length() : 0) + " / " + viewModelMaxCharactersInt;

                if ((dirtyFlags & 0xc2L) != 0) {
                    // the counter is only shown when a limit is set
                    boolean viewModelMaxCharactersLimited = viewModelMaxCharactersInt != Integer.MAX_VALUE;
                    dirtyFlags |= viewModelMaxCharactersLimited ? 0x200L : 0x100L;
                    tvCharactersCounterVisibility = viewModelMaxCharactersLimited ? View.VISIBLE : View.INVISIBLE;
                }
            }
            // Each remaining label follows the same steps: read the field, register its slot, then
            // take its value.
            if ((dirtyFlags & 0xc8L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getNegativeButton()
                    viewModelNegativeButton = viewModel.getNegativeButton();
                }

                updateRegistration(3, viewModelNegativeButton);

                if (viewModelNegativeButton != null) {
                    viewModelNegativeButtonValue = viewModelNegativeButton.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }

                updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }

                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if ((viewModel) != (null)) {
                    // read viewModel.getPositiveButton()
                    viewModelPositiveButton = viewModel.getPositiveButton();
                }

                updateRegistration(5, viewModelPositiveButton);

                if (viewModelPositiveButton != null) {
                    viewModelPositiveButtonValue = viewModelPositiveButton.get();
                }
            }
        }
        // Applies the limit to etText. Only the first LengthFilter found is considered, and it is
        // replaced only when its max differs. With no LengthFilter, one is appended, so a single
        // existing filter plus a limit of 50 becomes that filter followed by LengthFilter(50). A
        // limit of Integer.MAX_VALUE leaves input effectively unlimited.
        if ((dirtyFlags & 0xc2L) != 0) {
            // apply the maximum length to the input, replacing or appending a length filter
            InputFilter[] filters = this.etText.getFilters();
            if (filters != null) {
                boolean lengthFilterFound = false;
                for (int index = 0; index < filters.length; index++) {
                    InputFilter filter = filters[index];
                    if (filter instanceof InputFilter.LengthFilter) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (((InputFilter.LengthFilter) filter).getMax() != viewModelMaxCharactersInt) {
                            // Written into the fetched array, which setFilters below applies to
                            // the view.
                            filters[index] = new InputFilter.LengthFilter(viewModelMaxCharactersInt);
                        }
                        lengthFilterFound = true;
                        break;
                    }
                }
                if (!lengthFilterFound) {
                    InputFilter[] newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[newFilters.length - 1] = new InputFilter.LengthFilter(viewModelMaxCharactersInt);
                    filters = newFilters;
                }
            } else {
                filters = new InputFilter[]{new InputFilter.LengthFilter(viewModelMaxCharactersInt)};
            }
            this.etText.setFilters(filters);
            this.tvCharactersCounter.setVisibility(tvCharactersCounterVisibility);
        }
        // Sets etText from the model only when the text, the model or a full pass changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, viewModelTextValue);
            this.ivClearText.setVisibility(ivClearTextVisibility);
        }
        // Runs only on a full pass (0x80), that is, after construction or invalidateAll. Ordinary
        // field changes therefore do not re-add the watcher or the listener.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is passed; the three plain text callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, null, null, null, etTextandroidTextAttrChanged);
            this.ivClearText.setOnClickListener(mCallback18);
        }
        // The 0xc3 mask covers both text and limit, so a change to either refreshes the counter
        // text.
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharactersCounter, tvCharactersCounterText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegative, viewModelNegativeButtonValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositive, viewModelPositiveButtonValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TextInputDialogViewModel viewModel = mViewModel;

        // Reached through mCallback18 when the clear icon is tapped. sourceId is not checked
        // because this is the only callback created. With no model, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearText();
        }
    }

}
