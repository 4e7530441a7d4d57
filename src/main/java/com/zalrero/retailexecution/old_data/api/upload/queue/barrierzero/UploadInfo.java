/*
 * Tracks one queued upload through the states PENDING, UPLOADING and COMPLETED, with a timestamp
 * set at each step. It also holds soft and fatal retry counters and the reason the file was
 * enqueued. The constructor sets the pending state and the enqueue time, updateToUploading marks
 * the start, and updateToCompleted marks the end and computes the elapsed seconds. getMap exports
 * these values under snake_case keys.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import com.zalrero.retailexecution.util.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UploadInfo {
    public static final int MAX_FATAL_RETRIES_ALLOWED = 3;
    public static final int MAX_SOFT_RETRIES_ALLOWED = 4;

    public Date enqueueDate;
    public Date endDate;
    public Date startDate;
    /**
     * These boxed counters are set to 0 by the constructor. The increment methods unbox them, so
     * they must not be null.
     */
    public Integer retryCount;
    public Integer fatalRetryCount;

    public State state;

    /**
     * Cause the file was enqueued on upload manager queue.
     */
    public Source enqueueSource;

    /**
     * Total time that the file was in upload manager queue.
     */
    public float timeInQueue;

    public String projectName;

    public enum State {
        PENDING, UPLOADING, COMPLETED;
    }

    public enum Source {
        ENQUEUE("enqueue"),
        SOFT_RETRY("soft_retry"),
        HARD_RETRY("hard_retry"),
        USER_ACTION("user_action");

        /**
         * Retry sources append the current retryCount. SOFT_RETRY with retryCount 2 gives
         * "soft_retry \ 2 " (a single backslash and a trailing space), while ENQUEUE gives just
         * "enqueue".
         */
        public String getDescription(final UploadInfo info) {
            switch (this) {
                case SOFT_RETRY:
                case HARD_RETRY:
                    return String.format("%s \\ %s ", getValue(), info.retryCount);
            }
            return getValue();
        }

        private Source(final String value) {

            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public final String value;
    }

    public enum EndReason {
        SUCCESS, FAILURE, CANCELED;
    }

    /**
     * A new item starts PENDING with both counters at 0 and source ENQUEUE; startDate and endDate
     * stay null until the later updates.
     */
    public UploadInfo(String projectName) {
        this.projectName = projectName;
        this.state = State.PENDING;
        this.retryCount = 0;
        this.fatalRetryCount = 0;
        this.enqueueSource = Source.ENQUEUE;
        this.enqueueDate = new Date(System.currentTimeMillis());
    }

    public void updateToUploading() {
        this.state = State.UPLOADING;
        // startDate is the base for timeInQueue, so this must run before updateToCompleted.
        this.startDate = new Date(System.currentTimeMillis());
    }

    public void updateToCompleted() {
        this.state = State.COMPLETED;
        this.endDate = new Date(System.currentTimeMillis());
        // The duration is measured from startDate, not from enqueueDate, so it covers only the
        // uploading phase. A start and an end five seconds apart give about 5.
        this.timeInQueue = DateUtils.getDiffInSeconds(this.startDate, this.endDate);
    }

    public void incrementRetryCount() {
        this.retryCount++;
    }

    public void incrementFatalRetryCount() {
        this.fatalRetryCount++;
    }

    /**
     * Null dates and unset fields go into the HashMap as null values. state is stored as the enum
     * itself, and projectName is not included.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> uploadInfoMap = new HashMap<>();
        uploadInfoMap.put("enqueue_source", this.enqueueSource.getDescription(this));
        uploadInfoMap.put("enqueue_date", this.enqueueDate);
        uploadInfoMap.put("time_in_queue", this.timeInQueue);
        uploadInfoMap.put("state", this.state);
        uploadInfoMap.put("start_date", this.startDate);
        uploadInfoMap.put("end_date", this.endDate);
        uploadInfoMap.put("retries_count", this.retryCount);
        uploadInfoMap.put("fatal_retries_count", this.fatalRetryCount);
        return uploadInfoMap;
    }

    public State getState() {
        return state;
    }

    /**
     * Changes the state without touching startDate, endDate or timeInQueue, unlike the two update
     * methods.
     */
    public void setState(final State state) {
        this.state = state;
    }

    public String getProjectName() {
        return projectName;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public Integer getFatalRetryCount() {
        return fatalRetryCount;
    }

    /**
     * Later calls to getMap describe the item with this source, including the retry count for the
     * retry sources.
     */
    public void setEnqueueSource(final Source enqueueSource) {
        this.enqueueSource = enqueueSource;
    }
}
