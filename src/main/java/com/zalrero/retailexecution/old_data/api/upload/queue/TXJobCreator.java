/*
 * Builds jobs for the job scheduling library from tag strings. create looks the tag up in JobTypes
 * and returns a new job only for the "upload_queue" and "rating" tags. The other five known tags,
 * and any unknown tag, get null.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.zalrero.retailexecution.jobs.RatingJob;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJob;

import java.util.HashMap;
import java.util.Map;

public class TXJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        JobTypes type = JobTypes.getValue(tag);
        // The null check comes first because switching on a null enum value throws
        // NullPointerException.
        if (type != null) {
            switch (type) {
                case UPLOAD_QUEUE:
                    return new UploadQueueJob();
                case RATING:
                    return new RatingJob();

                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    public enum JobTypes {
        SCENE("scene"),
        SURVEY("survey"),
        TASK_LIST("tasklist"),
        END_SESSION("end_session"),
        LOGS("logs"),

        UPLOAD_QUEUE("upload_queue"),
        RATING("rating");

        /**
         * The static block fills this once, keyed by each constant's lowercase name, so
         * getValue("rating") returns RATING and an unknown tag returns null.
         */
        public static Map<String, JobTypes> map = new HashMap<>();

        static {
            for (JobTypes imageContextType : JobTypes.values()) {
                map.put(imageContextType.getValue(), imageContextType);
            }
        }

        public String name;

        JobTypes(String name) {
            this.name = name;
        }

        public static JobTypes getValue(String classType) {
            return map.get(classType);
        }


        @Override
        public String toString() {
            return this.name;
        }

        public String getValue() {
            return this.name;
        }
    }
}
