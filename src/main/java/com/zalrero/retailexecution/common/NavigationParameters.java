/*
 * Carries the values that one screen passes to the next, and moves them through a Bundle, an
 * Intent or a two-string array. The scalar fields travel as one Gson JSON string under EXTRA_DATA.
 * The three image lists are transient, so toBundle also saves the object through RealmVisitDao,
 * and fromBundle refills the lists from the stored visit through restoreImageInfo and
 * fromStringArray. The array form carries the lists itself, as a second JSON string holding an
 * ImageInfoBundle. Static helpers name, delete and purge a per-id file under the app's files
 * directory.
 */
package com.zalrero.retailexecution.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.RealmVisit;
import com.zalrero.retailexecution.model.dao.RealmVisitDao;
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType;
import com.zalrero.retailexecution.ui.activity.images.ImageData;
import com.zalrero.retailexecution.util.TXLog;

import com.google.gson.annotations.SerializedName;
import app.camera.imageprop.ImageInfo;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * Parameters handed to a screen when it is launched. They travel as Gson JSON in a Bundle or
 * Intent extra; the image lists are transient and are saved with, and restored from, the
 * current visit in Realm.
 */

public class NavigationParameters {

    public static final String TAG = "NavigationParameters";

    @SerializedName("userId")
    public String userId;

    @SerializedName("sessionStartTime")
    public long sessionStartTime;

    @SerializedName("sessionId")
    public String sessionId;

    @SerializedName("customerSessionId")
    public String customerSessionId;

    @Deprecated
    public static final String WAS_SURVEY_COMPLETED = "was_survey_completed";
    @SerializedName("relatedSceneUid")
    public String relatedSceneUid;
    /**
     * Key that both toBundle overloads write the JSON string under and that fromBundle reads it
     * back from.
     */
    public static final String EXTRA_DATA = "_data";
    @Deprecated
    public static final String STORE_UID = "store_id";
    @Deprecated
    public static final String STORE_TYPE = "store_type_id";
    @Deprecated
    public static final String SCENE_UID = "scene_uid";
    @SerializedName("taskUid")
    public String taskUid;
    @Deprecated
    public static final String STORE_NAME = "store_name";

    @SerializedName("area_id")
    public Integer areaId;

    @SerializedName("category")
    public Integer categoryId;

    @SerializedName("questionId")
    public String questionId;

    @SerializedName("title")
    public String title;

    @SerializedName(value = "products")
    // if the constructor initializes this field, there's no need to initialize it in the parser
    public List<Integer> productIds = new ArrayList<>();

    @SerializedName("maxProbs")
    public int maxProbs;

    @SerializedName("is_survey")
    public boolean isSurvey;

    @Deprecated
    public static final String SURVEY_TITLE = "survey_title";

    @SerializedName("imageCount")
    public int imageCount;

    @Deprecated
    public static final String TASK_ID = "task_id";
    @SerializedName("taskId")
    public String taskId;

    @Deprecated
    public static final String SESSION_ID = "session_id";

    @Deprecated
    public static final String TASK_POSITION = "task_position";

    @SerializedName("type")
    public String type;

    @SerializedName("sessionStartDate")
    public String sessionStartDate;

    @SerializedName("storeName")
    public String storeName;

    /**
     * Stored through the wrapper so that Gson writes the context type as an object holding a
     * string value. Convert with setImageContextType and getImageContextType rather than touching
     * this field.
     */
    @SerializedName("imageContextType")
    public SerializedImageContextType imageContextType;

    @SerializedName("snapshot_title")
    public String snapshotTitle;

    /**
     * Travels in the JSON under the key "id", not under its field name.
     */
    @SerializedName("id")
    public String taskInstanceId;

    @SerializedName("imageIndex")
    public int imageIndex;

    @SerializedName("sceneStartDate")
    public String sceneStartDate;

    @SerializedName("storeTaskId")
    public String storeTaskId;

    @SerializedName("isDeleted")
    public boolean isDeleted;

    @Deprecated
    public static final String TASK_UID = "task_uid";

    @SerializedName("sceneUid")
    public String sceneUid;

    @SerializedName("imagesPaths")
    public List<String> imagesPaths;

    @Deprecated
    public static final String CUSTOMER_SESSION_ID = "customer_session_id";

    public static final String NAME = "NavigationParameters";

    /**
     * Defaults to the creation time in milliseconds. When an instance is parsed, Gson overwrites
     * it with the value that was sent, so the id stays the same across screens. If the key is
     * absent, the parsed object keeps its own creation time.
     */
    @SerializedName("navigationParamsId")
    public long navigationParamsId = System.currentTimeMillis();

