/*
 * Checks whether the probe for a captured image, matched by image uid, has already reached
 * FULLY_PROCESSED. Any other stage, or no probe at all, yields null, so perform() falls through to
 * the next operation, which is required here.
 */
package com.zalrero.retailexecution.camerax

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe

import app.camera.result.ImageResult

internal class ReadyProbeQuery(
    val imageResource: ImageResult,
    override val next: RealmUploadProbeDatabaseOperation
) : RealmUploadProbeDatabaseOperation() {

    /**
     * The lookup opens its own upload Realm, which use closes when the block ends.
     */
    override fun invoke(): RealmUploadProbe? {
        val imageInfo = imageResource.imageInfo
        return RealmFactory.getUploadInstance().use { realm ->
            val probe = RealmUploadProbeDao.findByImageUid(realm, imageInfo.uid)
            if (probe == null ||
                probe.imageProcessingStateEnum != ImageProcessingStage.FULLY_PROCESSED
            ) {
                null
            } else {
                probe
            }
        }
    }

}
