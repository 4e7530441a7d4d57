/*
 * Turns SubItem answer records into one item that Gson serializes under the SerializedName keys.
 * The constructor copies the question id, text and type, and converts the formatted timestamp to
 * Unix time. Subclasses gather answers in transient fields through update. finalizeItemBuilder
 * then copies getHackyValue into hackyValue, so the answer is serialized as value.
 */
package com.zalrero.retailexecution.old_data.survey.builditem;

import com.zalrero.retailexecution.model.dao.RealmUserImagesDao;
import com.zalrero.retailexecution.model.survey.RealmUserImage;
import com.zalrero.retailexecution.old_data.survey.SubItem;
import com.zalrero.retailexecution.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public abstract class FullItemBuilder {

    @SerializedName("value")
    public Object hackyValue;

    @SerializedName("question_id")
    public String questionId;

    @SerializedName("question_text")
    public String questionText;

    @SerializedName("timestamp")
    public long timestamp;

    @SerializedName("value_type")
    public String valueType;

    @SerializedName("image_uid")
    public List<String> images;

    public abstract Object getHackyValue();

    public abstract void update(SubItem subItem);

    public FullItemBuilder(SubItem subItem) {
        questionId = subItem.getQuestionId();
        questionText = subItem.getQuestionText();
        timestamp = DateUtils.formattedTime2UnixTime(subItem.getTimeStamp());
        valueType = subItem.getQuestionType().getValue();
        images = new ArrayList<>();
    }

    /**
     * Call this after the last update. hackyValue stays null until this runs, and it does not
     * follow updates made afterwards.
     */
    public void finalizeItemBuilder() {
        hackyValue = getHackyValue();
    }

    public List<String> getImages() {
        return images;
    }

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Appends the uid of each image stored in Realm for this task instance and question, so
     * calling it twice adds the same uids again. The finally block closes the Realm even when the
     * query throws.
     */
    public void updateImageList(SubItem subItem) {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<RealmUserImage> images = RealmUserImagesDao.findAll(realm, subItem.getTaskInstanceId(), subItem.getQuestionId());
            if (!images.isEmpty()) {
                for (RealmUserImage image : images) {
                    this.images.add(image.getImageUid());
                }
            }
        } finally {
            realm.close();
        }
    }
}
