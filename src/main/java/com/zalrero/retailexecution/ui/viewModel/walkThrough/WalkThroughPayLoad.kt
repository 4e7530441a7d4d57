/*
 * Carries one walk-through page's position, resource ids and Lottie file name. Implementing
 * Parcelable lets a page be put into a Bundle and rebuilt by CREATOR.
 */
package com.zalrero.retailexecution.ui.viewModel.walkThrough

import android.os.Parcel
import android.os.Parcelable
import com.zalrero.retailexecution.R

data class WalkThroughPayLoad(
    val position: Int,
    val imageResId: Int,
    val textResId: Int,
    val lottieFileName: String = "",
    val subTextResId: Int = -1,
    val mainTitleResId: Int = R.string.whats_new
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and changing one order
     * without the other mixes up the fields. The !! holds because lottieFileName is non-null when
     * it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(imageResId)
        parcel.writeInt(textResId)
        parcel.writeString(lottieFileName)
        parcel.writeInt(subTextResId)
        parcel.writeInt(mainTitleResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalkThroughPayLoad> {
        override fun createFromParcel(parcel: Parcel): WalkThroughPayLoad {
            return WalkThroughPayLoad(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<WalkThroughPayLoad?> {
            return arrayOfNulls(size)
        }
    }

}
