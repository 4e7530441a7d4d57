/*
 * Carries four maps of comparison data: string results, integer references, string originals and
 * an optional boolean diff, and moves them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel share one positional layout, with each map written as a count followed
 * by its entries and diff preceded by a presence flag, so the two methods must change together.
 * equals and hashCode compare all four maps by content, and toString renders a fixed set of keys.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds the comparison data between the exif and camera.
 *
 * @property result Collection comparison data.
 * @property reference Collection comparison data.
 * @property original Collection comparison data.
 * @property diff Collection comparison data.
 */
class ExifComparison(
    var result: HashMap<String, String>,
    @field:SerializedName("reference") var reference: HashMap<String, Int>,
    @field:SerializedName("original") var original: HashMap<String, String>,
    @field:SerializedName("diff") val diff: HashMap<String, Boolean>?
) : Parcelable {

    override fun toString(): String {
        val sb = StringBuffer()
        // A key absent from its map appends the text "null". Labels are followed directly by their
        // values with no separator, so the output reads like "ORIENTATION_NORMAL1".
        sb.append("Orientation:")
            .append(result["Orientation"]).append(" --- ")
            .append("ORIENTATION_UNDEFINED").append(reference["ORIENTATION_UNDEFINED"]).append(" --- ")
            .append("ORIENTATION_NORMAL").append(reference["ORIENTATION_NORMAL"]).append(" --- ")
            .append("ORIENTATION_FLIP_HORIZONTAL").append(reference["ORIENTATION_FLIP_HORIZONTAL"]).append(" --- ")
            .append("ORIENTATION_ROTATE_180").append(reference["ORIENTATION_ROTATE_180"]).append(" --- ")
            .append("ORIENTATION_FLIP_VERTICAL").append(reference["ORIENTATION_FLIP_VERTICAL"]).append(" --- ")
            .append("ORIENTATION_TRANSPOSEL").append(reference["ORIENTATION_TRANSPOSE"]).append(" --- ")
            .append("ORIENTATION_ROTATE_90").append(reference["ORIENTATION_ROTATE_90"]).append(" --- ")
            .append("ORIENTATION_ROTATE_270").append(reference["ORIENTATION_ROTATE_270"]).append(" --- ")
            .append("ORIENTATION_TRANSVERSE").append(reference["ORIENTATION_TRANSVERSE"]).append(" --- ")
            .append("TAG_ORIENTATION").append(original["Orientation"]).append(" --- ")
            .append("TAG_DATETIME").append(original["DateTime"]).append(" --- ")
            .append("TAG_MAKE").append(original["Make"]).append(" --- ")
            .append("TAG_MODEL").append(original["Model"]).append(" --- ")
            .append("TAG_FLASH").append(original["Flash"]).append(" --- ")
            .append("TAG_IMAGE_WIDTH").append(original["ImageWidth"]).append(" --- ")
            .append("TAG_IMAGE_LENGTH").append(original["ImageLength"]).append(" --- ")
        return sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Maps are compared by content, so two instances built separately from equal entries are
        // equal. Two null diff maps also count as equal.
        return if (this === other) true else when (other) {
            is ExifComparison -> {
                result == other.result &&
                        reference == other.reference &&
                        original == other.original &&
                        diff == other.diff
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // The hash combines the same four maps as equals, so equal objects hash alike. A null diff
        // contributes 0.
        var result1 = result.hashCode()
        result1 = 31 * result1 + reference.hashCode()
        result1 = 31 * result1 + original.hashCode()
        result1 = 31 * result1 + (diff?.hashCode() ?: 0)
        return result1
    }

    /**
     * The write order is the wire format, and createFromParcel reads it back in exactly this
     * order: result, reference, original, then diff.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(result.size)
        result.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(reference.size)
        reference.entries.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value)
        }
        dest.writeInt(original.size)
        original.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        // A leading 1 or 0 records whether diff exists, so null survives the round trip distinctly
        // from an empty map. For example, diff {"Make": true} is written as 1, 1, "Make", 1, while
        // a null diff is written as a single 0.
        if (diff != null) {
            dest.writeInt(1)
            dest.writeInt(diff.size)
            diff.entries.forEach {
                dest.writeString(it.key)
                dest.writeInt(if (it.value) 1 else 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExifComparison> = object : Parcelable.Creator<ExifComparison> {
            override fun createFromParcel(source: Parcel): ExifComparison {
                // Each map is pre-sized with its stored count, and exactly that many key/value
                // pairs are consumed before the next map's count is read. Reading out of step with
                // writeToParcel would shift every later value.
                val resultSize = source.readInt()
                val result = HashMap<String, String>(resultSize)
                for (i in 0 until resultSize) {
                    // A null key or value string in the parcel makes the non-null assertion throw
                    // NullPointerException. Nothing is partially returned in that case.
                    result[source.readString()!!] = source.readString()!!
                }
                val referenceSize = source.readInt()
                val reference = HashMap<String, Int>(referenceSize)
                for (i in 0 until referenceSize) {
                    reference[source.readString()!!] = source.readInt()
                }
                val originalSize = source.readInt()
                val original = HashMap<String, String>(originalSize)
                for (i in 0 until originalSize) {
                    original[source.readString()!!] = source.readString()!!
                }
                val diff: HashMap<String, Boolean>? =
                    if (source.readInt() != 0) {
                        val diffSize = source.readInt()
                        HashMap<String, Boolean>(diffSize).apply {
                            for (i in 0 until diffSize) {
                                val diffKey = source.readString()!!
                                // Any nonzero int decodes as true, matching the 1 that
                                // writeToParcel stores for true.
                                val diffVal = if (source.readInt() != 0) true else false
                                put(diffKey, diffVal)
                            }
                        }
                    } else {
                        null
                    }
                return ExifComparison(result, reference, original, diff)
            }

            override fun newArray(size: Int): Array<ExifComparison?> {
                return arrayOfNulls(size)
            }
        }
    }

}
