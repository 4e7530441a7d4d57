/*
 * Represents an image upload that is only ever rebuilt from a saved data file. Its
 * ImageContextType drives the choice of file prefixes and of the network handler. Probe, survey,
 * product-hunt and user-feedback images each get their own handler with different extra arguments:
 * the upload task id, the related scene uid, the image uid, or nothing extra. All of them post to
 * the "image" path. After a successful upload, an image-sent client event is logged.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.logging.ClientEventFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackUploadNetworkHandler;
import com.zalrero.retailexecution.remote.ProbeUploadNetworkHandler;
import com.zalrero.retailexecution.remote.SurveyImageUploadNetworkHandler;
import com.zalrero.retailexecution.remote.producthunt.ProductHuntUploadNetworkHandler;

public class ProbeController extends UploadItemController {

    public ProbeController(String dataFile) {
        this.initFromFile(dataFile);
    }

    @Override
    public String getPath() {
        return "image";
    }

    @Override
    public EnumFilePrefix getDefaultFilePrefix() {
        // The default, deleted and rejected prefixes are all looked up from the same image context
        // type, so a change of type changes all three.
        return EnumFilePrefix.fromImageContextType(getImageContextType());
    }

    @Override
    public EnumFilePrefix getDeletedFilePrefix() {
        return EnumFilePrefix.fromDeletedImageContextType(getImageContextType());
    }

    @Override
    public EnumFilePrefix getRejectedFilePrefix() {
        return EnumFilePrefix.fromRejectedImageContextType(getImageContextType());
    }

    @Override
    public BaseUploadNetworkHandler getUploadNetworkHandler() {
        // A null context type would make this enum switch throw a NullPointerException. Any enum
        // value not listed falls through to the null return below.
        switch (getImageContextType()) {
            case TYPE_PROBE:
                return new ProbeUploadNetworkHandler(
                        TXApp.getAppContext(), getBytes(), getPath(),
                        getSessionId(), getUploadTaskId(), projectName);
            case TYPE_SURVEY:
                // Survey uploads are the only ones that also carry relatedSceneUid.
                return new SurveyImageUploadNetworkHandler(
                        TXApp.getAppContext(), getBytes(), getPath(),
                        getSessionId(), getUploadTaskId(), projectName, this.relatedSceneUid);
            case TYPE_PRODUCT_HUNT:
                return new ProductHuntUploadNetworkHandler(
                        TXApp.getAppContext(), getBytes(), getPath(),
                        getSessionId(), getImageUid(), projectName);

            case TYPE_USER_FEEDBACK:
                // User-feedback uploads carry neither a session id nor a task or image id.
                return new UserFeedbackUploadNetworkHandler(
                        TXApp.getAppContext(), getBytes(), getPath(), projectName);
        }
        return null;
    }

    @Override
    public void insertUploadItem() {

    }

    @Override
    public void initiateExtraParams(String dataFile, String folderName, String sessionUid, String taskInstanceUid, String fileName, ImageContextType imageContextType, boolean isDeleted, final String projectName) {
        // Whatever the caller passes, folderName and fileName are replaced with null before the
        // call is delegated to the base implementation.
        super.initiateExtraParams(dataFile, null, sessionUid, taskInstanceUid, null, imageContextType, isDeleted, projectName);
    }

    @Override
    public void onSuccess() {
        // Records the image-sent event with the same context type, task id, image uid and session
        // id that chose the handler.
        ClientEventFunctions.clientEventImageSent(
                getImageContextType(),
                getUploadTaskId(),
                getImageUid(),
                getSessionId()
        );
    }
}
