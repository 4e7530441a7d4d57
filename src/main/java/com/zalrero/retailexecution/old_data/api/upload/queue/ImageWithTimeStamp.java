/*
 * Pairs an image id with a capture time string and an ignore flag, which Gson writes as image_uid,
 * image_capture_time and ignore.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue;

import com.google.gson.annotations.SerializedName;

public class ImageWithTimeStamp {

    public ImageWithTimeStamp(String imageUid, String captureTime, boolean ignore) {
        this.imageUid = imageUid;
        // Stores the capture time as given, with no parsing or format check.
        this.imageCaptureTime = captureTime;
        this.ignore = ignore;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    @SerializedName("image_uid")
    public String imageUid;

    @SerializedName("image_capture_time")
    public String imageCaptureTime;

    @SerializedName("ignore")
    public boolean ignore;

    public String getImageUid() {
        return imageUid;
    }

    /**
     * @param imageUid the imageUid to set
     */
    public void setImageUid(String imageUid) {
        this.imageUid = imageUid;
    }
}
