/*
 * Schedules the one-off rating job through the android-job JobManager and logs when it is due.
 * scheduleRatingJob cancels any earlier rating job, turns a count of 30-day months into an
 * execution window one minute wide, and logs that window. It then builds and schedules the
 * request. The helpers getTime and getScheduledTime turn those millisecond offsets into a readable
 * duration and into the wall-clock time they point to, for the log entry.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.refactor;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.TXJobCreator;
import com.zalrero.retailexecution.util.DateUtils;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TXJobManager {

    public static final String TAG = "TXJobManager";

    // upload
    public static final int IMMEDIATE_TIME = 1;

    public static final int UPLOAD_BACKOFF_CRITERIA = 60000;
    public static final int RESCHEDULE_UPLOAD_TIME = 60000;

    /**
     * Adds the offset to the current device time in the default time zone; for example, an offset
     * of 60000 ms yields a Date one minute from now.
     */
    public static Date getScheduledTime(long startTime) {
        Calendar sc = Calendar.getInstance();
        sc.setTimeInMillis(sc.getTimeInMillis() + startTime);
        return sc.getTime();
    }

    /**
     * Splits a millisecond duration into hours, minutes and seconds. Hours are not wrapped at 24,
     * so 30 days (2,592,000,000 ms) prints as 720:00:00, and 30 days plus a minute prints as
     * 720:01:00.
     */
    public static String getTime(long startTime) {
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(startTime),
                TimeUnit.MILLISECONDS.toMinutes(startTime) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(startTime)),
                TimeUnit.MILLISECONDS.toSeconds(startTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startTime))
        );
    }

    public static void logRatingTimeIntervals(long startTime, long endTime) {
        StringBuilder ratingLogMessage = new StringBuilder();
        ratingLogMessage.append("Rating => ");

        Map<String, Object> logMap = new LinkedHashMap<>();

        // The pattern ends with a numeric zone offset, so the logged scheduled time carries the
        // device's local offset.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
        String currentTime = DateUtils.getCurrentTimeAsString();
        String startTimeAsString = TXJobManager.getTime(startTime);
        String endTimeAsString = TXJobManager.getTime(endTime);
        String scheduledTimeAsString = df.format(TXJobManager.getScheduledTime(startTime));

        logMap.put("current_time", currentTime);
        logMap.put("start_interval", startTimeAsString);
        logMap.put("end_interval", endTimeAsString);
        logMap.put("scheduled_time", scheduledTimeAsString);

        ratingLogMessage.append("current_time ");
        ratingLogMessage.append(currentTime);
        ratingLogMessage.append(" / start_interval ");
        ratingLogMessage.append(startTimeAsString);
        ratingLogMessage.append(" / end_interval ");
        ratingLogMessage.append(endTimeAsString);
        ratingLogMessage.append(" / scheduledTime ");
        ratingLogMessage.append(scheduledTimeAsString);

        // Only the map reaches the logger; the LinkedHashMap keeps the keys in the order they were
        // put.
        LogsFunctions.logRatingScheduled(logMap);
    }

    /**
     * Schedule the rating job with a specific delay.
     *
     * @param restartDate number of 30-day months after which the rating job starts
     */
    public static void scheduleRatingJob(Integer restartDate) {
        // Cancelling by tag first makes each call replace earlier rating schedules instead of
        // adding another one.
        JobManager.instance().cancelAllForTag(TXJobCreator.JobTypes.RATING.toString());

        // start after the given number of 30-day months
        long jobStartTime = TimeUnit.DAYS.toMillis(restartDate * 30);
        // the execution window ends 1 minute after its start
        long jobEndTime = jobStartTime + TimeUnit.MINUTES.toMillis(1);
        logRatingTimeIntervals(jobStartTime, jobEndTime);

        JobRequest.Builder ratingJobBuilder = new JobRequest.Builder(TXJobCreator.JobTypes.RATING.toString());
        // Window offsets are measured from now; with restartDate 2 the job may run between 60 days
        // and 60 days plus one minute after scheduling.
        ratingJobBuilder.setExecutionWindow(jobStartTime, jobEndTime);
        ratingJobBuilder.setUpdateCurrent(true);
        ratingJobBuilder.setRequirementsEnforced(true);

        JobRequest request = ratingJobBuilder.build();
        request.schedule();
    }
}
