/*
 * Describes one captured scan frame: camera calibration, four corner coordinate lists, sampled
 * cloud points, a view size, x and y offsets and a ratio. Gson maps it from JSON and Android
 * passes it between components as a Parcel. writeToParcel emits all ten fields in declaration
 * order, each as a 1 or 0 presence flag followed by its data, and ScanFrameCreator reads them back
 * in that same order. FrameCalibration and each CloudPoint write their bytes inline and are
 * decoded by calling their CREATOR directly, so any change to their layout changes this one too.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScanFrame(
    @SerializedName("camera")
    var camera : FrameCalibration?=null,
    @SerializedName("top_left")
    var topLeft : List<Float?>?=null,
    @SerializedName("top_right")
    var topRight: List<Float?>?=null,
    @SerializedName("bottom_left")
    var bottomLeft: List<Float?>?=null,
    @SerializedName("bottom_right")
    var bottomRight: List<Float?>?=null,
    @SerializedName("point_cloud")
    var pointCloud: List<CloudPoint?>?=null,
    @SerializedName("view_size")
    var viewSize: List<Int?>?=null,
    @SerializedName("x_offset")
    var xOffset : Float?=null,
    @SerializedName("y_offset")
    var yOffset : Float?=null,
    @SerializedName("ratio")
    var ratio : Float?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * For camera = null, topLeft = [0.5, 0.5] and all other fields null, the parcel holds 0, 1, 2,
     * 0.5, 0.5 followed by eight zeros. List elements and cloud points must be non-null, because
     * each is unwrapped with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (camera!=null){
            parcel.writeInt(1)
            // The camera's fields follow its flag with no size prefix, so the reader must pass the
            // same Parcel position to FrameCalibration's creator.
            camera!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
        if (topLeft!=null){
            parcel.writeInt(1)
            parcel.writeInt(topLeft!!.size!!)
            for (obj : Float? in topLeft!!){
                parcel.writeFloat(obj!!)
            }
        } else {
            parcel.writeInt(0)
        }
        if (topRight!=null){
            parcel.writeInt(1)
            parcel.writeInt(topRight!!.size!!)
            for (obj : Float? in topRight!!){
                parcel.writeFloat(obj!!)
            }
        } else {
            parcel.writeInt(0)
        }
        if (bottomLeft!=null){
            parcel.writeInt(1)
            parcel.writeInt(bottomLeft!!.size!!)
            for (obj : Float? in bottomLeft!!){
                parcel.writeFloat(obj!!)
            }
        }else {
            parcel.writeInt(0)
        }
        if (bottomRight!=null){
            parcel.writeInt(1)
            parcel.writeInt(bottomRight!!.size!!)
            for (obj : Float? in bottomRight!!){
                parcel.writeFloat(obj!!)
            }
        }else {
            parcel.writeInt(0)
        }
        if (pointCloud != null){
            parcel.writeInt(1)
            parcel.writeInt(pointCloud!!.size!!)
            // Each CloudPoint writes its own presence flags, so points follow one another with no
            // separators, and only the count tells the reader how many to decode.
            for (cloudPoint : CloudPoint?  in pointCloud!!){
                cloudPoint!!.writeToParcel(parcel,0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (viewSize!=null){
            parcel.writeInt(1)
            parcel.writeInt(viewSize!!.size!!)
            for (obj in viewSize!!){
                parcel.writeInt(obj!!)
            }
        }else {
            parcel.writeInt(0)
        }
        // Each scalar is written as a flag and then a single float, with no count.
        if (xOffset!=null){
            parcel.writeInt(1)
            parcel.writeFloat(xOffset!!)
        }else {
            parcel.writeInt(0)
        }
        if (yOffset!=null){
            parcel.writeInt(1)
            parcel.writeFloat(yOffset!!)
        }else {
            parcel.writeInt(0)
        }
        if (ratio!=null){
            parcel.writeInt(1)
            parcel.writeFloat(ratio!!)
        }else {
            parcel.writeInt(0)
        }
    }

    class ScanFrameCreator : Parcelable.Creator<ScanFrame> {
        override fun createFromParcel(source: Parcel): ScanFrame {
            var camera: FrameCalibration? = null
            // The flag is read here, and FrameCalibration's creator then reads its own four
            // flagged fields from the next position.
            if (source.readInt() != 0) {
                camera = FrameCalibration.CREATOR.createFromParcel(source)
            }
            var topLeft: ArrayList<Float?>? = null
            if (source.readInt()!=0){
                var size = source.readInt()
                topLeft = ArrayList(size)
                while (0!=size){
                    topLeft.add(source.readFloat()!!)
                    size--
                }
            }
            var topRight: ArrayList<Float?>? = null
            if (source.readInt()!=0){
                var size = source.readInt()
                topRight = ArrayList(size)
                while (0 != size){
                    topRight.add(source.readFloat()!!)
                    size--;
                }
            }
            var bottomLeft: ArrayList<Float>? = null
            if (source.readInt()!=0){
                var size = source.readInt()
                bottomLeft = ArrayList(size)
                while (0!=size){
                    bottomLeft.add(source.readFloat()!!)
                    size--
                }
            }
            var bottomRight : ArrayList<Float?>? = null
            if (source.readInt()!=0){
                var size = source.readInt()
                bottomRight= ArrayList(size)
                while (0!=size){
                    bottomRight.add(source.readFloat()!!)
                    size--
                }
            }
            var pointCloud: ArrayList<CloudPoint>?=null
            if (source.readInt()!=0){
                // The count sets how many CloudPoint decodings run back to back. If it differed
                // from what was written, every field after it would be read from the wrong
                // position.
                var size = source.readInt()
                pointCloud = ArrayList(size)
                while (0 != size){
                    var cloudPoint = CloudPoint.CREATOR.createFromParcel(source)
                    pointCloud.add(cloudPoint)
                    size--
                }
            }
            var viewSize: ArrayList<Int?>? = null
            if (source.readInt()!=0){
                var size = source.readInt()
                viewSize= ArrayList(size)
                while (0 != size){
                    viewSize.add(source.readInt())
                    size--;
                }
            }
            // Each of the three scalar fields reads a flag before its float, so a zero flag leaves
            // the field null without reading a value.
            var xOffset : Float?=null
            if (source.readInt()!=0){
                xOffset=source.readFloat()
            }
            var yOffset : Float? = null
            if (source.readInt()!=0){
                yOffset = source.readFloat()
            }
            var ratio : Float?=null
            if (source.readInt()!=0){
                ratio=source.readFloat()
            }
            return ScanFrame(camera, topLeft, topRight, bottomLeft, bottomRight, pointCloud, viewSize, xOffset, yOffset, ratio)
        }

        override fun newArray(size: Int): Array<ScanFrame?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ScanFrameCreator();
    }
}
