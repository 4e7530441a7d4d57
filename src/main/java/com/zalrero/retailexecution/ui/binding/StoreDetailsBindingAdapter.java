/*
 * Data-binding adapters that let store-details layouts bind bottom and start margins to a float.
 * The float is rounded to whole pixels, for example 12.5 becomes 13. Both adapters need the view's
 * parent to supply MarginLayoutParams, because the cast fails otherwise.
 */
package com.zalrero.retailexecution.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/** Margins the store-details layouts bind to dimensions chosen by the view model. */
public class StoreDetailsBindingAdapter {

    @BindingAdapter("android:layout_marginBottom")
    public static void layoutMarginBottom(View view, float dimen) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = Math.round(dimen);
        // Setting the params again makes the view lay out with the new margin.
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginStart")
    public static void layoutMarginStart(View view, float dimen) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(Math.round(dimen));
        view.setLayoutParams(params);
    }
}
