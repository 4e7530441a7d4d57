/*
 * Describes one captured image by its store, id, uri, size, time, ignore and delete flags,
 * rotation data and compression, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and in
 * matching forms. The two string maps travel as JSON text, built with org.json on write and parsed
 * with Gson on read. isDeleted travels as a string.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalrero.retailexecution.util.DateUtils;

import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class Probe implements Parcelable {

    @SerializedName("id")
    public String id;


    @SerializedName("uri")
    public String uri;

    @SerializedName("time")
    public String time;

    @SerializedName("store-id")
    public String storeId;

    @SerializedName("size")
    public Integer size;

    /**
     * Starts false. setDeleted also sets it, so a deleted probe is ignored as well.
     */
    @SerializedName("ignore")
    public boolean ignore = false;
    @SerializedName("is_deleted")
    public boolean isDeleted;

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * ignore takes the same value, so passing false clears both flags.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
        ignore = deleted;
    }

    @SerializedName("quaternion")
    public HashMap<String, String> quaternion;

    @SerializedName("angles")
    public HashMap<String, String> angles;

    @SerializedName("compression")
    public String compression;

    @SerializedName("orientation")
    public String orientation;


    public Probe(String storeId, String id, String uri, Integer size, HashMap<String, String> quaternion,
                 HashMap<String, String> angles, String compression, String orientation) {

        this.id = id;
        this.uri = uri;
        this.size = size;
        this.storeId = storeId;
        this.quaternion = quaternion;
        this.angles = angles;
        this.compression = compression;
        this.orientation = orientation;
        // The time is not taken from the caller. It is stamped at construction as the current Unix
        // timestamp, turned into a string.
        this.time = String.valueOf(DateUtils.getCurrentUnixTimeStamp());
    }

    public Probe(Parcel in) {
        storeId = in.readString();
        id = in.readString();
        uri = in.readString();
        size = in.readInt();
        time = in.readString();
        ignore = in.readByte() != 0;

        Gson gson = new Gson();
        // TypeToken keeps the generic HashMap<String, String> type, which a plain class literal
        // would lose, so Gson builds a map of strings.
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        quaternion = gson.fromJson(in.readString(), type);
        angles = gson.fromJson(in.readString(), type);

        compression = in.readString();
        orientation = in.readString();
        // parseBoolean gives true only for "true", ignoring case, which matches
        // String.valueOf(isDeleted) on write.
        isDeleted = Boolean.parseBoolean(in.readString());
    }

    /**
     * Android uses this CREATOR to rebuild Probes, and arrays of them, from a Parcel.
     */
    public static final Creator<Probe> CREATOR = new Creator<Probe>() {
        @Override
        public Probe createFromParcel(Parcel in) {
            return new Probe(in);
        }

        @Override
        public Probe[] newArray(int size) {
            return new Probe[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getUri() {
        return uri;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeId);
        dest.writeString(id);
        dest.writeString(uri);
        dest.writeInt(size);
        dest.writeString(time);
        dest.writeByte((byte) (ignore ? 1 : 0));

        // A map such as {"w": "1"} becomes the text {"w":"1"}, which the Parcel constructor parses
        // back with Gson.
        JSONObject quat = new JSONObject(quaternion);

        dest.writeString(quat.toString());

        dest.writeString(new JSONObject(angles).toString());

        dest.writeString(compression);

        dest.writeString(orientation);
        dest.writeString(String.valueOf(isDeleted));

    }
}