    // ArrayList<ImageData>
    public transient ArrayList<ImageData> imageDataList = new ArrayList<>();

    // ArrayList<ImageInfo>
    public transient ArrayList<ImageInfo> ignoredImagesList = new ArrayList<>();

    // ArrayList<ImageInfo>
    public transient ArrayList<ImageInfo> allImagesList = new ArrayList<>();

    @SerializedName("first_image_date")
    public String firstImageDate;

    @SerializedName("last_image_date")
    public String lastImageDate;

    @SerializedName("latestGPSUpdateTime")
    public long latestGpsUpdateTime;

    @SerializedName("storeType")
    public String storeType;

    @SerializedName("storeUid")
    public String storeUid;

    public static final String NAVIGATION_PARAMS_CACHE_DIRECTORY = "navigation_params";

    public static String getTAG() {
        return TAG;
    }

    /**
     * Deletes the file for this id under the navigation_params cache directory.
     * getImageInfoBundleFile builds a new File object, so it returns a value even when no such
     * file exists, and delete then does nothing.
     */
    public static void clear(Context context, long navigationParamsId) {
        File imageInfoBundleFile = getImageInfoBundleFile(context, navigationParamsId);
        if (imageInfoBundleFile != null) {
            imageInfoBundleFile.delete();
        } else {
            TXLog.e(TAG, new StringBuilder()
                .append("clear: Could not find ImageInfoBundle in file navigationParamsId: ")
                .append(imageInfoBundleFile.getPath())
                .toString());
        }
    }

    /**
     * Returns null when the bundle is null or empty, when it lacks EXTRA_DATA, when the stored
     * string is empty, or when parsing or restoring throws. Every failure is logged and none is
     * rethrown.
     */
    public static NavigationParameters fromBundle(Bundle bundle){
        if(bundle != null && !bundle.isEmpty() && bundle.containsKey(EXTRA_DATA)){
            String serialized = bundle.getString(EXTRA_DATA);
            if(TextUtils.isEmpty(serialized)){
                TXLog.e(TAG, "Bundle is empty: could not retrieve navigation parameters");
            }else{
                try {
                    Gson navigationParamsGson = new Gson();
                    NavigationParameters navigationParameters = navigationParamsGson.fromJson(serialized, NavigationParameters.class);
                    // Gson skips the transient image lists, so they come out as the empty lists
                    // from the field initializers, and this call refills them from Realm. It runs
                    // inside the try, so a Realm failure also ends in a null result.
                    navigationParameters.restoreImageInfo();

                    return navigationParameters;
                }catch(Throwable e){
                    TXLog.e(TAG, new StringBuilder()
                        .append("Could not retrieve navigation parameters: ")
                        .append(e.getMessage())
                        .toString());
                    e.printStackTrace();
                }
            }
        }else{
            TXLog.e(TAG, "Could not retrieve navigation parameters: bundle is missing 'data' key");
        }

        return null;

    }

    /**
     * Expects the layout that toStringArray writes: index 0 holds the parameters JSON and index 1
     * holds the ImageInfoBundle JSON. An array shorter than two elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public static NavigationParameters fromStringArray(String[] serialized) {
        NavigationParameters navigationParameters = new Gson().fromJson(serialized[0],
            NavigationParameters.class);
        ImageInfoBundle imageInfoBundle = new Gson().fromJson(serialized[1],
            ImageInfoBundle.class);

        // Gson leaves a list null when its key is missing from the JSON. Each such list is
        // replaced with an empty one, so the three lists returned from here are never null.
        navigationParameters.imageDataList =
            (imageInfoBundle.imageDataList == null) ? new ArrayList<>() : imageInfoBundle.imageDataList;

        navigationParameters.ignoredImagesList =
            (imageInfoBundle.ignoredImagesList == null) ? new ArrayList<>() : imageInfoBundle.ignoredImagesList;

        navigationParameters.allImagesList =
            (imageInfoBundle.allImagesList == null) ? new ArrayList<>() : imageInfoBundle.allImagesList;

        return navigationParameters;
    }

    /**
     * Creates the cache directory if it is absent. The directory path is the files-dir path string
     * with NAVIGATION_PARAMS_CACHE_DIRECTORY appended directly, and the file name is the id in
     * decimal: id 42 gives a file named "42".
     */
    public static File getImageInfoBundleFile(Context context, long navigationParamsId) {
        String navigationParamsCacheDir = getLogFilePath(context) + NAVIGATION_PARAMS_CACHE_DIRECTORY;
        File directory = new File(navigationParamsCacheDir);
        if (!directory.exists()) {
            directory.mkdir();
        }
        return new File(directory, String.valueOf(navigationParamsId));
    }

