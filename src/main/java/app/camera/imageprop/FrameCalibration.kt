/*
 * Holds a frame's camera calibration, made of three float matrices stored as nested lists plus an
 * integer size list, which Gson maps from JSON and Android sends across Parcels. Each matrix is
 * written as a presence flag, a row count, and then each row's own length and floats, so rows may
 * differ in length. frameSize is a flat int list with a count prefix. The creator must read the
 * four fields in exactly the order writeToParcel writes them. ScanFrame embeds this encoding
 * straight after its own flag, with no length prefix.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FrameCalibration(
    @SerializedName("projection_matrix")
    var projectionMatrix : List<List<Float?>?>?=null,
    @SerializedName("intrinsics")
    var intrinsics : List<List<Float?>?>?=null,
    @SerializedName("transforms")
    var transforms : List<List<Float?>?>?=null,
    @SerializedName("frame_size")
    var frameSize : List<Int?>?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For projectionMatrix = [[1, 2], [3]], the output starts 1, 2, 2, 1.0, 2.0, 1, 3.0, and a
     * null field writes only 0. Rows and elements must be non-null, because each one is unwrapped
     * with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (projectionMatrix!=null){
            parcel.writeInt(1)
            parcel.writeInt(projectionMatrix!!.size!!)
            for (obj in projectionMatrix!!){
                // Writing each row's length lets the reader rebuild rows of different lengths
                // without knowing the matrix shape in advance.
                parcel.writeInt(obj!!.size!!)
                for (obj1 in obj!!){
                    parcel.writeFloat(obj1!!)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (intrinsics!=null){
            parcel.writeInt(1)
            parcel.writeInt(intrinsics!!.size!!)
            for (obj in intrinsics!!){
                parcel.writeInt(obj!!.size!!)
                for (obj1 in obj!!){
                    parcel.writeFloat(obj1!!)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (transforms!=null){
            parcel.writeInt(1)
            parcel.writeInt(transforms!!.size!!)
            for (obj in transforms!!){
                parcel.writeInt(obj!!.size!!)
                for (obj1 in obj!!){
                    parcel.writeFloat(obj1!!)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        if (frameSize!=null){
            parcel.writeInt(1)
            parcel.writeInt(frameSize!!.size!!)
            for (obj in frameSize!!){
                parcel.writeInt(obj!!)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class FrameCalibrationCreator : Parcelable.Creator<FrameCalibration> {
        override fun createFromParcel(source: Parcel): FrameCalibration {
            var projectionMatrix : ArrayList<ArrayList<Float?>?>?=null
            // The outer count is the number of rows, and each row then starts with its own count,
            // mirroring the writer.
            if (source.readInt()!=0){
                var size = source.readInt()
                projectionMatrix = ArrayList(size)
                // A zero count gives an empty list, which stays distinct from the null case that a
                // zero flag signals.
                while (0!=size){
                    var size1 = source.readInt()
                    val list = ArrayList<Float?>(size1)
                    while (0!=size1){
                        list.add(source.readFloat()!!)
                        size1--
                    }
                    projectionMatrix.add(list)
                    size--
                }
            }
            var intrinsics : ArrayList<ArrayList<Float?>?>?=null
            if (source.readInt()!=0){
                var size = source.readInt()
                intrinsics = ArrayList(size)
                while (0!=size){
                    var size1 = source.readInt()
                    val list = ArrayList<Float?>(size1)
                    while (0!=size1){
                        list.add(source.readFloat()!!)
                        size1--
                    }
                    intrinsics.add(list)
                    size--
                }
            }
            var transforms : ArrayList<ArrayList<Float?>?>?=null
            if (source.readInt()!=0){
                var size = source.readInt()
                transforms = ArrayList(size)
                while (0!=size){
                    var size1 = source.readInt()
                    val list = ArrayList<Float?>(size1)
                    while (0!=size1){
                        list.add(source.readFloat()!!)
                        size1--
                    }
                    transforms.add(list)
                    size--
                }
            }
            var frameSize: ArrayList<Int?>? =null
            // frameSize has no inner rows, so its values follow the count directly.
            if (source.readInt()!=0){
                var size = source.readInt()
                frameSize = ArrayList(size)
                while (0!=size){
                    frameSize.add(source.readInt())
                    size--
                }
            }
            return FrameCalibration(projectionMatrix, intrinsics, transforms, frameSize)
        }

        override fun newArray(size: Int): Array<FrameCalibration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = FrameCalibrationCreator()
    }
}
