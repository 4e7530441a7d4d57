/*
 * Shows a report or survey page in a WebView and connects it to native code through a JavaScript
 * shim injected after each page load. onCreate opens two Realm instances, checks for a stored user
 * id, then loads one of three sources: a local file path, a report fetched asynchronously by
 * StoreReportHandler, or an online URL. If none is available it shows a "not available" dialog
 * instead. Page navigations are caught in shouldOverrideUrlLoading and handed to
 * WebContainerController, which receives this activity as its WebContainerEventListener. Native
 * replies reach the page through injectScript, which calls the shim's subscribeFromNative function
 * with a JSON array string. Survey completion, exit and photo capture end in an activity result,
 * and onDestroy cancels any pending fetch and closes both Realms.
 */
package com.zalrero.retailexecution.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.analytics.MixpanelConstants;
import com.zalrero.retailexecution.analytics.MixpanelFunctions;
import com.zalrero.retailexecution.common.SimpleFormData;
import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.model.RealmFactory;
import com.zalrero.retailexecution.model.dao.RealmFormEventDao;
import com.zalrero.retailexecution.model.dao.RealmStoreDao;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.form.RealmFormEvent;
import com.zalrero.retailexecution.old_data.api.upload.queue.Probe;
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackActivity;
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackWebHelper;
import com.zalrero.retailexecution.remote.StoreReportHandler;
import com.zalrero.retailexecution.service.ServiceReports;
import com.zalrero.retailexecution.ui.dialog.DialogHelper;
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject;
import com.zalrero.retailexecution.ui.widgets.web.TXWebview;
import com.zalrero.retailexecution.ui.widgets.web.WebContainerController;
import com.zalrero.retailexecution.ui.widgets.web.WebContainerEventListener;
import com.zalrero.retailexecution.util.EnvConsts;
import com.zalrero.retailexecution.util.PermissionsManager;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout activity_web_forms must contain the WebView with id wv_survey_container. Every
 * navigation the page requests is routed through the WebViewClient built in initWebViewContainer.
 */
public abstract class BaseWebActivity extends AppCompatActivity implements WebContainerEventListener {


    public static final String TAG = "WebActivity";

    /**
     * Keys for intent extras read in onCreate and for the result extras written in
     * getActivityResultIntent; REPORT_TYPE is instead a key inside the DOWNLOAD_DATA map, and its
     * value must parse as an int.
     */
    public static final String DOWNLOAD_DATA = "downloadData";
    public static final String REPORT_TYPE = "report_type";
    public static final String USER_ID = "user_id";
    public static final String STORE_UID = "store_uid";
    public static final String TASK_UID = "task_uid";
    public static final String SESSION_UID = "session_uid";
    public static final String FILE_PATH = "file_path";
    public static final String ONLINE_REPORT_URL = "online_report_url";
    public static final String IS_RETAKE = "is_retake";
    public static final String CONTAINER_EVENTS = "container_events";
    public static final String IS_FORM = "is_form";
    public static final String LAUNCHED_BY_NOTIFICATION = "launched_by_notification";
    public static final String IS_COMPLETED = "is_completed";
    public static final String ENABLE_EXTERNAL_BROWSE = "enable-external-browse";
    public static final String UPLOAD_CONTAINER_JSON = "upload";
    public static final String PHOTO_PATHS = "photo_paths";
    /**
     * Passed to PermissionsManager when a snapshot is requested and checked again in
     * onActivityResult to recognise the photo-capture result.
     */
    public static final int ADD_PHOTOS_REQUEST_CODE = 1;
    /**
     * Name of the global function defined by the injected shim; every native-to-page message is a
     * call to it with one single-quoted JSON array string.
     */
    public static final String SUBSCRIBE_FROM_NATIVE = "subscribeFromNative";

    public TXWebview mWebView;

