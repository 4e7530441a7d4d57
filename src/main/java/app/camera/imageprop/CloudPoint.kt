/*
 * Holds one point-cloud sample (an optional id, an integer list and a float list) that Gson maps
 * from JSON keys and Android passes between components as a Parcel. writeToParcel and
 * CloudPointCreator.createFromParcel must use the same field order and layout. Each field starts
 * with a 1 or 0 presence flag, and each list then has a count followed by that many values.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CloudPoint(
    @SerializedName("uid")
    var uid : Int?=null,
    @SerializedName("image")
    var image:List<Int?>?=null,
    @SerializedName("world")
    var world : List<Float?>?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For uid = 7, image = [3, 4] and world = null, the parcel holds 1, 7, 1, 2, 3, 4, 0. Elements
     * of image and world must be non-null, because each one is unwrapped with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (uid!=null){
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        } else {
            parcel.writeInt(0)
        }
        if (image!=null){
            parcel.writeInt(1)
            parcel.writeInt(image!!.size!!)
            for (obj in image!!){
                parcel.writeInt(obj!!)
            }
        } else {
            parcel.writeInt(0)
        }
        if (world!=null){
            parcel.writeInt(1)
            parcel.writeInt(world!!.size!!)
            for (obj in world!!){
                parcel.writeFloat(obj!!)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class CloudPointCreator : Parcelable.Creator<CloudPoint> {
        override fun createFromParcel(source: Parcel): CloudPoint {
            var uid: Int?=null
            // A zero flag leaves uid null and reads no further value, which matches the write
            // side.
            if (source.readInt()!=0){
                uid = source.readInt()
            }
            var image: ArrayList<Int?>? = null
            if (source.readInt()!=0){
                var size = source.readInt()
                image = ArrayList(size)
                // The loop counts down from the stored size, so a size of 0 gives an empty list
                // rather than null.
                while (0!=size){
                    image.add(source.readInt()!!)
                    size--
                }
            }
            var world: ArrayList<Float?>?=null
            if (source.readInt()!=0){
                var size =source.readInt()
                world=ArrayList(size)
                while (0!=size){
                    world.add(source.readFloat())
                    size--
                }
            }
            return CloudPoint(uid, image, world)
        }

        override fun newArray(size: Int): Array<CloudPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CloudPointCreator()
    }
}
