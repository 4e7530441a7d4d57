package com.zalrero.retailexecution.old_data.api.upload.queue.refactor.revivejobs;

import com.zalrero.retailexecution.old_data.api.upload.queue.TXJobCreator;

import d.e.a.a.f_2;
import d.e.a.a.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ReviveJobsManager {

    /**
     * The list is static but filled only by the constructor, and each new instance replaces it. An
     * instance must be created before getRevivedJobRequests is used.
     */
    public static List<String> revivedTags;

    public ReviveJobsManager() {
        revivedTags = new ArrayList<>();
        revivedTags.add(TXJobCreator.JobTypes.END_SESSION.toString());
        revivedTags.add(TXJobCreator.JobTypes.SCENE.toString());
        revivedTags.add(TXJobCreator.JobTypes.SURVEY.toString());
        revivedTags.add(TXJobCreator.JobTypes.TASK_LIST.toString());
    }

    public static List<h_2> getRevivedJobRequests() {
        Set<h_2> requests = f_2.c().a();
        List<h_2> revivedRequests = new ArrayList<>();
        for (h_2 request : requests) {
            String tag = request.a_4.b;
            // Only requests whose tag is one of the four types listed in the constructor are kept;
            // all others are left untouched.
            if (revivedTags.contains(tag)) {
                revivedRequests.add(request);
            }
        }
        return revivedRequests;
    }

    private void reviveDataJobs() {
        List<h_2> requests = getRevivedJobRequests();
        for (h_2 request : requests) {
            f_2.c().a(request.a_4.a);
            request.a();
        }
    }

    public void revive() {
        reviveDataJobs();
    }
}
