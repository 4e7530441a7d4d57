/*
 * Holds the optional grid layout of a puzzle capture, rows, columns and horizontal and vertical
 * overlap percentages, for both Gson output and Parcel transfer. Any of the four values may be
 * null. writeToParcel encodes each one as a 1 flag followed by the value, or as a lone 0, and
 * PuzzleModeCreator decodes the flags in the same order.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PuzzleMode : Parcelable {

    @field:SerializedName("row")
    var row: Int? = null
        private set

    @field:SerializedName("column")
    var column: Int? = null
        private set

    @field:SerializedName("overlap_percent_h")
    var horizontalOverlapPercent: Float? = null
        private set

    @field:SerializedName("overlap_percent_v")
    var verticalOverlapPercent: Float? = null
        private set

    fun setColumn(column: Int?) {
        this.column = column
    }

    fun setRow(row: Int?) {
        this.row = row
    }

    fun setHorizontalOverlapPercent(horizontalOverlapPercent: Float?) {
        this.horizontalOverlapPercent = horizontalOverlapPercent
    }

    fun setVerticalOverlapPercent(verticalOverlapPercent: Float?) {
        this.verticalOverlapPercent = verticalOverlapPercent
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: row 3, column null, horizontal overlap 20.0 and vertical overlap null produce the
     * int 1, the int 3, the int 0, then the int 1, the float 20.0 and the int 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (row != null) {
            dest.writeInt(1) //true
            dest.writeInt(row!!)

        } else {
            dest.writeInt(0)  //false
        }

        if (column != null) {
            dest.writeInt(1) //true
            dest.writeInt(column!!)

        } else {
            dest.writeInt(0)  //false
        }

        if (horizontalOverlapPercent != null) {
            dest.writeInt(1) //true
            dest.writeFloat(horizontalOverlapPercent!!)

        } else {
            dest.writeInt(0)  //false
        }

        if (verticalOverlapPercent != null) {
            dest.writeInt(1) //true
            dest.writeFloat(verticalOverlapPercent!!)

        } else {
            dest.writeInt(0)  //false
        }
    }

    /**
     * Sets all four values at once; PuzzleModeCreator calls it after decoding a parcel.
     */
    constructor(row: Int?, column: Int?, horizontalOverlapPercent: Float?, verticalOverlapPercent: Float?) {
        this.row = row
        this.column = column
        this.horizontalOverlapPercent = horizontalOverlapPercent
        this.verticalOverlapPercent = verticalOverlapPercent
    }

    /**
     * Creates an instance with every value null, which writeToParcel encodes as four 0 flags.
     */
    constructor() : this(null, null, null, null)

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PuzzleMode> = PuzzleModeCreator()
    }

    class PuzzleModeCreator : Parcelable.Creator<PuzzleMode> {
        override fun createFromParcel(`in`: Parcel): PuzzleMode {

            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // own value; reordering them would misalign the parcel.
            return PuzzleMode(if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readFloat() else null,
                    if (`in`.readInt() != 0) `in`.readFloat() else null)
        }

        override fun newArray(size: Int): Array<PuzzleMode?> {
            return arrayOfNulls(size)
        }
    }

}
