package com.zalrero.retailexecution.camerax

import android.os.Parcel
import android.os.Parcelable

/**
 * Structure representing the result of the image quality evaluation.
 *
 * @property name                   Quality parameter name
 * @property confidence             Value representing the confidence of having a good image
 * @property threshold              Confidence value higher than which the parameter is valid
 * @property shouldShowAlert        The analysis has detected an error, and the result should be showed to the user with a warning or an alert.
 */
data class ImageQualityParameter(
    val name: String,
    val confidence: Float,
    val threshold: Float,
    val shouldShowAlert: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel. The boolean is stored as an Int:
     * 1 for true, 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeFloat(confidence)
        parcel.writeFloat(threshold)
        parcel.writeInt(if (shouldShowAlert) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ImageQualityParameter> {

        /**
         * Reads fields in the order writeToParcel wrote them. A null name fails the non-null
         * assertion and throws.
         */
        override fun createFromParcel(parcel: Parcel): ImageQualityParameter =
            ImageQualityParameter(
                name = parcel.readString()!!,
                confidence = parcel.readFloat(),
                threshold = parcel.readFloat(),
                shouldShowAlert = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ImageQualityParameter?> = arrayOfNulls(size)
    }
}