    public ProgressDialog progress;
    public Date startTimeOfReportLoading;
    public String storeUID;
    public String taskInstanceID;
    public String sessionUid;
    public boolean isRetake;
    public boolean isForm;
    public int userID;
    public WebContainerController surveyContainerHelper;
    /**
     * Uid of the latest snapshot request, echoed back to the page in the snapshot response or
     * cancel event.
     */
    public String request_event_uid;
    public PermissionsManager mPm;
    /**
     * Set by onUserResponseComplete and consumed, then cleared, by onExit.
     */
    public String userResponse;
    public UserFeedbackWebHelper userFeedbackWebHelper;
    /**
     * Photos collected across every non-cancelled capture; stays null until the first one, and is
     * attached to the result only when non-empty.
     */
    public ArrayList<Probe> probes;
    public Preferences preferences = new Preferences();
    /**
     * When true, back finishes the activity; when false, back is forwarded to the page as an event
     * and the page decides.
     */
    public boolean allowLocalBackPress = false;

    // Realm instance
    public Realm metadataRealm;
    public Realm liveRealm;
    public String taskId;
    private Disposable reportDisposable;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_forms);
        // Both Realms are opened before any early return because onDestroy closes them
        // unconditionally.
        metadataRealm = RealmFactory.getMetadataInstance();
        liveRealm = RealmFactory.getLiveInstance();
        Intent intent = getIntent();
        // A launch from a push notification is recorded as an analytics event.
        if(intent.getBooleanExtra(LAUNCHED_BY_NOTIFICATION,false)){
            MixpanelFunctions.INSTANCE.trackViewVisitReport(MixpanelConstants.ViewVisitSummaryTrigger.PUSH_NOTIFICATION);
        }
        mWebView = findViewById(R.id.wv_survey_container);
        Realm realm = metadataRealm;
        String user_id = RealmUserDao.getUserId(realm);
        // Without a stored user id the dialog finishes the activity when dismissed; returning here
        // means the progress dialog, controller and permissions manager are never created.
        if(TextUtils.isEmpty(user_id)){
            DialogHelper.getInstance().showInfoDialog(this,null,AnyExtensionsKt.localize(R.string.report_not_available),this::finish);
            return;
        }
        // The stored id must be numeric, otherwise parseInt throws NumberFormatException.
        userID = Integer.parseInt(user_id);

        Bundle dataBundle = getIntent().getExtras();
        Serializable bundledData = dataBundle.getSerializable(DOWNLOAD_DATA);
        String filePath = dataBundle.getString(FILE_PATH);
        String onlineReportUrl = dataBundle.getString(ONLINE_REPORT_URL);
        storeUID = dataBundle.getString(STORE_UID);
        final String messageResource = AnyExtensionsKt.localize(R.string.please_wait);
        startTimeOfReportLoading = new Date(System.currentTimeMillis());
        // Indeterminate and not cancelable; it is dismissed in onPageFinished, in the final
        // fallback branch, or in onDestroy.
        progress = ProgressDialog.show(this, "", messageResource, true, false);
        boolean enableExternalBrowse = dataBundle.getBoolean(ENABLE_EXTERNAL_BROWSE, false);
        taskInstanceID = dataBundle.getString(TASK_UID);
        // The session uid is read only for a local file, so it stays null for downloaded or online
        // reports when passed to the controller.
        if (!TextUtils.isEmpty(filePath)) {
            sessionUid = dataBundle.getString(SESSION_UID);
        }
        surveyContainerHelper = new WebContainerController(storeUID, sessionUid, taskInstanceID, enableExternalBrowse, this, liveRealm);
        // Source priority is file path, then download data, then online URL; an intent carrying
        // both FILE_PATH and ONLINE_REPORT_URL loads the file.
        if (!TextUtils.isEmpty(filePath)){
            isRetake = dataBundle.getBoolean(IS_RETAKE, false);
            // Read through get and a cast so that a missing key yields false; a value that is not
            // a Boolean would throw ClassCastException.
            isForm = dataBundle.get(IS_FORM) != null && (Boolean) dataBundle.get(IS_FORM);
            if(dataBundle.containsKey(CONTAINER_EVENTS)) {
                // Events saved from an earlier session; they are replayed to the page in
                // onSubscribeMethodEvent when isRetake is set.
                surveyContainerHelper.setEventsList(dataBundle.getParcelableArrayList(CONTAINER_EVENTS));
            }
            initWebViewContainer(filePath, true);
        } else if (bundledData != null &&  bundledData instanceof Map && preferences.isAuthorized()){
            Map<String, String> downloadData = (Map<String, String>) bundledData;
            StoreReportHandler storeReportHandler = new StoreReportHandler();
            int reportType = Integer.parseInt(downloadData.get(REPORT_TYPE));

            // The fetch runs asynchronously and its result is observed on the main thread because
            // the handlers touch views. The disposable is kept so onDestroy can cancel a fetch
            // still in flight.
            reportDisposable = storeReportHandler.getReports(this,reportType,downloadData)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // An empty response shows the dialog that finishes the activity; the
                        // progress dialog remains until onDestroy dismisses it.
                        if (response.isEmpty()) {
                            DialogHelper.getInstance().showInfoDialog(this,null,AnyExtensionsKt.localize(R.string.report_not_available),this::finish);
                        }
                        else {
                            allowLocalBackPress = false;
                            initWebViewContainer(response.getFilePath(), true);
                        }
                    }, error -> {
                        Toast.makeText(BaseWebActivity.this, AnyExtensionsKt.localize(R.string.report_not_available), Toast.LENGTH_LONG).show();
                        // Back is allowed before finishing so a back press during shutdown is not
                        // sent to a page that never loaded.
                        allowLocalBackPress = true;
                        finish();
                    });
        } else if (!TextUtils.isEmpty(onlineReportUrl)) {
            // Online pages get a native back press, and initWebViewContainer changes the flag only
            // for local paths.
            allowLocalBackPress = true;
            initWebViewContainer(onlineReportUrl, false);
        } else {
            progress.dismiss();
            DialogHelper.getInstance().showInfoDialog(this,null,AnyExtensionsKt.localize(R.string.report_not_available),this::finish);
        }

        // Created last, so it does not exist if onCreate returned early.
        mPm = new PermissionsManager(this, BaseWebActivity.class, ADD_PHOTOS_REQUEST_CODE);
    }

    @SuppressLint("NewApi")
    private void initWebViewContainer(String filePath, boolean isLocalUrl) {
        // mWebView is null after onDestroy, so a late fetch result does nothing.
        if (mWebView == null) {
            return;
        }
        if (mWebView.getSettings() != null) {
            LogsFunctions.logWebActivityParams(mWebView.getSettings().getUserAgentString());
        }
        // A colour of 0 makes the WebView background fully transparent.
        mWebView.setBackgroundColor(0);
        WebSettings webSettings = mWebView.getSettings();
        //Causes the web view to render the pages on the screen to be scaled to fit the screen width of the device
        webSettings.setLoadWithOverviewMode(true);
        // Causes the WebView to scale the size of the content to globally fit the size of the screen
        webSettings.setUseWideViewPort(true);
        // Since we expect JavaScript to run on our webpages
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Allows an HTTPS page to load some HTTP subresources, such as images, instead of blocking
        // all mixed content.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        if(isLocalUrl){
            allowLocalBackPress = !new File(filePath).exists();
            filePath = "file:///" + filePath;
        }

        // Pages loaded from file URLs may read other file URLs but not content from other origins.
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        mWebView.setWebViewClient(new WebViewClient() {
            // Set in onPageStarted and read in onPageFinished to log how long each page took to
            // load.
            Date startTime;

            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                // Re-run after every page load. The shim polyfills CustomEvent and defines
                // subscribeFromNative, which strips newlines, parses the JSON and passes it to the
                // callback registered by container.subscribe. callNative queues a navigation to
                // url plus URI-encoded JSON and delays each one by 300 ms times the queue length,
                // so the third pending message waits 900 ms. After 200 ms it dispatches a window
                // CustomEvent whose detail is the container object.
                injectScript("if (!window.CustomEvent) {\n" +
                        "    window.CustomEvent = function ( event, params ) {\n" +
                        "        params = params || { bubbles: false, cancelable: false, detail: undefined };\n" +
                        "        var evt = document.createEvent( 'CustomEvent' );\n" +
                        "        evt.initCustomEvent( event, params.bubbles, params.cancelable, params.detail );\n" +
                        "        return evt;\n" +
                        "    }\n" +
                        "}\n\n" +
                        "var currentTasks = [];\n" +
                        "var listener = null;\n\n" +
                        "var "+SUBSCRIBE_FROM_NATIVE+" = function(events) {\n"+
                        "    console.log('"+SUBSCRIBE_FROM_NATIVE+" function');\n" +
                        "    if (listener) {\n" +
                        "        listener.call(null, JSON.parse(events.replace(/\\n/g, '')));\n" +
                        "    }\n" +
                        "};\n\n" +
                        "function callNative(url, msg) {\n" +
                        "    console.log('callNative');\n" +
                        "    console.log('url = ' + url);\n" +
                        "    console.log('msg = ' + msg);\n" +
                        "    try{\n" +
                        "    var msgg =  url + (msg && msg != '' ? encodeURI(JSON.stringify(msg)) : ''); \n" +
                        "    currentTasks.push(msgg)\n;    console.log('array = '+ currentTasks);\n   " +
                        " var timeout = 300 * currentTasks.length\n;    " +
                        "console.log('msgg = ' + msgg);\n    console.log('timeout = ' + timeout);\n   " +
                        " setTimeout(function () {\n        location.href = msgg;\n        currentTasks.shift()\n;    }, timeout);    " +
                        "} catch(err){console.log(err);}\n" +
                        "}\n\n" +
                        "var container = {\n" +
                        "    send: function(msg) {\n" +
                        "console.log(msg);\n" +
                        "setTimeout(function () {\n        " +
                        "callNative('trax://send/', msg);\n" +
                        "}, 100);" +
                        "    },\n" +
                        "    subscribe: function(callback) {\n" +
                        "        console.log('subscribe function');\n" +
                        "        listener = callback;\n" +
                        "        callNative('trax://subscribe/', '');\n" +
                        "    },\n" +
                        "    log: function(msg) {\n" +
                        "        callNative('trax://log/', msg);\n" +
                        "    }\n" +
                        "};\n\n" +
                        "setTimeout(function () {\n" +
                        "console.log('Container send trax-container-loaded');\n" +
                        "    var e = new CustomEvent('trax-container-loaded', {detail:container});\n" +
                        "    window.dispatchEvent(e);" +
                        "}, 200)\n");
                // Marks the store's report as read each time a page finishes loading.
                if(!TextUtils.isEmpty(storeUID)){
                    RealmStoreDao.updateReportReadByUser(metadataRealm, storeUID);
                }
                // The first finished page dismisses the dialog shown in onCreate; later calls act
                // on an already dismissed dialog.
                progress.dismiss();
                LogsFunctions.logWebActivityPageFinished(view.getSettings().getUserAgentString(), storeUID, startTime, new Date(System.currentTimeMillis()));
                Uri uri = Uri.parse(url);
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
                // The total load time, measured from startTimeOfReportLoading in onCreate, is
                // logged only when the URL carries no authentication_token query parameter.
                String authToken = sanitizer.getValue("authentication_token");
                if (TextUtils.isEmpty(authToken)) {
                    //log the time first since we have loaded the page
                    LogsFunctionsK.logEventReportLoadingTime(storeUID, startTimeOfReportLoading, new Date(System.currentTimeMillis()));
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startTime = new Date(System.currentTimeMillis());
                LogsFunctions.logWebActivityPageStarted(view.getSettings().getUserAgentString(), storeUID, startTime);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String urlNewString) {
                TXLog.d("RESPONSE_CONTAINER", urlNewString);
                // A feedback URL opens UserFeedbackActivity with a navigation object built from
                // this URL and the page's original URL; returning true stops the WebView from
                // loading it.
                if (urlNewString.contains("report-user-feedback")) {
                    userFeedbackWebHelper = new UserFeedbackWebHelper();
                    BaseNavigationObject navigationObjectToLaunch = userFeedbackWebHelper.processUserFeedbackResponse(urlNewString, webView.getOriginalUrl());
                    Intent userFeedbackIntent = new Intent(BaseWebActivity.this, UserFeedbackActivity.class);
                    navigationObjectToLaunch.commitToIntent(userFeedbackIntent);
                    startActivity(userFeedbackIntent);
                    return true;
                } else {
                    try{
                        // Every other URL, ordinary links included, goes to the controller and is
                        // not loaded. Only a parsing exception returns false, which lets the
                        // WebView navigate to it.
                        surveyContainerHelper.processSurveyResponse(urlNewString);
                    }catch (UnsupportedEncodingException | JSONException e){
                        e.printStackTrace();
                        return false;
                    }
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                // Returning true marks each console message as handled, so the shim's console.log
                // output is not passed on to the default console logging.
                return true;
            }
        });
        mWebView.loadUrl(filePath);
    }

    /**
     * The argument is JavaScript source. Posting to the view runs the load on the UI thread
     * whatever thread calls this, and a javascript: URL runs in the current page without replacing
     * it.
     */
    public void injectScript(final String className) {
        if (mWebView == null) {
            return;
        }
        mWebView.post(() -> mWebView.loadUrl("javascript:" + className));
    }

    @Override
    public void onBackPressed() {
        // Back is sent to the page as a one-element array, subscribeFromNative('[<event>]'), and
        // the page decides whether to close.
        if(!allowLocalBackPress){
            injectScript(new StringBuilder(SUBSCRIBE_FROM_NATIVE).append("('[").append(surveyContainerHelper.getBackPressedEvent()).append("]');").toString());
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the fetch first keeps its callback from reaching a destroyed view, and
        // dismissing the dialog avoids leaking its window. Nulling mWebView makes injectScript and
        // initWebViewContainer return early, and the Realms are closed last.
        super.onDestroy();
        TXLog.d(TAG, "Survey onDestroy");
        if (reportDisposable != null) {
            reportDisposable.dispose();
        }
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        mWebView = null;
        metadataRealm.close();
        liveRealm.close();
    }

    @Override
    public void onSubscribeMethodEvent() {
        TXLog.d(TAG, "onSubscribeMethodEvent");
        if(isRetake && surveyContainerHelper.getEventsList() != null) {
            injectAllPreviousEvents(surveyContainerHelper.getEventsList());
        } else {
            initContainerForFirstTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        }
    }

    /**
     * The page receives the context info first, then each event stored for the task; the context
     * info is saved last. A JSONException skips every later step.
     */
    private void initContainerForFirstTime(String dateFormat) {
        TXLog.d(TAG, "initContainerForFirstTime");
        try {
            String contextInfoData = surveyContainerHelper.getContextInfoEvent(storeUID, dateFormat, sessionUid, userID);
            injectScript(new StringBuilder(SUBSCRIBE_FROM_NATIVE).append("('[").append(contextInfoData).append("]');").toString());
            // Reads the same extra as taskInstanceID, so the history is looked up only when the
            // intent names a task.
            String taskInstanceId = getIntent().getExtras().getString(TASK_UID);
            if (taskInstanceId != null) {
                injectAllPreviousEvents(taskInstanceId);
            }
            surveyContainerHelper.saveEvent(contextInfoData, storeUID, sessionUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one message per stored event, each wrapped in its own one-element array, in the order
     * the DAO returns them.
     */
    private void injectAllPreviousEvents(String taskInstanceId){
        if(taskInstanceId == null){
            return;
        }
        for(RealmFormEvent event : RealmFormEventDao.findByTaskInstanceId(liveRealm, taskInstanceId)){
            injectScript(new StringBuilder(SUBSCRIBE_FROM_NATIVE).append("('[").append(event.getJsonEvent()).append("]');").toString());
        }
    }

    /**
     * Sends the whole list as a single array in one call; JSONArray.toString already supplies the
     * brackets, so none are added, and an empty list sends nothing.
     */
    private void injectAllPreviousEvents(ArrayList<WebContainerController.EventContainer> containerEvents) {
        TXLog.d(TAG, "injectAllPreviousEvents");
        if (!containerEvents.isEmpty()) {
            JSONArray jsonArray = surveyContainerHelper.getEventAsJsonArray(containerEvents);
            injectScript(new StringBuilder(SUBSCRIBE_FROM_NATIVE).append("('").append(jsonArray.toString()).append("');").toString());
        }
    }

    @Override
    public void onSurveyCompleteEvent(String jsonDataSurvey) {
        TXLog.d(TAG, "onSurveyCompleteEvent=" + jsonDataSurvey);
        processSurveyDoneEvent(jsonDataSurvey, true);
    }

    @Override
    public void onExitSurveyEvent(String jsonParam) {
        TXLog.d(TAG, "onExitSurveyEvent=" + jsonParam);
        processSurveyDoneEvent(jsonParam, false);
    }

    @Override
    public void onAbortEvent(JSONObject jsonDataSurvey) {
        TXLog.d(TAG, new StringBuilder("onAbortEvent").append(jsonDataSurvey.toString()).toString());
        finish();
    }

    @Override
    public void onDeleteImageEvent(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUserResponseComplete(String disclaimerAccepted) {
        userResponse = disclaimerAccepted;
        if (userResponse != null && !isForm) {
            ServiceReports.sendUserResponse(this, userResponse);
            ServiceReports.fetchReport(this, sessionUid, storeUID);
        }
    }

    private void processSurveyDoneEvent(String jsonDataSurvey, boolean isCompleted) {

        Intent intent = getActivityResultIntent(jsonDataSurvey, surveyContainerHelper.getAnsweredItemsCount(jsonDataSurvey), isCompleted, surveyContainerHelper.getEventsList());

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the result from the answer count, the completion flag, the raw JSON and the event
     * list, adding photos only if any were captured. task_uid defaults to "" when absent, and
     * store_task_id is passed through even when null. It also sets the taskId field as a side
     * effect.
     */
    private Intent getActivityResultIntent(String jsonDataSurvey, int ansCount, boolean isSurveyComplete, ArrayList<WebContainerController.EventContainer> containerEvents) {
        Intent intent = new Intent();
        intent.putExtra("answer_count", ansCount);
        intent.putExtra(IS_COMPLETED, isSurveyComplete);
        intent.putExtra(UPLOAD_CONTAINER_JSON, jsonDataSurvey);
        intent.putParcelableArrayListExtra(CONTAINER_EVENTS, containerEvents);
        if (probes != null && !probes.isEmpty()) {
            intent.putParcelableArrayListExtra(PHOTO_PATHS, probes);
        }
        taskId = getIntent().getExtras().getString(TASK_UID, "");
        intent.putExtra(TASK_UID, taskId);
        intent.putExtra("store_task_id", getIntent().getStringExtra("store_task_id"));
        return intent;
    }

    @Override
    public void onExternalUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onOpenSnapshotEvent(String request_event_uid) {
        this.request_event_uid = request_event_uid;
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", EnvConsts.PhotoCapturingType.SURVEY);
        bundle.putString("store_id", storeUID);
        mPm.setBundle(bundle).request(ADD_PHOTOS_REQUEST_CODE, 2, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the photo request code is handled; any other result sends nothing
        // to the page.
        if (requestCode == ADD_PHOTOS_REQUEST_CODE && resultCode == RESULT_OK) {
            if (!data.getBooleanExtra("cancel", false)) {
                if (probes == null) {
                    probes = new ArrayList<>();
                }
                ArrayList<Probe> newProbes = data.getParcelableArrayListExtra("images_list");
                // An empty or missing list sends nothing; otherwise the photos are appended to
                // probes and reported with the stored request uid.
                if (newProbes != null && !newProbes.isEmpty()) {
                    probes.addAll(newProbes);
                    injectScript(new StringBuilder(SUBSCRIBE_FROM_NATIVE).append("('[").append(surveyContainerHelper.getSnapshotResponseEvent(newProbes, request_event_uid)).append("]');").toString());
                }
            } else {
                try {
                    // A cancelled capture tells the page the snapshot request identified by
                    // request_event_uid was cancelled.
                    injectScript(new StringBuilder(SUBSCRIBE_FROM_NATIVE).append("('[").append(surveyContainerHelper.getCancelSnapshotEvent(request_event_uid)).append("]');").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsManager continues the photo request it started in onOpenSnapshotEvent once
        // the user has answered.
        mPm.checkRequestedPermissions(requestCode, grantResults);
    }

    @Override
    public void onExit() {
        // Returns the launching intent as the result, copying task_position (0 when absent). A
        // pending user response is bundled as form data and then cleared so a second exit does not
        // add it again.
        Intent intent = getIntent();
        intent.putExtra("task_position", getIntent().getExtras().getInt("task_position"));

        if (userResponse != null) {
            String taskUID = getIntent().getExtras().getString(TASK_UID);
            new SimpleFormData(userResponse, taskUID, storeUID, sessionUid).toBundle(intent);
            userResponse = null;
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
