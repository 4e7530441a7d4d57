/*
 * Polls a reports endpoint for stores and visit sessions until a report is ready. It then
 * downloads the report's HTML, CSS and JS into a local directory and marks the store's Realm
 * record as having an unread report. Requests arrive as start intents carrying a store uid, a
 * session uid or a user response. Each store or session gets one repeating TimerTask in taskMap,
 * keyed by session uid when present and by store uid otherwise, and sessionStoreMap links sessions
 * to their stores. Polls are skipped while the connectivity receiver reports offline. onCreate
 * must finish injection and create the maps and timer before reviveReports reschedules stores
 * still waiting for a report.
 */
package com.zalrero.retailexecution.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmStoreDao;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.model.report.ReportsData;
import com.zalrero.retailexecution.remote.FileHandler;
import com.zalrero.retailexecution.remote.StoreReportHandler;
import com.zalrero.retailexecution.remote.SurveyUploadHandler;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.DateUtils;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.InputStreamFile;
import com.zalrero.retailexecution.util.NetworkUtil;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;

import app.log.api.LogSink;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.realm.RealmResults;
import io.realm.Realm;


import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ServiceReports extends Service {
    public static final String TAG = "ServiceReports";
    public static final int SECOND = 1000;
    public static final int MINUTE = 60 * SECOND;
    public static final int MINUTES = 2;
    /**
     * 1000 * 60 * 2 = 120000 ms; this is both the delay before a delayed first poll and the gap
     * between polls.
     */
    public static final int SYNC_TIME_IN_MILLISEC = MINUTE * MINUTES;
    public static final String STORE_UID = "store_uid";
    public static final String SESSION_UID = "session_uid";
    public static final String REPORT_TYPE = "report_type";
    public static final String USER_ID = "user_id";
    public static final String APPLICATION_JSON = "application/json";
    public static final String USER_RESPONSE = "user_response";

    /**
     * This plain HashMap is read and changed only on the main thread: in lifecycle callbacks and
     * in poll's subscriber after observeOn.
     */
    public Map<String, TimerTask> taskMap;
    /**
     * Synchronized because getReports removes entries on an io scheduler thread while the main
     * thread adds them.
     */
    public Map<String, String> sessionStoreMap;
    public Timer timer;
    /**
     * Written by networkReceiver on the main thread and read by TimerTasks on the Timer thread.
     */
    public final AtomicBoolean isPaused = new AtomicBoolean(false);

    public LogSink logger;

    public String userId;
    public String projectName;
    /**
     * Every downloaded file lands directly in this directory, named only by the last URL segment,
     * so two URLs ending in the same name share one file.
     */
    public String rootDirPathVisitSummary = FileUtils.getReportsDirName() + "/1";

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isPaused.set(!NetworkUtil.isOnline(context));
            TXLog.d(TAG, "NetworkChangeReceiver.onReceive(): connectivityStatus: isPaused=" + isPaused);
        }
    };

    public Preferences preferences = new Preferences();

    /**
     * Returns a Single that fetches the file through FileHandler on an io thread, writes the body
     * to disk and emits true; a failure reaches poll's error handler.
     */
    private Single<Boolean> downloadFile(String url) {
        String fileName = getFileNameFromUrl(url);
        String base = getBaseUrl(url);
        String localFullPath = rootDirPathVisitSummary.concat("/").concat(fileName);

        return Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(aBoolean -> FileHandler.get(fileName, base))
                .map(response -> {
                    new InputStreamFile(response.byteStream(), new File(localFullPath)).save();
                    return true;
                });
    }

    private String getBaseUrl(String url) {
        // Keeps everything up to and including the last slash: "x/y/report.html" gives "x/y/", and
        // a string with no slash gives "".
        return url.substring(0, url.lastIndexOf('/') + 1);
    }

    /**
     * Reached on an io thread from poll; every branch emits data unchanged, after any downloads
     * have finished.
     */
    private Single<ReportsData> getReports(String sessionUid, ReportsData data) {
        if (data.isEmpty() ||
                data.getReportComponents() == null) {
            return Single.just(data);
        }

        // The session is removed before handleResponseReportData runs, so the waiting check there
        // sees only the store's other pending sessions.
        if (!TextUtils.isEmpty(sessionUid)) {
            sessionStoreMap.remove(sessionUid);
        }

        // An HTML file already on disk counts as done, so nothing is downloaded again, not even a
        // missing CSS or JS file.
        if (htmlReportFileExists(data)) {
            return Single.just(data);
        }

        if (!new File(rootDirPathVisitSummary).exists()) {
            File dir = new File(rootDirPathVisitSummary);
            dir.mkdirs();
        }

        // Once the files are downloaded, the report data is passed on unchanged
        if (isCssAndJSFilesExists(data)) {

            return downloadFile(data.getReportComponents().getHtml())
                    .map(html -> data);
        } else {

            // zip emits only after all three downloads succeed; a single failure fails the whole
            // Single.
            return Single.zip(
                    downloadFile(data.getReportComponents().getHtml()),
                    downloadFile(data.getReportComponents().getCss()),
                    downloadFile(data.getReportComponents().getJs()),
                    (html, css, js) -> data);
        }
    }

    // This function checks if css and js file exist
    private boolean isCssAndJSFilesExists(ReportsData data) {

        String cssFilename = getFileNameFromUrl(data.getReportComponents().getCss());
        String fullPathCSSFile = rootDirPathVisitSummary.concat("/").concat(cssFilename);
        File cssFile = new File(fullPathCSSFile);

        String jsFilename = getFileNameFromUrl(data.getReportComponents().getJs());
        String fullPathJSFile = rootDirPathVisitSummary.concat("/").concat(jsFilename);
        File jsFile = new File(fullPathJSFile);

        return cssFile.exists() && jsFile.exists();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes first so logger is set before any upload; the maps and timer must exist
        // before reviveReports calls schedulePoll.
        TXApp.getAppComponent().inject(this);
        userId = RealmUserDao.getUserId();
        projectName = new Preferences().getProjectName();
        taskMap = new HashMap<>();
        sessionStoreMap = Collections.synchronizedMap(new HashMap<>());
        timer = new Timer();
        // isPaused is seeded from the current state right after registering, so polling does not
        // wait for a first broadcast.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        isPaused.set(!NetworkUtil.isOnline(this));
        reviveReports();

    }

    /**
     * Carries both ids; onStartCommand then decides whether a new poll is needed.
     */
    public static void fetchReport(Context context, String sessionId, String storeId) {
        Intent serviceIntent = new Intent(context, ServiceReports.class);
        serviceIntent.putExtra(STORE_UID, storeId);
        serviceIntent.putExtra(SESSION_UID, sessionId);
        context.startService(serviceIntent);
    }

    public static void start(String source) {
        TXLog.d(TAG, "start(): " + source);
        Intent serviceIntent = new Intent(TXApp.getAppContext(), ServiceReports.class);
        TXApp.getAppContext().startService(serviceIntent);
    }

    public static void stop(String source) {
        stop(TXApp.getAppContext(), source);
    }

    public static void stop(Context context, String source) {
        TXLog.d(TAG, "start(): " + source);
        Intent serviceIntent = new Intent(context, ServiceReports.class);
        context.stopService(serviceIntent);
    }

    public static void start(Context context, String source) {
        TXLog.d(TAG, "start(): " + source);
        Intent serviceIntent = new Intent(context, ServiceReports.class);
        context.startService(serviceIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TXLog.d(TAG, "service: onStartCommand");
        // A START_STICKY restart can deliver a null intent, which is handled as having no extras.
        final Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            String store = extras.getString(STORE_UID, null);
            String session = extras.getString(SESSION_UID, null);
            String response = extras.getString(USER_RESPONSE, null);
            // A poll is scheduled when the key schedulePoll would use (the session if non-empty,
            // otherwise the store) is not yet a key in taskMap. Repeat requests for a key that is
            // already tracked are ignored.
            if (!TextUtils.isEmpty(session) ? !taskMap.containsKey(session)
                    : !TextUtils.isEmpty(store) && !taskMap.containsKey(store)) {
                TXLog.d(TAG, "schedulePoll: store: " + store + " | session: " + session);
                schedulePoll(store, session, true);
            }
            // This is independent of the poll branch, so one intent may both schedule a poll and
            // upload a response.
            if (!TextUtils.isEmpty(response)) {
                try {
                    uploadUserResponse(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then revives waiting stores.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // A delayed poll waits a full sync interval before its first run
    private void schedulePoll(String storeUID, String sessionUID, boolean delayed) {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // While paused, a run is skipped but the task stays scheduled for the next
                // interval. Exceptions are caught because an uncaught one would end the Timer
                // thread and every task on it.
                if (!isPaused.get()) {
                    try {
                        poll(storeUID, sessionUID);
                    } catch (Throwable e) {
                        TXLog.e(TAG, e.getMessage(), e);
                    }
                }
            }
        };
        // Uses the same key rule as onStartCommand: the session uid when present, otherwise the
        // store uid.
        if (!TextUtils.isEmpty(sessionUID)) {
            sessionStoreMap.put(sessionUID, storeUID);
            taskMap.put(sessionUID, timerTask);
        } else {
            taskMap.put(storeUID, timerTask);
        }
        TXLog.d(TAG, "--------------->  scheduling task | store: " + storeUID + " | session: " + sessionUID);
        TXLog.d(TAG, "task map: (" + taskMap.size() + ")" + taskMap.toString());
        // A non-delayed task first runs after 100 ms; either way it repeats every 120000 ms until
        // cancelled.
        timer.schedule(timerTask, delayed ? SYNC_TIME_IN_MILLISEC : 100, SYNC_TIME_IN_MILLISEC);
    }

    private void poll(final String storeId, final String sessionId) throws Exception {
        // Runs on the Timer thread; without authorization the poll does nothing, but the task
        // keeps repeating.
        if (!preferences.isAuthorized()) return;

        Realm realm = RealmFactory.getMetadataInstance();
        try {
            RealmStore store = RealmStoreDao.findById(realm, storeId);
            if (store == null) {
                TXLog.e(TAG, "Store id: " + storeId + " wasn't found");
                return;
            }
            // The Realm is closed before any network work starts, so it is never held across the
            // request.
            store.initForPolling(realm, sessionId);
        } finally {
            realm.close();
        }

        StoreReportHandler.ReportsRequest request = RetroUtils.INSTANCE.client(StoreReportHandler.ReportsRequest.class);
        JSONObject reportJSON = new JSONObject();
        // The body holds store_uid, report_type "1" and user_id, plus session_uid only when a
        // session is given.
        if (!TextUtils.isEmpty(sessionId)) {
            reportJSON.put(SESSION_UID, sessionId);
        }
        reportJSON.put(STORE_UID, storeId);
        reportJSON.put(REPORT_TYPE, "1");
        reportJSON.put(USER_ID, userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), reportJSON
                .toString());
        TXLog.d(TAG, "==========================================");
        TXLog.d(TAG, "poll: userId: " + userId);
        TXLog.d(TAG, "poll: projectName: " + projectName);
        TXLog.d(TAG, "poll: USER_ID: " + userId);
        TXLog.d(TAG, "poll: STORE_UID: " + storeId);
        TXLog.d(TAG, "poll: SESSION_UID: " + sessionId);
        TXLog.d(TAG, "sending request: " + reportJSON.toString());
        TXLog.d(TAG, "==========================================");

        // The request and downloads run on io threads; only the result handling moves to the main
        // thread, where taskMap is changed.
        Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(aBoolean -> request.dispatch(projectName, 1, requestBody))
                .flatMap(reportsData -> getReports(sessionId, reportsData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // An empty response leaves the task scheduled, so the store is polled again at
                    // the next interval.
                    if (!data.isEmpty()) {
                        TXLog.d(TAG, "response - report data | " + data.getStoreUID() + " | " + (data.isEmpty() ? "empty" : "has data"));
                        TXLog.d(TAG, "report is ready | " + storeId + " | " + sessionId);

                        // Mirrors the key choice in schedulePoll, so the cancelled task is the one
                        // that produced this report.
                        String key = taskMap.containsKey(sessionId) ? sessionId : storeId;
                        TimerTask task = taskMap.remove(key);
                        if (task != null) {
                            task.cancel();
                        }

                        handleResponseReportData(storeId, sessionId, data);
                    }
                }, e -> TXLog.e(TAG, e.getMessage(), e));
    }

    public String getFileNameFromUrl(String url) {
        // With no slash, lastIndexOf gives -1 and the whole string is returned.
        return url.substring(url.lastIndexOf('/') + 1, url.length());
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkReceiver);
        // Each task and then the timer are cancelled, which stops the Timer thread; purge drops
        // the cancelled tasks from its queue.
        for (TimerTask task : taskMap.values()) {
            task.cancel();
        }
        taskMap.clear();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        super.onDestroy();
    }

    private boolean htmlReportFileExists(ReportsData reportsData) {
        String htmlFilename = getFileNameFromUrl(reportsData.getReportComponents().getHtml());
        String fullPathHTMLFile = rootDirPathVisitSummary.concat("/").concat(htmlFilename);
        File htmlFile = new File(fullPathHTMLFile);
        return htmlFile.exists();
    }

    /**
     * Runs from onCreate, so pending polls continue after the service is recreated.
     */
    private void reviveReports() {
        Realm realm = RealmFactory.getMetadataInstance();

        try {
            final RealmResults<RealmStore> stores = realm.where(RealmStore.class).findAll();

            realm.executeTransaction((r) -> {
                for (RealmStore store : stores) {
                    if (store.getWaitingReport()) {
                        if (!TextUtils.isEmpty(store.getLastSessionId())) {
                            sessionStoreMap.put(store.getLastSessionId(), store.getStoreUid());
                        }
                        // Revived stores are polled after about 100 ms rather than a full
                        // interval; schedulePoll also records the session-to-store link again.
                        schedulePoll(store.getStoreUid(), store.getLastSessionId(), false);
                    }
                    String timeString = store.getReportsUpdatedFileTime();
                    if (timeString != null) {
                        long time = DateUtils.getCurrentUnixTimeStamp();
                        // Drop report files older than 24 hours
                        if (time - Long.valueOf(timeString) > 24 * 60 * 60 * 1000L) {
                            // The time difference is compared with 86,400,000, the product 24 * 60
                            // * 60 * 1000.
                            store.setReportsUpdatedFile(null);
                        }
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Carries only the response, so onStartCommand skips polling and goes straight to the upload.
     */
    public static void sendUserResponse(Context context, String userResponse) {
        Intent serviceIntent = new Intent(context, ServiceReports.class);
        serviceIntent.putExtra(USER_RESPONSE, userResponse);
        context.startService(serviceIntent);
    }

    /**
     * The body is built on the calling thread, and the blocking call runs on
     * AsyncTask.SERIAL_EXECUTOR, so uploads go out one at a time and off the main thread. The
     * outcome is reported only through logger, never to the caller.
     */
    private void uploadUserResponse(String response) throws Exception {

        SurveyUploadHandler.UserResponseUploadRequest request = RetroUtils.INSTANCE.client(SurveyUploadHandler.UserResponseUploadRequest.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), response);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            Map<String, String> params = new HashMap<>();

            try {
                String responseText = request.dispatch(projectName, requestBody).execute().toString();
                params.put("response", responseText);

                logger.d("successfully_uploaded_report_output", params);
            } catch (Exception e) {
                e.printStackTrace();

                params.put("error", e.toString());

                logger.e("failed_to_upload_report_output", params);
            }
        });
    }


    /**
     * Called on the main thread after the matching task has been cancelled and removed.
     */
    public void handleResponseReportData(String storeId, String sessionId, ReportsData data) {
        String filePath = rootDirPathVisitSummary.concat("/").concat(getFileNameFromUrl(data.getReportComponents().getHtml()));
        data.setFilePath(filePath);

        Realm realm = RealmFactory.getMetadataInstance();
        try {
            RealmStore store = RealmStoreDao.findById(realm, storeId);
            // Example: sessions A and B both belong to store S. When A's report arrives,
            // getReports has already removed A, but B still maps to S, so the store stays waiting
            // and is revived after a restart.
            final boolean isWaiting = sessionStoreMap.containsValue(store.getStoreUid()) || taskMap.containsKey(storeId);
            realm.executeTransaction((r) -> {
                store.setWaitingReport(isWaiting);
                if (!TextUtils.isEmpty(sessionId)) {
                    store.setLastSessionId(sessionId);
                }
                store.setReportsUpdatedFile(data.getFilePath());
                store.setReportReadByUser(false);
            });
        } finally {
            realm.close();
        }
    }
}
