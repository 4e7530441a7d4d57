/*
 * Groups a store's task metadata under one store id for Gson, with the JSON keys store_uid,
 * tasklist and visit_date. The constructor sets only the store id and the task list. visitDate
 * stays null until setVisitDate is called.
 */
package com.zalrero.retailexecution.model.upload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreTaskListMetadata {
    @SerializedName("store_uid")
    public String storeUid;
    /**
     * Keeps the list by reference, as the caller passed it.
     */
    @SerializedName("tasklist")
    public List<TaskMetadata> taskList;
    /**
     * A default Gson leaves this out of its output while it is null.
     */
    @SerializedName("visit_date")
    public String visitDate;

    public StoreTaskListMetadata(String storeUid, List<TaskMetadata> taskList) {
        this.storeUid = storeUid;
        this.taskList = taskList;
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

    public List<TaskMetadata> getTaskList() {
        return taskList;
    }

    /**
     * @param taskList the taskList to set
     */
    public void setTaskList(List<TaskMetadata> taskList) {
        this.taskList = taskList;
    }

    public String getVisitDate() {
        return visitDate;
    }

    /**
     * @param visitDate the visitDate to set
     */
    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }


}
