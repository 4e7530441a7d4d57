package com.zalrero.retailexecution.old_data.api.upload.queue.refactor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.old_data.api.upload.queue.LatestQueueInfo;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemController;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.Preferences;

import de.greenrobot.event.EventBus;

/**
 * This class purpose is delegate a LatestQueueInfo to UI components
 */
public class UIJobsUpdater {

    public static final transient String TEMP_FILES_PROCESSING_FOLDER = "temp";

    /**
     * Build the latest queue information in order to update the UI.
     */
    public static LatestQueueInfo getLatestQueueInfo() {
        // The queue total counts files in the temp processing folder as well as in the upload
        // folder.
        int numberOfUploads = getNumberOfUploadsInDir(UploadItemController.getUploadDirectoryFullPath());
        int numberOfTempUploads = getNumberOfUploadsInDir(getTempFilesDir());

        // The cast to int keeps only the low 32 bits of each size.
        int memoryOfUploads = (int) FileUtils.getWeightOfFilesInDir(UploadItemController.getUploadDirectoryFullPath());
        int memoryOfTempUploads = (int) FileUtils.getWeightOfFilesInDir(getTempFilesDir());

        LogsFunctions.logQueueStatus(numberOfUploads, memoryOfUploads, numberOfTempUploads, memoryOfTempUploads);

        int totalUploads = numberOfUploads + numberOfTempUploads;
        LatestQueueInfo latestQueueInfo = new LatestQueueInfo(totalUploads,
                (memoryOfUploads + memoryOfTempUploads));
        // Every call also stores the total count in Preferences, so isQueueEmpty and
        // onUploadJobInfoUpdated write it too.
        new Preferences().setUploadQueueCount(totalUploads);
        return latestQueueInfo;
    }

    /**
     * Returns the number of upload items in a given directory
     * @param directoryFullPath full path of the directory to count
     * @return the number of files inside that directory
     */
    public static int getNumberOfUploadsInDir(String directoryFullPath) {
        return FileUtils.getAllFilesInDirectory(directoryFullPath, true).size();
    }

    public static String getTempFilesDir() {
        StringBuilder stringBuilder = new StringBuilder();
        Context context = TXApp.getAppContext();
        stringBuilder.append(context.getExternalFilesDir(null).getPath());
        stringBuilder.append("/");
        stringBuilder.append(TEMP_FILES_PROCESSING_FOLDER);
        // The result has the form <external files dir>/temp, with no trailing slash.
        return stringBuilder.toString();
    }

    /**
     * Check if the upload queue is empty
     * @return true if the queue info is null or holds no uploads
     */
    public static boolean isQueueEmpty() {
        // Each call rescans both folders from disk and logs the queue status.
        LatestQueueInfo latestQueueInfo = getLatestQueueInfo();
        if (latestQueueInfo == null || latestQueueInfo.getNumberOfUploads() == 0){
            return true;
        } else return false;

    }

    /**
     * Callback triggered when an upload job info is updated. Posts the latest queue info on the main thread.
     */
    public static void onUploadJobInfoUpdated() {
        final LatestQueueInfo latestQueueInfo = getLatestQueueInfo();
        Handler handler = new Handler(Looper.getMainLooper());
        // The info is computed on the calling thread and only delivery runs on the main looper.
        // The UI therefore receives a snapshot taken at call time.
        handler.post(() -> EventBus.getDefault().post(latestQueueInfo));
    }

}
