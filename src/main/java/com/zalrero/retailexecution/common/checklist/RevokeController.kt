/*
 * Revokes a captured task. It reads the task's scene and probes from the upload Realm and rebuilds
 * the task's image list from files in the images directory. It hands all of this to a
 * SceneController, which writes itself to file, then deletes the task's upload scenes and cancels
 * the live task. Image files are matched to probes by the imageUid parsed from each file name and
 * ordered by the parsed position. The image list must be built while the scene rows still exist,
 * because the file filter looks those scenes up.
 */
package com.zalrero.retailexecution.common.checklist

import com.google.gson.Gson
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.dao.RealmUploadSceneDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageWithTimeStamp
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.SceneController
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import app.camera.imageprop.PointCloudMap
import io.realm.Realm
import java.io.File

object RevokeController {

    @JvmField
    val imagesDirectory = GeneralUtils.getImagesFilePath()

    /**
     * Returns one entry per image file kept by getImagesFilesPaths, in position order. Each entry
     * pairs the file's imageUid with its probe's capture time divided by 1000, as text, and the
     * probe's deleted flag. Files without a matching probe are dropped by mapNotNull.
     */
    private fun getFormattedImages(realm: Realm, taskInstanceId: String): List<ImageWithTimeStamp> {
        val imagesFilesPaths = getImagesFilesPaths(realm, taskInstanceId)
        val probes: List<RealmUploadProbe> =
            RealmUploadProbeDao.findByTaskInstanceId(realm, taskInstanceId)

        val imageFileNameBuilders = imagesFilesPaths.map { File(it).name }
            .mapNotNull { ImageFileNameBuilder.parseFile(it) }

        val imageFileToSize = imageFileNameBuilders
            .map { it.imageUid to File(imagesDirectory, it.fileName).length() }
            .associate { it }

        val dataToUpload = imagesFilesPaths
            .map { File(it).name }
            .map { ImageFileNameBuilder.parseFile(it) ?: throw IllegalStateException() }
            .mapNotNull { builder ->
                probes.find { it.imageUid == builder.imageUid }?.let {
                    ImageWithTimeStamp(builder.imageUid, (it.captureTime / 1000).toString(), it.isDeleted)
                }
            }

        return dataToUpload
    }

    /**
     * Lists the images directory and keeps files whose names parse and carry this taskInstanceId.
     * It returns their absolute paths sorted by the position parsed from the name.
     */
    private fun getImagesFilesPaths(realm: Realm, taskInstanceId: String): List<String> {
        val probes = RealmUploadProbeDao.findByTaskInstanceId(realm, taskInstanceId)
        val scenes = RealmUploadSceneDao.findByTaskInstanceId(realm, taskInstanceId)

        val imagesFilesPaths = File(imagesDirectory)
            .listFiles()
            .map { ImageFileNameBuilder.parseFile(it.name) }
            .filterNotNull()
            .filter { it.taskInstanceId == taskInstanceId }
            // Keep only images whose probe and scene both exist and are not deleted
            .filter { builder ->
                val probe = probes.find { it.imageUid == builder.imageUid } ?: return@filter false
                // The scene is found through the probe's sceneUid, not the file name, so a file is
                // excluded when its probe points at a scene absent from the upload Realm.
                val scene = scenes.find { it.sceneUid == probe.sceneUid }

                scene != null && !probe.isDeleted && !scene.isDeleted
            }
            .sortedBy { it.position }
            .map { File(imagesDirectory, it.fileName).absolutePath }

        return imagesFilesPaths
    }

    @JvmStatic
    fun revokeTask(upload: Realm, live: Realm, taskInstanceId: String): Boolean {
        // Only the first non-deleted scene is revoked. With none, nothing is written or deleted
        // and false is returned.
        val scene = RealmUploadSceneDao.findByTaskInstanceId(upload, taskInstanceId)
            .firstOrNull { !it.isDeleted } ?: return false

        // Probes of other scenes of the same task are excluded. At least one must remain, because
        // probes.first() below supplies the visit date.
        val probes: List<RealmUploadProbe> = RealmUploadProbeDao.findByTaskInstanceId(upload, taskInstanceId)
            .filter { it.sceneUid == scene.sceneUid }

        // Requires an active live session; the !! throws when there is none.
        val visitTypeId: String = LiveSessionDao.findActiveSession(live)!!.visitTypeId
        val liveTask = LiveStoreTaskDao.findById(live, taskInstanceId)
        // Null when the store task is missing or all its tasks are deleted. In that case an empty
        // task id is passed on and no live task is cancelled.
        val task = liveTask?.tasks?.firstOrNull { !it.isDeleted }

        val state = LiveStoreTaskDao.getSceneFactoryState(live, taskInstanceId)

        // All arguments are evaluated before the delete below, so getFormattedImages still sees
        // the scene rows. Moving the delete above this call would filter out every image. Session
        // start time is multiplied by 1000, and arDataInfo is parsed from JSON into a
        // PointCloudMap.
        SceneController(
            upload,
            visitTypeId,
            probes.first().visitDate,
            DateUtils.unixTime2FormattedTime(scene.firstProbeCaptureTime.toLong()),
            scene.sceneTypeId,
            DateUtils.unixTime2FormattedTime(scene.lastProbeCaptureTime.toLong()),
            scene.sessionUid,
            scene.storeUid,
            scene.sessionStartTime.toLong() * 1000,
            scene.userId,
            scene.localTzOffset,

            getFormattedImages(upload, taskInstanceId),
            taskInstanceId,
            scene.sceneUid,
            true,

            scene.areaId,
            Preferences().projectName,
            scene.isTraxLive,
            task?.storeTask?.taskId ?: "",
            scene.customerSessionId,
            state,
            Gson().fromJson(scene.arDataInfo, PointCloudMap::class.java)
        ).writeMeToFile(false)

        // Runs only after the scene file is written, removing the task's upload scenes by task
        // instance id.
        RealmUploadSceneDao.deleteByTaskInstanceId(upload, taskInstanceId)

        return revokeTask(live, task)
    }

    /**
     * Unlike getImagesFilesPaths, this checks only the probe's deleted flag and not its scene. A
     * null directory listing yields an empty list.
     */
    fun getImagesFilesPathsForLiveTask(upload: Realm, taskInstanceId: String): List<String> {

        val imagesPath = GeneralUtils.getImagesFilePath()
        val probes = RealmUploadProbeDao.findByTaskInstanceId(upload, taskInstanceId)

        val list = File(imagesPath).listFiles()
        list?.let {
            return it
                .map { ImageFileNameBuilder.parseFile(it.name) }
                .filterNotNull()
                .filter { it.taskInstanceId == taskInstanceId }
                .filter { builder ->
                    val probe = probes.find { it.imageUid == builder.imageUid } ?: return@filter false
                    !probe.isDeleted
                }
                .sortedBy { it.position }
                .map { File(imagesPath, it.fileName).absolutePath }
        }
        return emptyList()
    }

    @JvmStatic
    fun revokeTask(live: Realm, task: LiveTask?): Boolean {
        // Cancels only a non-null task; true is returned whether or not anything was cancelled.
        task?.let { LiveTaskDao.cancelTask(live, task) }
        return true
    }
}
