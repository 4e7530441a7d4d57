/*
 * Wraps a map from string keys to float lists so that Gson can map it from JSON and Android can
 * pass it in a Parcel. The parcel holds a presence flag, an entry count, and then for each entry
 * the key string, a value count and that many floats. The creator reads this back in the same
 * order into a LinkedHashMap, so after reading, iteration order matches the order in which entries
 * were written.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointCloudMap(
    @SerializedName("point_cloud")
    var pointCloud : Map<String, List<Float?>?>?=null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pointCloud!=null){
            parcel.writeInt(1)
            parcel.writeInt(pointCloud!!.size)
            // Values must be non-null lists of non-null floats, because each is unwrapped with !!.
            // For {"a": [1, 2]} this writes 1, 1, "a", 2, 1.0, 2.0.
            for ((key1: String?, value2) in pointCloud!!.entries){
                parcel.writeString(key1)
                parcel.writeInt(value2!!.size)
                for (obj : Float? in value2){
                    parcel.writeFloat(obj!!)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class PointCloudMapCreator : Parcelable.Creator<PointCloudMap> {
        /**
         * The map is built with nullable keys to match the result type of readString, then cast to
         * the declared key type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): PointCloudMap {
            var pointCloud :LinkedHashMap<String?,List<Float?>?>?=null
            if (source.readInt()!=0){
                var size = source.readInt()
                pointCloud = LinkedHashMap(size)
                while (0!=size){
                    var key : String? = source.readString()
                    var size2 = source.readInt()
                    var value : ArrayList<Float?> = ArrayList(size2)
                    while (0!=size2){
                        value.add(source.readFloat()!!)
                        size2--
                    }
                    pointCloud[key]=value
                    size--
                }
            }
            return PointCloudMap(pointCloud as Map<String, List<Float?>?>?)
        }

        override fun newArray(size: Int): Array<PointCloudMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PointCloudMapCreator()
    }
}
