/*
 * Loads a snapshot of one scene's upload probes and answers lookups on it: a probe by image uid,
 * the cropped image paths, and a capture time's position. init must run before any lookup because
 * sceneProbes is lateinit, and clear closes the realm afterwards.
 */
package com.zalrero.retailexecution.camerax.repository

import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.ui.interfaces.RealmOwner

import io.realm.OrderedRealmCollectionSnapshot

class ImageQualityFlawsRepository(val sceneUid: String) : RealmOwner {

    /**
     * A snapshot keeps a fixed set and order while it is iterated.
     */
    private lateinit var sceneProbes: OrderedRealmCollectionSnapshot<RealmUploadProbe>

    override val realmContainer = RealmOwner.RealmContainer()

    fun clear() {
        realmContainer.closeRealm()
    }

    /**
     * Throws NoSuchElementException when no probe in the snapshot has this imageUid.
     */
    fun flawProbe(imageUid: String): RealmUploadProbe = sceneProbes.first { it.imageUid == imageUid }

    /**
     * Probes without a cropped image path are dropped, so the list can be shorter than the probe
     * count.
     */
    fun getImagesPaths(): List<String> = sceneProbes.map {
        it.croppedImagePath
    }.filterNotNull()

    fun init() {
        realmContainer.initRealm()
        sceneProbes = RealmUploadProbeDao.findAll(
            uploadRealm,
            sceneUid,
            null,
            false
        ).createSnapshot()
    }

    // Position of the capture time among the scene's probes ordered by capture time
    fun probeIndex(captureTime: Long) = sceneProbes.map { it.captureTime }.sortedBy { it }.indexOf(captureTime)
}
