package com.zalrero.retailexecution.util

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * A view of the activity's content looked up on first use, so it can be declared before setContentView.
 */
fun <T : View> Activity.lazyFindView(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

@JvmName("lazyFindViewOf")
fun <T : View> lazyFindView(activity: Activity, @IdRes id: Int): Lazy<T> = activity.lazyFindView(id)
