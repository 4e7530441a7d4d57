/*
 * Top-level adapters giving Material Slider two-way binding on sliderValue, plus an optional
 * active track colour. Every value change, whether from the user or from code, notifies the
 * binding, which then reads slider.value back through getSliderValue.
 */
package com.zalrero.retailexecution.ui.binding

import android.content.res.ColorStateList

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.slider.Slider

@InverseBindingAdapter(attribute = "sliderValue")
fun getSliderValue(slider: Slider): Float {
    return slider.value
}

@BindingAdapter("sliderValueAttrChanged")
fun setSliderListeners(slider: Slider, attrChange: InverseBindingListener) {
    slider.addOnChangeListener { _, value, fromUser -> attrChange.onChange() }
}

@BindingAdapter("trackColorActive")
fun setTrackColorActive(slider: Slider, value: ColorStateList?) {
    if (value != null) {
        slider.trackActiveTintList = value
    }
}
