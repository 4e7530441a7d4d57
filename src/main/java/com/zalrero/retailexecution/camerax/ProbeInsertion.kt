/*
 * Saves a new upload probe for a captured image. The probe is built from the capture result, the
 * task, the shared upload data, the processing stage, the original image path and the leveler
 * angle. It is saved through the probe DAO, and the same built entity is returned. Because next
 * starts as null, perform() has no fallback unless a caller assigns one.
 */
package com.zalrero.retailexecution.camerax

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType

import app.camera.result.ImageResult

internal class ProbeInsertion(
    val imageResource: ImageResult,
    val imageContextType: ImageContextType,
    val liveTask: LiveTask,
    val isDeleted: Boolean,
    val stage: ImageProcessingStage,
    val originalImagePath: String,
    val common: RealmUploadCommon,
    val levelerAngle: Float
) : RealmUploadProbeDatabaseOperation() {

    /**
     * This is a var, unlike the other operations, and it stays null unless set, so perform() then
     * returns only this insertion's result.
     */
    override var next: RealmUploadProbeDatabaseOperation? = null

    override fun invoke(): RealmUploadProbe {
        val probeEntity = createRealmUploadProbe()
        RealmUploadProbeDao.save(probeEntity)
        return probeEntity
    }

    /**
     * Screen rotation and capture time both come from the capture result, the latter from its
     * image info timestamp.
     */
    private fun createRealmUploadProbe(): RealmUploadProbe {
        return RealmUploadProbe.create(
            liveTask = liveTask, common = common,
            imageInfo = imageResource.imageInfo,
            imageContextTypeEnum = imageContextType,
            isDeleted = isDeleted,
            screenRotation = imageResource.orientation,
            captureTime = imageResource.imageInfo.timestamp,
            imageProcessingStage = stage,
            probeImagePath = originalImagePath,
            levelerAngle = levelerAngle
        )
    }
}
