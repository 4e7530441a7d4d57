/*
 * Moves an existing probe, matched by its image uid, to a new processing stage and records its
 * cropped image path. Both fields are written inside one transaction, with the stage stored by its
 * enum name.
 */
package com.zalrero.retailexecution.camerax

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe

import app.camera.imageprop.ImageInfo

internal class ProbeStateUpdater(
    val imageInfo: ImageInfo,
    val probeStage: ImageProcessingStage,
    val croppedImagePath: String,
    override val next: RealmUploadProbeDatabaseOperation?
) : RealmUploadProbeDatabaseOperation() {

    override fun invoke(): RealmUploadProbe? {
        val realm = RealmFactory.getUploadInstance()
        // use closes the upload Realm when the block ends, so the updated probe is returned as an
        // unmanaged copy. A missing probe yields null, which lets perform() try next.
        return realm.use {
            val probe = RealmUploadProbeDao.findByImageUid(realm, imageInfo.uid)
            if (probe != null) {
                realm.executeTransaction {
                    probe.imageProcessingState = probeStage.name
                    probe.croppedImagePath = croppedImagePath
                }
                realm.copyFromRealm(probe)
            } else {
                null
            }
        }
    }

}
