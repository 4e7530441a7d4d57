/*
 * Holds the state of a retake: the image paths, the position being replaced and an optional
 * capture time to reuse. initialize copies these from a CameraPayload and calls handleImagesList.
 * That call parses each file name into an ImageFileNameBuilder, loads the matching upload probes
 * and records the path at position as the old file. getOldPath and getOldImageUid then report that
 * file, and clearResources resets everything for reuse.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.util.GeneralUtils
import app.camera.result.ImageResult

class RetakeDataHandler {

    private var originalFilesPaths: MutableList<String> = ArrayList()
    var position: Int = 0
    var numberOfImages: Int = 0
    private var retakeImageFileName: String? = null
    var retakeCaptureTime : Long? = null
    private var lastImageCaptured: String = ""

    private val imagesFilesMap = mutableMapOf<String, ImageFileNameBuilder>()
    private lateinit var oldFilePath: String
    private var probes = mutableListOf<RealmUploadProbe>()


    fun initialize(cameraPayload: CameraPayload) {
        originalFilesPaths = cameraPayload.imagesPaths.toMutableList()
        position = cameraPayload.position
        retakeCaptureTime = cameraPayload.retakeCaptureTime
        handleImagesList()
    }

    /**
     * Clamps only downwards, and to size rather than size minus one: position 5 with size 3
     * becomes 3.
     */
    fun updateCapturePosition(size: Int){
        if(position > size){
            position = size
        }
    }

    fun clearResources() {
        position = 0
        numberOfImages = 0
        retakeCaptureTime = null
        lastImageCaptured = ""
        oldFilePath = ""
        probes.clear()
        imagesFilesMap.clear()
        originalFilesPaths.clear()
    }

    // Parses every image file name and collects the stored probe of each image
    private fun getLastCapturedImage(): String{
        originalFilesPaths.forEach { path ->
            val cleanImagePath = path.substring(GeneralUtils.getImagesFilePath().length + 1, path.length)
            val imageFile = ImageFileNameBuilder.parseFile(cleanImagePath)
            imageFile?.also { imagesFilesMap[path] = it }
            // Opens and closes a separate upload Realm for each path; a name that fails to parse
            // gets no map entry and is looked up with an empty uid.
            RealmFactory.getUploadInstance().use { uploadRealm ->
                val imageUid = imageFile?.imageUid ?: ""
                RealmUploadProbeDao.findByImageUid(uploadRealm, imageUid)?.also {probe-> probes.add(probe)}
            }
        }
        // Position must be a valid index into the paths, or this throws.
        oldFilePath = originalFilesPaths[position]
        return oldFilePath
    }

    fun handleRetakeCaptureTime(imageResource : ImageResult){
        retakeCaptureTime?.also {
            imageResource.imageInfo.timestamp = it
        }
    }

    fun handleImagesList() {
        numberOfImages = originalFilesPaths.size
        lastImageCaptured = getLastCapturedImage()
        retakeImageFileName = originalFilesPaths[position]
    }

    /**
     * Throws when the old file's name could not be parsed, since it then has no map entry.
     */
    fun getOldImageUid() = imagesFilesMap[oldFilePath]!!.imageUid

    fun getOldPath() = oldFilePath

    companion object {
        const val NO_RECAPTURE_TIME =  -1L
    }

    fun getImageFilePosition() = position


}
