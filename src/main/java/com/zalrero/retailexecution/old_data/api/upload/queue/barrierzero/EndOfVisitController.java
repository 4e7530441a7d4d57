/*
 * Represents one end-of-visit feedback upload. It can be built from visit data with an answer key,
 * serialized as "answer_key", or rebuilt from a saved file. It is sent to the "end-visit-feedback"
 * path through an EndOfVisitUploadController that carries the bytes from getBytes(), the session
 * id and the project name.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.remote.EndOfVisitUploadController;

import com.google.gson.annotations.SerializedName;

public class EndOfVisitController extends UploadItemController {

    @SerializedName("answer_key")
    public String answerKey;

    public EndOfVisitController(String answerKey, final String storeId, final String taskInstanceId, boolean isDeleted, final String projectName) {
        this.answerKey = answerKey;
        // answerKey is assigned before initFromData runs. The other values go into initFromData,
        // with four positions passed as null.
        initFromData(storeId, taskInstanceId, null, null, null, null, isDeleted, projectName);
    }

    public EndOfVisitController(String fileName) {
        initFromFile(fileName);
    }

    @Override
    public String getPath() {
        return "end-visit-feedback";
    }

    @Override
    public EnumFilePrefix getDefaultFilePrefix() {
        return EnumFilePrefix.VISIT_FEEDBACK;
    }

    @Override
    public BaseUploadNetworkHandler getUploadNetworkHandler() {
        return new EndOfVisitUploadController(
                TXApp.getAppContext(),
                getBytes(),
                getPath(),
                getSessionId(),
                projectName
        );
    }

    /**
     * Left empty, so no local database row is recorded for this item type, unlike the form and
     * price controllers.
     */
    @Override
    public void insertUploadItem() {
    }
}
