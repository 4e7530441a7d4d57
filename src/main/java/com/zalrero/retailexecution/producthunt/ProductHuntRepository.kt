/*
 * Uploads product hunt images and removes old ones, using a Realm container set up through
 * RealmOwner in init. uploadImage first copies the original image into the images folder under a
 * name from ImageFileNameBuilder. It then builds ProductHuntMetaData with the same builder and
 * passes it, wrapped in MetaDataFactoryBase, to ServiceUploader. deleteOldImage finds the upload
 * probe by image uid and deletes that image's files through SnapshotCameraSceneImagesFileMapper.
 */
package com.zalrero.retailexecution.producthunt

import com.zalrero.retailexecution.camerax.ServiceUploader
import com.zalrero.retailexecution.camerax.SnapshotCameraSceneImagesFileMapper
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.camerax.metadata.MetaDataFactoryBase
import com.zalrero.retailexecution.camerax.metadata.ProductHuntMetaData
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.ui.activity.images.ImageData
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.util.FileUtils
import com.zalrero.retailexecution.util.GeneralUtils
import java.io.File

open class ProductHuntRepository : RealmOwner {

    /**
     * Required by RealmOwner; initRealm runs in init, as soon as an instance is created.
     */
    override val realmContainer = RealmOwner.RealmContainer()

    init {
        initRealm()
    }

    fun uploadImage(productHuntUploadImageData: ProductHuntUploadImageData?) {
        // A null argument turns the whole call into a no-op.
        productHuntUploadImageData?.let {
            // The same builder goes to both the metadata and the uploader, so the uploaded name
            // matches the file copied here.
            val imageNameBuilder = saveDisplayImage(productHuntUploadImageData)
            val metaData: ImageMetadata = ProductHuntMetaData(
                    productHuntUploadImageData.currentImageResource.imageInfo,
                    ImageContextType.TYPE_PRODUCT_HUNT.value,
                    productHuntUploadImageData.liveTask.storeTask.storeUid,
                    productHuntUploadImageData.productId,
                    false,
                    ImageMetadata.MetaDataType.PRODUCT_HUNT,
                    productHuntUploadImageData.latestGpsTime,
                    productHuntUploadImageData.imageMetricId,
                    imageNameBuilder,
                    productHuntUploadImageData.location,
                    productHuntUploadImageData.sessionStartTime?.toLong() ?: 0L)
            // The factory wraps the metadata built above and is passed to startUploading together
            // with the file prefix.
            val factoryBase = MetaDataFactoryBase(metaData)
            ServiceUploader(productHuntUploadImageData.currentImageResource, productHuntUploadImageData.liveTask, productHuntUploadImageData.targetFolder, "",
                    "", false, imageNameBuilder).startUploading(productHuntUploadImageData.imageFilePrefix, ImageContextType.TYPE_PRODUCT_HUNT, factoryBase)
        }
    }

    fun saveDisplayImage(productHuntUploadImageData: ProductHuntUploadImageData): ImageFileNameBuilder {
        val imageResource = productHuntUploadImageData.currentImageResource
        val liveTask = productHuntUploadImageData.liveTask
        val originalImagePath = imageResource.originalImagePath
        val imageUid = imageResource.imageInfo.uid
        // The index is fixed at 0, and the name is built from the session uid, task uid and image
        // uid.
        val imageNameBuilder = ImageFileNameBuilder(liveTask.session.sessionUid, liveTask.taskUid, 0, imageUid)

        val originalImage = File(originalImagePath)
        val fileName = imageNameBuilder.fileName
        val newFile = File(GeneralUtils.getImagesFilePath(false), fileName)
        // An existing file is left as it is, so a repeated upload of the same name does not copy
        // again. copyTo throws NoSuchFileException if the original path is missing.
        if (!newFile.exists()) {
            originalImage.copyTo(newFile, true)
        }

        return imageNameBuilder
    }

    fun deleteOldImage(imageUid: String) {
        // Nothing is deleted when no upload probe matches the uid.
        getUploadProbe(imageUid)?.let {
            // ImageData is built only to get its filePath for the cropped image at the THUMBNAIL
            // stage.
            val imageData = ImageData(it.imageUid, it.croppedImagePath, it.captureTime, ImageProcessingStage.THUMBNAIL)
            SnapshotCameraSceneImagesFileMapper.deleteImage(imageUid, FileUtils.createImageToUploadTargetFolder(), imageData.filePath)
        }
    }

    private fun getUploadProbe(imageUid: String): RealmUploadProbe? {
        // use closes the upload Realm once the lookup returns.
        return uploadRealm.use {
            RealmUploadProbeDao.findByImageUid(it, imageUid)
        }
    }
}
