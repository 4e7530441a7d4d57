/*
 * Creates a fragment of the reified type and attaches the given arguments. The activity variant
 * goes through the fragment manager's FragmentFactory, while the Context variant calls the
 * no-argument constructor directly.
 */
package com.zalrero.retailexecution.util.extension

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

inline fun <reified T : Fragment> FragmentActivity.instantiateFragment(args: Bundle? = null): T {
    val fragmentManager = supportFragmentManager
    fragmentManager.fragmentFactory.instantiate(classLoader, T::class.java.name).apply {
        arguments = args
        return this as T
    }
}

inline fun <reified T : Fragment> Context.instantiateFragment(args: Bundle? = null): T {
    // This needs a public no-argument constructor; otherwise reflection throws.
    T::class.java.newInstance().apply {
        arguments = args
        return this
    }
}
