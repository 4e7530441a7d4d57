/*
 * Store task view model that keeps the base behavior and always reports empty completion text.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import android.app.Application

import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase

class FormStoreTaskViewModel (application: Application) : StoreTaskViewModelBase(application) {

    override val completionText = ""
}
