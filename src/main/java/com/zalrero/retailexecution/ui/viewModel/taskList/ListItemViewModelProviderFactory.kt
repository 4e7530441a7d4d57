package com.zalrero.retailexecution.ui.viewModel.taskList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.ui.viewModel.BaseListItemViewModel
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel

/**
 * Provides a way to initialize "group" view models for items in a list
 */

class ListItemViewModelProviderFactory(val application: Application): ViewModelProvider.AndroidViewModelFactory(application) {
    companion object {
        /**
         * Each call builds a new factory, so a parent set on one instance is not shared with
         * another.
         */
        fun getInstance(application: Application = TXApp.appContext): ListItemViewModelProviderFactory {
            return ListItemViewModelProviderFactory(application)
        }
    }

    lateinit var parentViewModel: BaseViewModel

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: ViewModel = when {
            BaseViewModel::class.java.isAssignableFrom(modelClass) -> {
                // If we have not yet initialized the parent view model,
                // set it.
                // Multiple "parent" view model instances should not be supported.
                super.create(modelClass).also {
                    // Only the first BaseViewModel created by this factory becomes the parent;
                    // later ones are returned but never replace it.
                    if (!this::parentViewModel.isInitialized) {
                        parentViewModel = it as BaseViewModel
                    }
                }
            }
            // Requires a BaseViewModel to have been created first, otherwise reading the
            // uninitialized parentViewModel throws.
            BaseListItemViewModel::class.java.isAssignableFrom(modelClass) -> {
                super.create(modelClass).also { viewModel ->
                    parentViewModel.initializeListItemViewModel(viewModel as BaseListItemViewModel<in BaseViewModel>)
                }
            }
            else -> {
                super.create(modelClass)
            }
        }
        return viewModel as T
    }
}
