/*
 * Re-creates pending jobs tagged end session, scene, survey or task list by cancelling each
 * matching request and scheduling an edited copy. The tag list is a static field that the
 * constructor fills, so getRevivedJobRequests reads whatever the latest instance stored. revive
 * first filters all job requests by those tags, then reschedules every match.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.refactor.revivejobs;

import com.zalrero.retailexecution.old_data.api.upload.queue.TXJobCreator;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ReviveJobsManager {

    public static List<String> revivedTags;

    public ReviveJobsManager() {
        revivedTags = new ArrayList<>();
        revivedTags.add(TXJobCreator.JobTypes.END_SESSION.toString());
        revivedTags.add(TXJobCreator.JobTypes.SCENE.toString());
        revivedTags.add(TXJobCreator.JobTypes.SURVEY.toString());
        revivedTags.add(TXJobCreator.JobTypes.TASK_LIST.toString());
    }

    public static List<JobRequest> getRevivedJobRequests() {
        Set<JobRequest> requests = JobManager.instance().getAllJobRequests();
        List<JobRequest> revivedRequests = new ArrayList<>();
        for (JobRequest request : requests) {
            String tag = request.getTag();
            if (revivedTags.contains(tag)) {
                revivedRequests.add(request);
            }
        }
        return revivedRequests;
    }

    private void reviveDataJobs() {
        List<JobRequest> requests = getRevivedJobRequests();
        for (JobRequest request : requests) {
            // The old job id is cancelled explicitly before cancelAndEdit builds a copy, and the
            // copy is then scheduled as a new request.
            JobManager.instance().cancel(request.getJobId());
            request.cancelAndEdit().build().schedule();
        }
    }

    public void revive() {
        reviveDataJobs();
    }
}
