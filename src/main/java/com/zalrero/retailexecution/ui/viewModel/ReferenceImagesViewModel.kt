/*
 * Loads the images shown for one task. attachView takes the task ids from the navigation
 * parameters, sets the title from the task's name, and fills the reference and planogram lists
 * from the cluster data stored for that task. imagesUrls then turns either list into
 * original-image URLs, chosen by ReferenceImageType.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import com.zalrero.retailexecution.util.extension.originalReferenceUrl
import io.realm.Case
import io.realm.RealmList
import io.realm.kotlin.where

class ReferenceImagesViewModel : BaseViewModel() {

    val title = ObservableField<String>("")

    val planogramImages = ObservableField<RealmList<MetaImageReference>>()
    val referenceImages = ObservableField<RealmList<MetaImageReference>>()

    lateinit var taskInstanceId: String
    lateinit var taskId: String

    /**
     * Matches the task id exactly, case included. It returns null when no cluster data exists for
     * the task, which leaves that observable empty.
     */
    private fun queryPlanogramImages(): RealmList<MetaImageReference>? {
        return metadataRealm.where<MetaImageReferenceClusterData>()
                .equalTo("taskId", taskId, Case.SENSITIVE)
                .findFirst()
                ?.planogramImages
    }

    /**
     * Same lookup as for planograms, but reads the task images list from the matched record.
     */
    private fun queryTaskImages(): RealmList<MetaImageReference>? {
        return metadataRealm.where<MetaImageReferenceClusterData>()
                .equalTo("taskId", taskId, Case.SENSITIVE)
                .findFirst()
                ?.taskImages
    }

    override fun attachView(bundle: Bundle?, intent: Intent?) {
        super.attachView(bundle, intent)

        taskInstanceId = navigationParameters.taskInstanceId
        taskId = navigationParameters.taskId

        val clusterTask = RealmTaskDao.findById(metadataRealm, taskId)

        title.set(clusterTask.name)

        referenceImages.set(queryTaskImages())

        planogramImages.set(queryPlanogramImages())
    }
    
    /**
     * Returns null rather than an empty list when the chosen list was never found. The URLs keep
     * the stored list's order.
     */
    fun imagesUrls(type: ReferenceImageType): List<String>? {
        return when (type) {
            ReferenceImageType.REFERENCE -> referenceImages.get()?.map { it.originalReferenceUrl() }
            ReferenceImageType.PLANOGRAM -> planogramImages.get()?.map { it.originalReferenceUrl() }
        }
    }
}
