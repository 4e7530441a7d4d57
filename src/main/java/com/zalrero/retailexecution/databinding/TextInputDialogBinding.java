/*
 * Declares typed handles for the views of the dialog_text_input layout, along with static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory returns the matching binding object. A caller passes a TextInputDialogViewModel to
 * setViewModel. The concrete subclass then keeps the views in step with that model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.ui.viewModel.TextInputDialogViewModel;

public abstract class TextInputDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final TextView tvCharactersCounter;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the model last passed to setViewModel. The subclass reads it on each rebind and in its
     * listeners, and it may be null.
     */
    public TextInputDialogViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers. The
     * view arguments must come from the layout that the factories below inflate.
     */
    public TextInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etText, ImageView ivClearText, TextView tvCharactersCounter,
            TextView tvNegative, TextView tvPositive, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.ivClearText = ivClearText;
        this.tvCharactersCounter = tvCharactersCounter;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the base class, so the binding is created along with the views.
        // Unless attachToRoot is true, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_input, root, attachToRoot, component);
    }

    @NonNull
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_input, null, false, component);
    }

    public static TextInputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dialog_text_input layout for this cast to succeed.
        return (TextInputDialogBinding)bind(component, view, R.layout.dialog_text_input);
    }

    @Nullable
    public TextInputDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TextInputDialogViewModel viewModel);
}
