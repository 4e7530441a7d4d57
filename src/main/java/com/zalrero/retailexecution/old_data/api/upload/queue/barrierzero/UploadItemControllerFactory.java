/*
 * A factory that chooses which queued upload file to send next and builds the matching controller
 * for it. Folders are scanned in a fixed priority order, and the first file in a folder that is
 * not blacklisted wins. A blacklisted file becomes eligible again once RETRY_INTERVAL_IN_SEC has
 * passed since it was blacklisted. The blacklist is static and shared by all instances, while the
 * upload info map belongs to each instance and keeps one UploadInfo per file name across retries.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import android.text.TextUtils;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Using a factory pattern, return the appropriate UploadItemController for a new list of files.
 */
public class UploadItemControllerFactory {

    public static final int RETRY_INTERVAL_IN_SEC = 300;
    /**
     * Maps a file name to the timestamp at which it was blacklisted, and is shared by every
     * factory instance.
     */
    public static final Map<String, Long> blackList = new HashMap<String, Long>();

    public interface ControllerFactory {
        UploadItemController getController(String fileName);
    }

    public static final String SESSION = "session";
    public static final String TASK_LIST = "store-task-list";
    public static final String FORM = "form";
    public static final String PROBE = "image";
    public static final String SCENE = "scene";
    public static final String USER_RESPONE = "user-response";
    public static final String END_VISIT_FEEDBACK = "end-visit-feedback";
    public static final String PRICE = "price";
    public static final String MANUAL_COLLECTION = "manual-collection-data";
    public static final String PRODUCT_ATTRIBUTE_SURVEY = "product-attribute-survey";
    public static final String PRODUCT_HUNT = "product-hunt";
    public static final String FEEDBACK = "feedback";
    public static final String USER_FEEDBACK = "fix-oos";

    /**
     * Keys are the upload folder names, and each value constructs a controller from a queued file
     * name.
     */
    public Map<String, ControllerFactory> controllersMap;
    public Map<String, UploadInfo> uploadInfos; // helps us log file names uniquely but with the same upload info all along this upload

    public List<String> priorityFolderNames;

    public UploadItemControllerFactory() {
        super();
        controllersMap = new HashMap<>();
        controllersMap.put(SESSION, SessionController::new);
        controllersMap.put(TASK_LIST, TaskListController::new);
        controllersMap.put(USER_RESPONE, UserResponseController::new);
        controllersMap.put(FORM, FormController::new);
        controllersMap.put(PROBE, ProbeController::new);
        controllersMap.put(SCENE, SceneController::new);
        controllersMap.put(END_VISIT_FEEDBACK, EndOfVisitController::new);
        controllersMap.put(PRICE, PriceController::new);
        controllersMap.put(MANUAL_COLLECTION, ManualCollectionController::new);
        controllersMap.put(PRODUCT_ATTRIBUTE_SURVEY, ProductAttributeSurveyMetricsController::new);
        controllersMap.put(PRODUCT_HUNT, ProductHuntMetricsController::new);
        controllersMap.put(FEEDBACK, FeedbackController::new);
        controllersMap.put(USER_FEEDBACK, UserFeedbackController::new);

        uploadInfos = new HashMap<>();

        //Note that the order matters
        //create the folder priority names list
        priorityFolderNames = new ArrayList<>(10);
        priorityFolderNames.add(0, SCENE);
        priorityFolderNames.add(1, SESSION);
        priorityFolderNames.add(2, USER_RESPONE);
        priorityFolderNames.add(3, FORM);
        priorityFolderNames.add(4, TASK_LIST);
        priorityFolderNames.add(5, PROBE);
        priorityFolderNames.add(6, END_VISIT_FEEDBACK);
        priorityFolderNames.add(7, PRICE);
        priorityFolderNames.add(8, MANUAL_COLLECTION);
        priorityFolderNames.add(9, PRODUCT_ATTRIBUTE_SURVEY);
        priorityFolderNames.add(10, PRODUCT_HUNT);
        priorityFolderNames.add(11, USER_FEEDBACK);
        priorityFolderNames.add(12, FEEDBACK);
    }

    /**
     * Returns the first eligible file in the order that FileUtils lists it. If a file was
     * blacklisted at T, a check at T+120 skips it, and a check at T+300 removes it from the
     * blacklist and returns it.
     */
    private String getTopFileInDirectory(String path) {
        List<File> listOfFiles = FileUtils.getAllFilesInDirectory(path, true);
        int listSize = listOfFiles.size();

        if (listSize > 0) {
            for (File currentFile : listOfFiles) {
                Long blackListTime = blackList.get(currentFile.getName());
                if (blackListTime == null) {
                    return currentFile.getName();
                } else {
                    long retryTime = DateUtils.getDiffBetweenNowAndOlderTimeStamp(blackListTime);

                    if (retryTime >= RETRY_INTERVAL_IN_SEC) {
                        removeBlackListItem(currentFile.getName());
                        return currentFile.getName();
                    }
                }
            }
        }

        return null;
    }

    public static boolean isDirectoryEmpty(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }

        // If we have a directory that exists, check if its empty. If not empty, then there are files inside to upload
        File dirFile = new File(path);
        File[] files = dirFile.listFiles();

        // listFiles gives null for a missing path or one that is not a directory, and both count
        // as empty.
        return files == null || files.length == 0;
    }

    public void addToBlackList(String fileName) {
        blackList.put(fileName, DateUtils.getCurrentUnixTimeStamp());
    }

    /**
     * The first info stored for a file is kept, so the logs of later retries share the same upload
     * info.
     */
    public void addUploadInfo(String fileName, UploadInfo uploadInfo) {
        if (!uploadInfos.containsKey(fileName)) {
            uploadInfos.put(fileName, uploadInfo);
        }
    }

    public boolean areItemsInBlackList() {
        return (blackList != null && !blackList.isEmpty());
    }

    /**
     * Blacklisted files count as pending here, so this can be true while
     * getNextUploadItemController returns null.
     */
    public boolean arePendingUploads() {
        String directoryPath;
        //iterate over all folders and check if there are any pending uploads there
        for (String folderName : priorityFolderNames) {
            directoryPath = UploadItemController.getSpecificUploadDirectoryFullPath(folderName);
            if (!isDirectoryEmpty(directoryPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when no folder in the priority list has an eligible file.
     */
    public UploadItemController getNextUploadItemController() {
        String directoryPath;
        for (String folderName : priorityFolderNames) {
            directoryPath = UploadItemController.getSpecificUploadDirectoryFullPath(folderName);
            String fileName = getTopFileInDirectory(directoryPath);

            //If last folder do not have any files, search the next one
            if (fileName == null) {
                continue;
            }

            LogsFunctions.logUploadDebug("next_upload_item", folderName + " | " + fileName);
            // The constructor reads the file and parses its name, so the controller is ready to
            // upload.
            UploadItemController nextController = controllersMap.get(folderName).getController(fileName);
            addUploadInfo(nextController.getFileName(), nextController.getUploadInfo());
            return nextController;
        }

        return null;
    }

    public UploadInfo getUploadInfo(String fileName) {
        return uploadInfos.get(fileName);
    }

    public void removeBlackListItem(String fileName) {
        blackList.remove(fileName);
    }

    public void removeUploadInfo(String fileName) {
        uploadInfos.remove(fileName);
    }
}
