/*
 * Picks a per-type factory from the metadata's type field. That factory checks the object before
 * building the JSON and multipart prefix through ImageMetadata.getPrefixBytes. The factories are
 * inner classes so they can read the wrapped metaData. For survey, product-hunt and user-feedback
 * types, the type field and the runtime class must agree, or createMetaData throws.
 */
package com.zalrero.retailexecution.camerax.metadata

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder

class MetaDataFactoryBase(val metaData: ImageMetadata) : MetaDataFactory {


    override fun createMetaData(fileNameBuilder: FileNameBuilder,fileForUploadName:String): Pair<String, ByteArray> {

        // A new factory is created on each call. None of them holds state beyond the outer
        // metaData.
        val factory = when (metaData.type) {
            ImageMetadata.MetaDataType.PRODUCT_HUNT -> ImageProductHuntMetaDataFactory()
            ImageMetadata.MetaDataType.SURVEY -> ImageSurveyMetaDataFactory()
            ImageMetadata.MetaDataType.SNAPSHOT_IMAGE -> ImageMetaDataFactory()
            ImageMetadata.MetaDataType.USER_FEEDBACK -> ImageUserFeedbackMetaDataFactory()
        }
        // Any Exception thrown by the chosen factory passes straight to the caller.
        return factory.createMetaData(fileNameBuilder,fileForUploadName)
    }


    inner class ImageMetaDataFactory : MetaDataFactory {
        override fun createMetaData(fileNameBuilder: FileNameBuilder,fileForUploadName:String): Pair<String, ByteArray> {
            val imageMetadata: ImageMetadata
            // This check looks only at the type field, so any subclass marked SNAPSHOT_IMAGE
            // passes. The other factories check the runtime class instead.
            if (metaData.type == ImageMetadata.MetaDataType.SNAPSHOT_IMAGE) {
                imageMetadata = metaData
            } else {
                throw Exception("Incorrect ImageMetaData type, should be ImageMetaData")
            }

            return ImageMetadata.getPrefixBytes(imageMetadata, fileNameBuilder,fileForUploadName)
        }
    }

    inner class ImageSurveyMetaDataFactory : MetaDataFactory {

        override fun createMetaData(fileNameBuilder: FileNameBuilder, fileForUploadName:String): Pair<String, ByteArray> {
            val imageMetadata: SurveyImageMetaData
            // The check fails for, say, a ProductHuntMetaData built with type SURVEY: dispatch
            // reaches this factory and the plain Exception is thrown.
            if (metaData is SurveyImageMetaData) {
                imageMetadata = metaData
            } else {
                throw Exception("Incorrect ImageMetaData type, should be SurveyImageMetaData")
            }
            return ImageMetadata.getPrefixBytes(imageMetadata, fileNameBuilder,fileForUploadName)
        }
    }

    inner class ImageProductHuntMetaDataFactory : MetaDataFactory {

        override fun createMetaData(fileNameBuilder: FileNameBuilder, fileForUploadName:String): Pair<String, ByteArray> {
            val imageMetadata: ProductHuntMetaData
            if (metaData is ProductHuntMetaData) {
                imageMetadata = metaData
            } else {
                throw Exception("Incorrect ImageMetaData type, should be ProductHuntMetaData")
            }
            return ImageMetadata.getPrefixBytes(imageMetadata, fileNameBuilder,fileForUploadName)
        }
    }

    inner class ImageUserFeedbackMetaDataFactory : MetaDataFactory {

        override fun createMetaData(fileNameBuilder: FileNameBuilder, fileForUploadName:String): Pair<String, ByteArray> {
            val imageMetadata: UserFeedbackMetaData
            // Only reached when the type is USER_FEEDBACK, so a plain ImageMetadata with that type
            // always throws here.
            if (metaData is UserFeedbackMetaData) {
                imageMetadata = metaData
            } else {
                throw Exception("Incorrect ImageMetaData type, should be UserFeedbackMetaData")
            }
            return ImageMetadata.getPrefixBytes(imageMetadata, fileNameBuilder,fileForUploadName)
        }
    }}
