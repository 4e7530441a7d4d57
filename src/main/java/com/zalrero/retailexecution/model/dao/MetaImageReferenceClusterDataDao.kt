/*
 * Reads the MetaImageReferenceClusterData record for a taskId from a Realm and derives cover
 * photos and counts from its planogramImages and taskImages lists. Each helper calls find
 * synchronously and returns the list's first element or its size, while findAsync instead hands
 * back live results that Realm loads in the background. The @JvmStatic helpers can be called from
 * Java as static methods.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object MetaImageReferenceClusterDataDao {
    /**
     * Returns only the first match, so any other record with the same taskId is ignored.
     */
    fun find(metadata: Realm, taskId: String): MetaImageReferenceClusterData? {
        return metadata.where<MetaImageReferenceClusterData>()
                .equalTo(MetaImageReferenceClusterData::taskId.name, taskId)
                .findFirst()
    }

    /**
     * The returned results start empty and fill in once Realm's background query completes, so
     * readers see no data until then.
     */
    fun findAsync(metadata: Realm, taskId: String): RealmResults<MetaImageReferenceClusterData> {
        return metadata.where<MetaImageReferenceClusterData>()
                .equalTo(MetaImageReferenceClusterData::taskId.name, taskId)
                .findAllAsync()
    }

    @JvmStatic
    fun findPlanogramCoverPhoto(metadata: Realm, taskId: String): MetaImageReference? {
        val model = find(metadata, taskId)
        model?.let { clusterData ->
            val planogramImages = clusterData.planogramImages
            return planogramImages?.firstOrNull()
        }

        // Reached only when no record exists for taskId.
        return null
    }

    @JvmStatic
    fun findImageReferenceCoverPhoto(metadata: Realm, taskId: String): MetaImageReference? {
        val model = find(metadata, taskId)
        model?.let { clusterData ->
            val images = clusterData.taskImages
            return images?.firstOrNull()
        }

        return null
    }

    @JvmStatic
    fun countImageReferences(metadata: Realm, taskId: String): Int {
        val model = find(metadata, taskId)
        model?.let { clusterData ->
            val images = clusterData.taskImages
            return images?.size ?: 0
        }

        return 0
    }

    @JvmStatic
    fun countPlanogramReferences(metadata: Realm, taskId: String): Int {
        val model = find(metadata, taskId)
        model?.let { clusterData ->
            val planograms = clusterData.planogramImages
            return planograms?.size ?: 0
        }

        return 0
    }
}
