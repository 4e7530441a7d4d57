package com.zalrero.retailexecution.camerax

import android.os.Parcel
import android.os.Parcelable

/**
 * Structure carrying the information necessary to configure the evaluation of the image quality.
 *
 * @param taskId                    Related task identifier
 * @param sceneUid                  Related scene identifier
 * @param imagePath                 Path of the probe image
 * @param imageUid                  Unique identifier of image
 * @param imagePosition             Position of image
 * @param imageQualityParametersList Quality parameters the image capture has to validate against
 * @param isOptional                Flag telling if the correspondent image to capture is optional
 */
data class ImageQualityPayload(
    val taskId: String,
    val sceneUid: String,
    val imagePath: String,
    val imageUid: String,
    val imagePosition: Int,
    val imageQualityParametersList: List<ImageQualityParameter>,
    val isOptional: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcel carries no field names, so this write order must mirror createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(taskId)
            writeString(sceneUid)
            writeString(imagePath)
            writeString(imageUid)
            writeInt(imagePosition)
            // The size goes first so the reader knows how many parameters follow. Each parameter
            // is written inline through its own writeToParcel, with no class name before it.
            writeInt(imageQualityParametersList.size)
            imageQualityParametersList.forEach { it.writeToParcel(this, 0) }
            writeInt(if (isOptional) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ImageQualityPayload> {

        /**
         * Any of the four strings read back as null throws on the non-null assertion. An empty
         * list round-trips as a count of 0 with no entries.
         */
        override fun createFromParcel(parcel: Parcel): ImageQualityPayload =
            ImageQualityPayload(
                taskId = parcel.readString()!!,
                sceneUid = parcel.readString()!!,
                imagePath = parcel.readString()!!,
                imageUid = parcel.readString()!!,
                imagePosition = parcel.readInt(),
                imageQualityParametersList = parcel.readInt().let { qualityParametersCount ->
                    ArrayList<ImageQualityParameter>(qualityParametersCount).apply {
                        // Entries must be read with ImageQualityParameter.createFromParcel because
                        // they were written inline without a class name. A count of 0 yields an
                        // empty list.
                        repeat(qualityParametersCount) {
                            add(ImageQualityParameter.createFromParcel(parcel))
                        }
                    }
                }, isOptional = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ImageQualityPayload?> = arrayOfNulls(size)
    }
}
