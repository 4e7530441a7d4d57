/*
 * Closes a product survey by returning the navigation parameters plus the task instance id to the
 * caller.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Activity
import android.content.Intent
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.ui.interfaces.Navigator

class ProductSurveyViewModel(val navigator: Navigator) : BaseViewModel() {
    val taskName = ObservableField<String>("")
    val storeUid = ObservableField<String>("")

    fun finishTask() {
        val resultIntent = Intent()
        navigationParameters.toBundle(resultIntent)
        resultIntent.putExtra("store_task_id",
                navigationParameters.taskInstanceId)
        // The result is set before finish so the caller receives it with RESULT_OK.
        navigator.setResult(Activity.RESULT_OK, resultIntent)
        navigator.finish()
    }
}
