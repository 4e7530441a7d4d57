/*
 * Creates ViewModels by looking up the requested class in the Dagger-built map and calling its
 * Provider. Unscoped ViewModel bindings therefore give a fresh instance on each create.
 */
package com.zalrero.retailexecution.util.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val viewModels: @JvmSuppressWildcards
MutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T
}
