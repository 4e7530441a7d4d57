/*
 * Collects survey answers and turns them into user responses written to file. addItem groups each
 * SubItem by task instance id and merges answers to the same question into one FullItemBuilder
 * made by the factory. sendSurveyJobs finalizes every group, builds a UserResponseController
 * carrying the store, session, project, scene uid and factory state, and writes it out. The map is
 * shared state, and it empties as groups are sent.
 */
package com.zalrero.retailexecution.old_data.survey;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.model.FactoryState;
import com.zalrero.retailexecution.model.ModelConsts;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.TaskType;
import com.zalrero.retailexecution.model.dao.LiveSessionDao;
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao;
import com.zalrero.retailexecution.model.live.LiveStoreTask;
import com.zalrero.retailexecution.model.live.LiveTask;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UserResponseController;
import com.zalrero.retailexecution.old_data.survey.builditem.FullItemBuilder;
import com.zalrero.retailexecution.old_data.survey.builditem.FullItemFactory;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FullItemBuilderManager {

    public String storeId;
    public String sessionId;
    public String projectName;
    public Map<String, List<FullItemBuilder>> map;
    public FullItemFactory factory;

    /**
     * Reads the task uid, the scene uid and the factory state from the live realm, then hands them
     * with the builders to a UserResponseController. The controller logs the images and question
     * count and writes the response to file.
     */
    private void buildUserResponse(String taskInstanceId, List<FullItemBuilder> list) {
        Realm realm = RealmFactory.getLiveInstance();

        String sceneUid = ModelConsts.getEMPTY_STRING_VALUE();
        String taskUid;
        String factoryState;
        try {
            LiveStoreTask liveSceneTask = LiveStoreTaskDao.findRelatedTaskByType(realm, taskInstanceId, TaskType.SCENE);
            if (liveSceneTask != null) {
                // The scene uid comes from the first non-deleted task of the related scene task;
                // if there is none, sceneUid keeps its initial empty value.
                for (LiveTask liveTask : liveSceneTask.getTasks()) {
                    if (liveTask.isDeleted()) {
                        continue;
                    }
                    sceneUid = liveTask.getTaskUid();
                    break;
                }
            }

            LiveStoreTask liveStoreTask = LiveStoreTaskDao.findById(realm, taskInstanceId);
            LiveTask liveTask = liveStoreTask.getTasks().first();
            taskUid = liveTask.getTaskUid();

            // When sceneUid still holds its initial empty value, the active session's factory
            // state is used; otherwise it comes from the parent store task.
            if (sceneUid == ModelConsts.getEMPTY_STRING_VALUE()) {
                factoryState = LiveSessionDao.findActiveSession(realm).getFactoryState();
            } else {
                factoryState = getSceneLevelSurveyFactoryState(liveStoreTask);
            }
        } finally {
            // The realm is closed before the controller is built, so only the strings read inside
            // the try are used after it.
            realm.close();
        }

        UserResponseController userResponse = new UserResponseController(taskUid, taskInstanceId, storeId, sessionId, list, null, projectName, sceneUid, factoryState);
        LogsFunctions.userResponseSent(sessionId, taskUid, userResponse.getImageUids(), userResponse.getNumberOfQuestions());
        userResponse.writeMeToFile(false);
    }

    /**
     * Searches linearly by question id and creates and appends a builder only on a miss. Two
     * SubItems with the same task instance and question therefore update one builder twice.
     */
    private FullItemBuilder getFullItemBuilder(List<FullItemBuilder> list, SubItem metaData) {
        String search = metaData.getQuestionId();
        for (FullItemBuilder fullItemBuilder : list) {
            if (fullItemBuilder.getQuestionId().equals(search)) {
                return fullItemBuilder;
            }
        }
        FullItemBuilder fullItemBuilder = factory.getFullItemBuilder(metaData);
        list.add(fullItemBuilder);
        return fullItemBuilder;
    }

    /**
     * Falls back to REGULAR both when there is no parent and when the parent has no factory state.
     */
    private String getSceneLevelSurveyFactoryState(LiveStoreTask task) {
        LiveStoreTask parentStoreTask = task.getParentStoreTask();

        if (parentStoreTask != null) {
            FactoryState factoryState = parentStoreTask.getFactoryState();
            if (factoryState == null) {
                factoryState = FactoryState.REGULAR;
            }
            return factoryState.getState();
        }
        return FactoryState.REGULAR.getState();
    }

    public FullItemBuilderManager(String storeId, String sessionId, String projectName) {
        this.map = new HashMap<>();
        this.factory = new FullItemFactory();
        this.storeId = storeId;
        this.sessionId = sessionId;
        this.projectName = projectName;
    }

    public void addItem(SubItem metaData) {
        String key = metaData.getTaskInstanceId();
        List<FullItemBuilder> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }

        FullItemBuilder item = getFullItemBuilder(list, metaData);
        item.update(metaData);
    }

    public void sendSurveyJobs() {
        Iterator<Map.Entry<String, List<FullItemBuilder>>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, List<FullItemBuilder>> entry = iterator.next();
            String surveyUid = entry.getKey();
            List<FullItemBuilder> list = entry.getValue();
            for (FullItemBuilder builder : list) {
                builder.finalizeItemBuilder();
            }

            buildUserResponse(surveyUid, list);

            // Each entry is removed after it is written, so a second call does not send it again.
            // If buildUserResponse throws, that entry and the ones not yet reached stay in the
            // map.
            iterator.remove();
        }
    }

} // FullItemBuilderManager.java
