/*
 * Builds the body sent as a user's survey response, with Gson names such as task_uid, store_uid
 * and items. The constructor fixes the type and the response type. It also stamps the current date
 * and reads the user id at that moment, so both reflect when the object was built.
 */
package com.zalrero.retailexecution.model.survey;

import com.google.gson.annotations.SerializedName;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.old_data.survey.builditem.FullItemBuilder;
import com.zalrero.retailexecution.util.DateUtils;

import java.util.List;

public class UserResponse {
    @SerializedName("type")
    public String type;
    @SerializedName("task_uid")
    public String taskUid;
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
    @SerializedName("items")
    public List<FullItemBuilder> itemsInUserResponseList;

    public UserResponse(String taskuId, String storeId, String sessionId, List<FullItemBuilder> list) {
        this.type = "UserResponse";
        this.taskUid = taskuId;
        this.responseType = 1;
        this.storeId = storeId;
        this.sessionId = sessionId;
        // Taken from the current date at construction, not when the object is serialized.
        this.visitDate = DateUtils.getCurrentDateAsString();
        // Read once here; if the stored user changes later, this object keeps the earlier id.
        this.userID = RealmUserDao.getUserId();
        this.itemsInUserResponseList = list;
    }

}