    public static String getLogFilePath(Context context) {
        return context.getFilesDir().getPath();
    }

    /**
     * Removes the cache directory if it exists. File.delete removes a directory only when it holds
     * no entries, so the per-id files must already be gone for this to succeed.
     */
    public static void purge(Context context) {
        String navigationParamsCacheDir = getLogFilePath(context) + NAVIGATION_PARAMS_CACHE_DIRECTORY;
        File directory = new File(navigationParamsCacheDir);
        if (directory.exists()) {
            directory.delete();
        }
    }

    /**
     * Replaces the three transient lists with the ones saved on the visit that RealmVisitDao.find
     * returns, whatever that visit's navigationParamsId is. The visit's stored string array is
     * decoded through fromStringArray.
     */
    private void restoreImageInfo() {
        TXLog.i(TAG, new StringBuilder()
            .append("restoreImageInfo: begin: ")
            .append(navigationParamsId)
            .toString());
        // try-with-resources closes the Realm instance even if finding the visit or parsing its
        // data throws.
        try(Realm realm = RealmFactory.getLiveInstance()) {
            RealmVisit visit = RealmVisitDao.find(realm);
            // With no stored visit the lists keep what they held, which after fromBundle is the
            // empty defaults.
            if(visit != null){
                NavigationParameters np =
                    NavigationParameters.fromStringArray(visit.retrieveNavigationParamsData());
                imageDataList = np.getImageDataList();
                ignoredImagesList = np.getIgnoredImagesList();
                allImagesList = np.getAllImagesList();
            }
        }
        TXLog.i(TAG, "restoreImageInfo: end: " + navigationParamsId);
    }

    /**
     * Hands the whole object to RealmVisitDao.save inside a Realm that is closed on exit.
     * restoreImageInfo later reads the visit's data back through retrieveNavigationParamsData.
     */
    private void saveImageInfo() {
        try(Realm realm = RealmFactory.getLiveInstance()){
            RealmVisitDao.save(realm, this);
        }
    }

    //******************************************************************************************************
    // SETTERS
    //******************************************************************************************************

    public void addProductId(Integer productId) {
        // Skips an id that is already present, comparing by Integer equality with a linear scan,
        // so the list holds each id at most once when it is filled only through this method.
        if (!productIds.contains((productId))) {
            productIds.add(productId);
        }
    }

