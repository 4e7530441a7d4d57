/*
 * Exposes a bindable group title, set to null when the name equals the undefined-group constant.
 */
package com.zalrero.retailexecution.ui.viewModel.addtask

import androidx.databinding.ObservableField
import com.zalrero.retailexecution.model.ModelConsts

class AddTaskListGroupViewModel {
    val title = ObservableField("")

    fun initialize(groupName: String) {
        title.set(if (groupName == ModelConsts.UNDEFINED_GROUP) null else groupName)
    }
}
