/*
 * Inflates a data-binding item layout with attachToParent false because RecyclerView attaches item
 * views itself, while parent still supplies the layout params.
 */
package com.zalrero.retailexecution.util.extension

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

inline fun <T : ViewDataBinding> RecyclerView.Adapter<*>.inflateBinding(parent: ViewGroup, @LayoutRes layoutId: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
