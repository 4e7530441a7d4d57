/*
 * Typed view holder for the list_item_whats_new layout: a card root with an image, a title and a
 * body text view. The bind and inflate factories resolve that layout through the base
 * ViewDataBinding helpers and cast the result to this type. It declares no bound variable or view
 * model.
 */
package com.zalrero.retailexecution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.zalrero.retailexecution.R;

/**
 * Fields are assigned once from the subclass's mapped views.
 */
public abstract class WhatsNewListItemBinding extends ViewDataBinding {
    public final TextView bodyTextView;

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView titleTextView;

    public WhatsNewListItemBinding(Object bindingComponent, View view, int localFieldCount, TextView bodyTextView, CardView cardView, ImageView imageView, TextView titleTextView) {
        super(bindingComponent, view, localFieldCount);
        this.bodyTextView = bodyTextView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    public static WhatsNewListItemBinding bind(View view) {
        // The single-argument bind and inflate forms pass DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhatsNewListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The other inflate overloads end here or in the parentless variant below; parent and
        // attachToParent behave as in LayoutInflater.
        return (WhatsNewListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_whats_new, parent, attachToParent, bindingComponent);
    }

    public static WhatsNewListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhatsNewListItemBinding bind(View view, Object bindingComponent) {
        // Expects the root of an inflated list_item_whats_new layout.
        return (WhatsNewListItemBinding)bind(bindingComponent, view, R.layout.list_item_whats_new);
    }

    public static WhatsNewListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WhatsNewListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Parentless inflation: the root is not attached and its layout params are not resolved
        // against a container.
        return (WhatsNewListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_whats_new, (ViewGroup)null, false, bindingComponent);
    }
}
