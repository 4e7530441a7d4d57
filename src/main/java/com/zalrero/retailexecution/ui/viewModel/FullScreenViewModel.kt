/*
 * Backs a full-screen image gallery: on attach it copies the image paths and the starting index
 * from the navigation parameters and looks up the task's name in the live store.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.ui.interfaces.Navigator

class FullScreenViewModel(val navigator: Navigator) : BaseViewModel() {
    val imagesPaths = ObservableArrayList<String>()
    val imageIndex = ObservableField<Int>()
    val taskName = ObservableField<String>()

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)

        imagesPaths.addAll(navigationParameters.imagesPaths)
        imageIndex.set(navigationParameters.imageIndex)

        // When no task matches the id, the run block is skipped and taskName stays unset.
        LiveStoreTaskDao.findById(liveRealm, navigationParameters.taskInstanceId)
                ?.run {
                    taskName.set(name)
                }
    }

    override fun onBackPressed() {
        navigator.finish()
    }
}