    public void setAllImagesList(ArrayList<ImageInfo> allImagesList) {
        this.allImagesList = allImagesList;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCustomerSessionId(String customerSessionId) {
        this.customerSessionId = customerSessionId;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setFirstImageDate(String firstImageDate) {
        this.firstImageDate = firstImageDate;
    }

    public void setIgnoredImagesList(ArrayList<ImageInfo> ignoredImagesList) {
        this.ignoredImagesList = ignoredImagesList;
    }

    /**
     * Wraps the enum value for JSON. A null argument throws NullPointerException inside the
     * wrapper's constructor.
     */
    public void setImageContextType(ImageContextType imageContextType) {
        this.imageContextType = new SerializedImageContextType(imageContextType);
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setImageDataList(ArrayList<ImageData> imageDataList) {
        this.imageDataList = imageDataList;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public void setImagesPaths(List<String> imagesPaths) {
        this.imagesPaths = imagesPaths;
    }

    public void setLastImageDate(String lastImageDate) {
        this.lastImageDate = lastImageDate;
    }

    public void setLatestGpsUpdateTime(long latestGpsUpdateTime) {
        this.latestGpsUpdateTime = latestGpsUpdateTime;
    }

    public void setMaxProbs(int maxProbs) {
        this.maxProbs = maxProbs;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRelatedSceneUid(String relatedSceneUid) {
        this.relatedSceneUid = relatedSceneUid;
    }

    public void setSceneStartDate(String sceneStartDate) {
        this.sceneStartDate = sceneStartDate;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public void setSnapshotTitle(String snapshotTitle) {
        this.snapshotTitle = snapshotTitle;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
    }

    public void setSurvey(boolean survey) {
        isSurvey = survey;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //***********************************************
    // GETTERS
    //***********************************************

    public ArrayList<ImageInfo> getAllImagesList() {
        return allImagesList;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCustomerSessionId() {
        return customerSessionId;
    }

    public String getFirstImageDate() {
        return firstImageDate;
    }

    public ArrayList<ImageInfo> getIgnoredImagesList() {
        return ignoredImagesList;
    }

    public ImageContextType getImageContextType() {
        // Throws NullPointerException if no context type was ever set or received.
        return imageContextType.getValue();
    }

    public int getImageCount() {
        return imageCount;
    }

    public ArrayList<ImageData> getImageDataList() {
        return imageDataList;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public List<String> getImagesPaths() {
        return imagesPaths;
    }

    public String getLastImageDate() {
        return lastImageDate;
    }

    public long getLatestGpsUpdateTime() {
        return latestGpsUpdateTime;
    }

    public int getMaxProbs() {
        return maxProbs;
    }

    public long getNavigationParamsId() {
        return navigationParamsId;
    }

    public List<Integer> getProductIds() {
        return productIds;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getRelatedSceneUid() {
        return relatedSceneUid;
    }

    public String getSceneStartDate() {
        return sceneStartDate;
    }

    public String getSceneUid() {
        return sceneUid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public String getSnapshotTitle() {
        return snapshotTitle;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getStoreUid() {
        return storeUid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public String getTaskUid() {
        return taskUid;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isSurvey() {
        return isSurvey;
    }

    //******************************************************************************************************
    // SERIALIZE / DESERIALIZE -- METHODS
    //******************************************************************************************************
    public void toBundle(Bundle bundle) {
        // Writes the JSON first and saves to Realm second, so a serialization failure saves
        // nothing. If the save fails, EXTRA_DATA has already been put. Any Throwable is logged and
        // swallowed.
        try {
            Gson navigationParamsGson = new Gson();
            bundle.putString(EXTRA_DATA, navigationParamsGson.toJson(this));
            saveImageInfo();
        }catch(Throwable e){
            e.printStackTrace();
            TXLog.e(TAG, "Could not retrieve navigation parameters: " + e.getMessage());
        }
    }

    /**
     * Returns the parameters JSON and the image-lists JSON, in the order fromStringArray reads
     * them, or null if serialization throws. No Realm save happens on this path.
     */
    public String[] toStringArray() {
        String[] intentData = null;
        try {
            Gson navigationParamsGson = new Gson();
            String navigationParamsAsString = navigationParamsGson.toJson(this);

            ImageInfoBundle imageInfoBundle = new ImageInfoBundle(imageDataList, ignoredImagesList, allImagesList);
            Gson imageInfoBundleGson = new Gson();
            String imageInfoBundleAsString = imageInfoBundleGson.toJson(imageInfoBundle);
            intentData = new String[] {navigationParamsAsString, imageInfoBundleAsString};
        }catch(Throwable e){
            TXLog.e(TAG, new StringBuilder()
                .append("Could not retrieve navigation parameters: ")
                .append(e.getMessage())
                .toString());
        }

        return intentData;
    }
	
	/**
	 * Works like the Bundle overload but puts the JSON into an Intent extra. Failures are logged
	 * without a stack trace.
	 */
	public void toBundle(Intent intent){
        try {
            Gson navigationParamsGson = new Gson();
            String json = navigationParamsGson.toJson(this);
            intent.putExtra(EXTRA_DATA, json);
            saveImageInfo();
        }catch(Throwable e){
            TXLog.e(TAG, new StringBuilder()
                .append("Could not retrieve navigation parameters: ")
                .append(e.getMessage())
                .toString());
        }
	}

    /**
     * Plain carrier that groups the three image lists, which are transient on the outer class, so
     * Gson can write and read them as one object.
     */
    public static class ImageInfoBundle {

        @SerializedName("imageDataList")
        public ArrayList<ImageData> imageDataList;

        @SerializedName("ignoredImagesList")
        public ArrayList<ImageInfo> ignoredImagesList;

        @SerializedName("allImagesList")
        public ArrayList<ImageInfo> allImagesList;

        public ImageInfoBundle(ArrayList<ImageData> imageDataList,
            ArrayList<ImageInfo> ignoredImagesList, ArrayList<ImageInfo> allImagesList) {
            this.imageDataList = imageDataList;
            this.ignoredImagesList = ignoredImagesList;
            this.allImagesList = allImagesList;
        }
    }

    /**
     * Holds the context type as its string value for JSON, and getValue maps that string back with
     * ImageContextType.fromValue.
     */
    public class SerializedImageContextType {
        @SerializedName("value")
        public String value;

        public SerializedImageContextType(ImageContextType imageContextType) {
            this.value = imageContextType.getValue();
        }

        public ImageContextType getValue() {
            return ImageContextType.fromValue(value);
        }
    }
}
