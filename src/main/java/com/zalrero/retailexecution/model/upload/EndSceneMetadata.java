/*
 * Carries the details of one finished scene as a Gson-mapped object, keyed by the snake_case names
 * in the SerializedName annotations. The constructor takes the scene and session times as
 * formatted strings and turns each into a long once, through DateUtils.formattedTime2UnixTime, so
 * the object holds only numeric times from then on. Getters and setters then read and replace
 * single fields. The time setters take ready longs and skip that conversion, so a caller must pass
 * values already in the converter's form.
 */
package com.zalrero.retailexecution.model.upload;

import com.google.gson.annotations.SerializedName;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageWithTimeStamp;
import com.zalrero.retailexecution.util.DateUtils;

import java.util.List;

public class EndSceneMetadata {
    /**
     * Holds the scene type exactly as the caller gave it; nothing checks it.
     */
    @SerializedName("scene_type_id")
    public String sceneTypeId;

    @SerializedName("first_probe_capture_time")
    public long firstProbeCaptureTime;

    @SerializedName("last_probe_capture_time")
    public long lastProbeCaptureTime;
    @SerializedName("session_uid")
    public String sessionUid;
    @SerializedName("store_uid")
    public String storeUid;
    @SerializedName("session_start_time")
    public long sessionStartTime;
    @SerializedName("user_id")
    public String userId;
    /**
     * Boxed types let localTzOffset and numOfProbes stay null, while the primitive long times
     * default to 0. A default Gson leaves null fields out of the JSON.
     */
    @SerializedName("local_tz_offset")
    public Integer localTzOffset;
    @SerializedName("num_of_probes")
    public Integer numOfProbes;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list appear in what is
     * serialized.
     */
    @SerializedName("images")
    public List<ImageWithTimeStamp> images;
    @SerializedName("scene_uid")
    public String sceneUid;
    /**
     * The Java name and the JSON key differ: the field is customerSessionId, but it is written as
     * client_session_uid.
     */
    @SerializedName("client_session_uid")
    public String customerSessionId;

    /**
     * Parameter names don't match field names: sceneStartTime fills firstProbeCaptureTime,
     * sceneEndTime fills lastProbeCaptureTime, numOfItems fills numOfProbes, items fills images
     * and sceneId fills sceneUid.
     */
    public EndSceneMetadata(String sceneStartTime, String sceneTypeId, String sceneEndTime, String sessionId,
                            String storeId, String sessionStartTime, String userId, Integer localTzOffset,
                            Integer numOfItems, List<ImageWithTimeStamp> items, String sceneId, String clientSessionUid) {
        this.firstProbeCaptureTime = DateUtils.formattedTime2UnixTime(sceneStartTime);
        this.sceneTypeId = sceneTypeId;
        this.lastProbeCaptureTime = DateUtils.formattedTime2UnixTime(sceneEndTime);
        this.sessionUid = sessionId;
        this.storeUid = storeId;
        // The session start goes through the same conversion as the two scene times, so all three
        // long times share one form.
        this.sessionStartTime = DateUtils.formattedTime2UnixTime(sessionStartTime);
        this.userId = userId;
        this.localTzOffset = localTzOffset;
        this.numOfProbes = numOfItems;
        this.images = items;
        this.sceneUid = sceneId;
        this.customerSessionId = clientSessionUid;
    }


    public String getCustomerSessionId() {
        return customerSessionId;
    }

    public void setCustomerSessionId(String id) {
        this.customerSessionId = id;
    }

    /**
     * Takes an already converted value, unlike the constructor, which converts from a formatted
     * string.
     */
    public void setFirstProbeCaptureTime(long firstProbeCaptureTime) {
        this.firstProbeCaptureTime = firstProbeCaptureTime;
    }

    public String getSceneTypeId() {
        return sceneTypeId;
    }

    /**
     * @param sceneTypeId the sceneTypeId to set
     */
    public void setSceneTypeId(String sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public String getSessionUid() {
        return sessionUid;
    }

    /**
     * @param sessionUid the sessionUid to set
     */
    public void setSessionUid(String sessionUid) {
        this.sessionUid = sessionUid;
    }

    public String getStoreUid() {
        return storeUid;
    }

    /**
     * @param storeUid the storeUid to set
     */
    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    /**
     * @param sessionStartTime the sessionStartTime to set
     */
    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getLocalTzOffset() {
        return localTzOffset;
    }

    /**
     * @param localTzOffset the localTzOffset to set
     */
    public void setLocalTzOffset(Integer localTzOffset) {
        this.localTzOffset = localTzOffset;
    }

    public Integer getNumOfProbes() {
        return numOfProbes;
    }

    /**
     * @param numOfProbes the numOfProbes to set
     */
    public void setNumOfProbes(Integer numOfProbes) {
        this.numOfProbes = numOfProbes;
    }

    public List<ImageWithTimeStamp> getImages() {
        return images;
    }

    /**
     * @param images the images to set
     */
    public void setImages(List<ImageWithTimeStamp> images) {
        this.images = images;
    }

    public String getSceneUid() {
        return sceneUid;
    }

    /**
     * @param sceneUid the sceneUid to set
     */
    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    public void setLastProbeCaptureTime(long lastProbeCaptureTime) {
        this.lastProbeCaptureTime = lastProbeCaptureTime;
    }

    public long getFirstProbeCaptureTime() {
        return firstProbeCaptureTime;
    }

    public long getLastProbeCaptureTime() {
        return lastProbeCaptureTime;
    }


}
