/*
 * An upload item for a survey's user responses, whose JSON body is made of the serialized fields
 * annotated here. The first constructor fills those fields and serializes them through
 * initFromData, ready for writeMeToFile. The second constructor rebuilds a queued item from its
 * file through initFromFile. In that case only the base fields parsed from the name are set, and
 * the body fields other than factoryState stay null. A non-empty related scene uid switches the
 * upload to the scene-level survey handler.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.logging.ClientEventFunctions;
import com.zalrero.retailexecution.model.FactoryState;
import com.zalrero.retailexecution.model.dao.RealmUploadUserResponseDao;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.upload.RealmUploadUserResponse;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix;
import com.zalrero.retailexecution.old_data.survey.builditem.FullItemBuilder;
import com.zalrero.retailexecution.remote.SceneLevelSurveyUploadNetworkHandler;
import com.zalrero.retailexecution.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class UserResponseController extends UploadItemController {

    /**
     * Transient fields stay out of the JSON body and are used for the database row.
     */
    public transient String surveyUid;
    public transient Integer numberOfAnswers;
    @SerializedName("task_uid")
    public String taskUid;
    /**
     * This redeclared taskInstanceId and the sessionId below hide the base class fields of the
     * same names. The ones here feed the JSON and insertUploadItem, while getSessionId and the
     * file name use the base fields.
     */
    public transient String taskInstanceId;
    @SerializedName("response_type")
    public Integer responseType;
    @SerializedName("store_uid")
    public String storeId;
    @SerializedName("session_uid")
    public String sessionId;
    @SerializedName("visit_date")
    public String visitDate;
    @SerializedName("user_id")
    public String userID;
    @SerializedName("factory_state")
    public String factoryState = FactoryState.REGULAR.getState();
    @SerializedName("type")
    public String type;
    @SerializedName("items")
    public List<FullItemBuilder> itemsInUserResponseList;
    public transient boolean isCompleted = false;

    /**
     * All body fields must be set before initFromData, because it serializes this object at that
     * point. The base class receives taskUid as its task instance id and surveyUid as its upload
     * task id.
     */
    public UserResponseController(String taskUid, String taskInstanceId, String storeUid, String sessionId, List<FullItemBuilder> itemsInUserResponseList, String surveyUid, String projectName, String relatedSceneUid, String factoryState) {
        super();
        this.taskUid = taskUid;
        this.taskInstanceId = taskInstanceId;
        // The response type is always 1 and the type is always "UserResponse" for items built
        // here.
        this.responseType = 1;
        this.storeId = storeUid;
        this.sessionId = sessionId;
        this.visitDate = DateUtils.getCurrentDateAsString();
        this.userID = RealmUserDao.getUserId();
        this.type = "UserResponse";
        this.itemsInUserResponseList = itemsInUserResponseList;
        this.surveyUid = surveyUid;
        this.relatedSceneUid = relatedSceneUid;
        // The parameter overrides the REGULAR default of the field initializer.
        this.factoryState = factoryState;
        super.initFromData(sessionId, null, taskUid, surveyUid, null, null, false, projectName);
    }

    public UserResponseController(String fileName) {
        super();
        super.initFromFile(fileName);
    }

    @Override
    public String getPath() {
        return UploadItemControllerFactory.USER_RESPONE;
    }

    @Override
    public EnumFilePrefix getDefaultFilePrefix() {
        return EnumFilePrefix.SURVEY_TASK;
    }

    /**
     * Collects the image uids of every item in order, skipping items without images. The items
     * list is set only by the data constructor.
     */
    public List<String> getImageUids() {

        List<String> attachedImagesUIDs = new ArrayList<>();

        for (FullItemBuilder item : itemsInUserResponseList) {
            if (item.getImages() != null) {
                attachedImagesUIDs.addAll(item.getImages());
            }
        }

        return attachedImagesUIDs;
    }

    public int getNumberOfQuestions() {
        return itemsInUserResponseList.size();
    }

    @Override
    public EnumFilePrefix getRejectedFilePrefix() {
        return EnumFilePrefix.SURVEY_REJECTED;
    }

    @Override
    public BaseUploadNetworkHandler getUploadNetworkHandler() {
        // use SceneLevelUploadNetworkHandler if it is a scene level survey
        if (!TextUtils.isEmpty(relatedSceneUid)) {
            return new SceneLevelSurveyUploadNetworkHandler(TXApp.getAppContext(),
                    getBytes(), getPath(), getSessionId(), projectName, relatedSceneUid);
        }

        return super.getUploadNetworkHandler();
    }

    @Override
    public void insertUploadItem() {

        RealmUploadUserResponse item = new RealmUploadUserResponse();
        item.setUploadUid(uploadUid);
        item.setTaskInstanceId(taskInstanceId);
        item.setSurveyUid(surveyUid);
        item.setResponseType(responseType);
        item.setStoreUid(storeId);
        item.setSessionUid(sessionId);
        item.setVisitDate(visitDate);
        item.setUserId(userID);
        item.setType(type);
        item.setCompleted(isCompleted);
        // numberOfAnswers stays null unless setNumberOfAnswers was called before the write.
        item.setNumberOfAnswers(numberOfAnswers);
        RealmUploadUserResponseDao.save(item);
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    @Override
    public void onSuccess() {
        ClientEventFunctions.surveySent(getUploadTaskId(), getSessionId());
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setNumberOfAnswers(Integer numberOfAnswers) {
        this.numberOfAnswers = numberOfAnswers;
    }
}
