/*
 * Static helpers for session cleanup and logout, report URL building, storage-space checks and
 * small device and system queries. The single static preferences instance is the shared state: URL
 * building reads its tokens, the storage checks set its warning flag, and logout clears and
 * rebuilds it. The storage checks compare free megabytes against the three limits, log or track
 * analytics events, and return whether the caller should react. Logout is order-sensitive: it
 * reads chosen preferences into locals first, clears everything, then writes them back before
 * resetting authorization state.
 */
package com.zalrero.retailexecution.util;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;

import com.zalrero.retailexecution.TXApp;
import com.zalrero.retailexecution.analytics.MixpanelConstants;
import com.zalrero.retailexecution.analytics.MixpanelFunctions;
import com.zalrero.retailexecution.analytics.MixpanelHandler;
import com.zalrero.retailexecution.launchdarkly.FeatureFlag;
import com.zalrero.retailexecution.logging.LogsFunctionsK;
import com.zalrero.retailexecution.model.DistanceUnit;
import com.zalrero.retailexecution.model.dao.RealmMetadataDao;
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao;
import com.zalrero.retailexecution.model.dao.RealmStoreDao;
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao;
import com.zalrero.retailexecution.model.metadata.RealmStore;
import com.zalrero.retailexecution.model.survey.RestoreSurveyManager;
import com.zalrero.retailexecution.model.version.VersionData;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor;
import com.zalrero.retailexecution.service.ServiceFcmToken;
import com.zalrero.retailexecution.service.ServiceReports;

import io.realm.Realm;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class GeneralUtils {
    public static final String TAG = "GeneralUtils";
    /**
     * The three limits are in megabytes and are compared with getFreeSpaceInMB. Their order (300 <
     * 400 < 600) defines the bands: below 300 is out of space, below 400 is the nearing-limit
     * alert, and 400 to 599 is the warning band.
     */
    public static final int STORAGE_LOWER_LIMIT = 400; // MB
    public static final int STORAGE_OUT_OF_SPACE_LOWER_LIMIT = 300; // MB
    public static final int STORAGE_UPPER_LIMIT = 600; // MB
    /**
     * One instance is shared by every method here, so the warning flag set by one storage check is
     * seen by the other, and logout's clearAll affects all readers.
     */
    public static Preferences preferences = new Preferences();

    /**
     * Each Realm is emptied in its own transaction, so the live data is committed as deleted
     * before the upload Realm is touched. The caller owns both instances and must pass open Realms
     * usable on the calling thread. Answers and images are then removed through their DAOs.
     */
    public static void cleanupCurrentSession(Realm realm, Realm uploadRealm) {
        LogsFunctionsK.deleteRealmInstance("realm_deletion_live_instance");
        realm.executeTransaction(transactionRealm -> transactionRealm.deleteAll());

        LogsFunctionsK.deleteRealmInstance("realm_deletion_upload_instance");
        uploadRealm.executeTransaction(transactionRealm -> transactionRealm.deleteAll());

        RealmUserAnswerDao.deleteAll();
        RealmUserImagesDao.deleteAll();
    }

    /**
     * Html.fromHtml returns styled text, but concatenating it with a String keeps only its plain
     * text, so tags and colour are dropped and only the words survive. Line separators inside the
     * HTML are parsed as whitespace; only those appended outside the HTML produce real line
     * breaks.
     */
    public static String createTechData() {
        return Html.fromHtml("<b><br/><br/><br/><br/><br/><font color=#aaaaaaaa>    ******** Do Not Erase ********" +
                "<br/><br/></font></b>") + System.lineSeparator() + System.lineSeparator() +
                Html.fromHtml("<u><b>Tech Data:</b></u>" + System.lineSeparator()) +
                "Installation UID: " + PersistenceParamsFunctions.getInstallationUid() + System.lineSeparator() +
                "OS Version: " + Build.VERSION.RELEASE + System.lineSeparator() +
                "Device: " + Build.DEVICE + System.lineSeparator() +
                "App Version: 1.47.1.1" + System.lineSeparator();
    }

    public static void deleteForms(Context context) {
        // The path is the app's external files directory plus "forms". The boolean result of
        // delete is ignored.
        File form = new File(context.getExternalFilesDir(null).getPath() + File.separatorChar + "forms");
        form.delete();
    }

    public static String getCurrentLocaleLanguageKey() {
        // Locale can normalise a language code to a legacy form, so the comparison uses a Locale
        // built from "he" rather than the literal string, and either form maps to the key "he".
        return (Locale.getDefault().getLanguage().equals(new Locale("he").getLanguage())) ?
                "he" :
                Locale.getDefault().getLanguage();
    }

    public static long getFreeSpaceInBytes() {
        StatFs stat = new StatFs(android.os.Environment.getExternalStorageDirectory().getPath());
        // Both factors are longs, so the product does not overflow int. For example, 1,000,000
        // available blocks of 4096 bytes give 4,096,000,000 bytes.
        long bytesAvailable = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        return bytesAvailable;
    }

    public static long getFreeSpaceInMB() {
        // 1048576 is 1024 × 1024, and integer division truncates: 4,096,000,000 bytes gives 3906
        // MB.
        return getFreeSpaceInBytes() / 1048576L;
    }

    // Returns the first non-loopback IPv4 or IPv6 address, or an empty string.
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Interfaces and addresses are scanned in enumeration order, and the first
            // non-loopback match of the wanted family is returned.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // A colon appears only in IPv6 text forms, so its absence marks IPv4.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // For example, "fe80::1%wlan0" is cut at '%' to "fe80::1" and
                                // returned as "FE80::1".
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including during enumeration, is printed and the method falls through
            // to return an empty string.
            e.printStackTrace();
        }
        return "";
    }

    public static String getImagesFilePath() {
        // Defaults to the non-survey images directory.
        return getImagesFilePath(false);
    }

    public static float getInDP(int px) {
        // The argument is treated as a dp value and scaled by the display density. At density 2.0,
        // an argument of 16 returns 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, TXApp.getAppContext().getResources().getDisplayMetrics());
    }

    public static String getLogFilePath() {
        // Uses internal app storage, unlike the image paths, which live under external files.
        return TXApp.getAppContext().getFilesDir().getPath();
    }

    public static String getNetworkOperatorName() {
        TelephonyManager telephonyManager = ((TelephonyManager) TXApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE));
        return telephonyManager.getNetworkOperatorName();
    }

    /**
     * A URL is built only when the store exists, its pk is non-empty and a user id is found;
     * otherwise the result is an empty string. storePk is assigned inside the condition, so it is
     * set only after store passes the null check. The result is the stored base reports URL
     * followed by fixed path segments with project name, store pk and user id, then a query with
     * language key, platform and both tokens from preferences.
     */
    public static String getOnlineReportUrl(Realm realm, RealmStore store) {
        String deviceOwnerId = RealmUserDao.getUserId(realm);
        String storePk;
        if (store != null && !TextUtils.isEmpty(storePk = store.getPk()) && deviceOwnerId != null) {
            return new StringBuilder().append(RealmProjectPreferencesDao.find(realm).getOnlineReportsUrl()).append("/trax-one/")
                    .append(RealmMetadataDao.getMetadata().getProjectsName())
                    .append("/mobile-reports/store/").append(storePk)
                    .append("/sales-rep/").append(deviceOwnerId)
                    .append("?hidepanel=true").append("&languageKey=").append(getCurrentLocaleLanguageKey())
                    .append("&").append("platform").append("=").append("mobile_android")
                    .append("&authentication_token=").append(preferences.getAuthenticationToken())
                    .append("&refresh_token=").append(preferences.getRefreshToken()).toString();
        }
        return "";
    }

    public static String getVisitSummaryReportUrl(Realm realm, RealmStore store, String sessionUid) {
        // The base URL already ends in a query string, so the session id is joined with '&'.
        String onlineReportUrl = GeneralUtils.getOnlineReportUrl(realm, store);

        // An empty base URL is returned unchanged, so callers still get an empty string when the
        // store or user is missing.
        if (!TextUtils.isEmpty(sessionUid) && !TextUtils.isEmpty(onlineReportUrl)) {
            onlineReportUrl = onlineReportUrl + "&sessionUid=" + sessionUid;
        }
        return onlineReportUrl;
    }

    public static String getVisitSummaryReportUrl(Realm realm, String storeId) {
        // When no store matches the id, the result is an empty string; otherwise the report uses
        // the store's last session id.
        RealmStore store = RealmStoreDao.findById(realm, storeId);
        return store != null ? getVisitSummaryReportUrl(realm, store, store.getLastSessionId()) : "";
    }

    // Below the lower limit the warning is reported once; below the upper limit it is armed again.
    public static boolean isDeviceNearingSpaceLimit() {
        // Worked cycle: at 350 MB with the flag set, the flag is cleared, EXCEEDED is logged and
        // tracked, and the method returns true. A repeat call at 350 MB returns false silently. At
        // 450 MB, WARNING is tracked and the flag is set again. At 700 MB nothing happens.
        long freeSpace = getFreeSpaceInMB();
        // The warning flag gates only this branch. Below 400 MB with the flag cleared, neither
        // branch runs, so the flag stays cleared.
        if (freeSpace < STORAGE_LOWER_LIMIT && preferences.isStorageWarningEnabled()) {
            preferences.setStorageWarningEnabled(false);
            LogsFunctionsK.logDeviceOutOfSpace(freeSpace);
            MixpanelFunctions.trackStorageModeAlert(freeSpace, MixpanelConstants.Mode.EXCEEDED);
            return true;
        } else if (freeSpace >= STORAGE_LOWER_LIMIT && freeSpace < STORAGE_UPPER_LIMIT) {
            MixpanelFunctions.trackStorageModeAlert(freeSpace, MixpanelConstants.Mode.WARNING);
            preferences.setStorageWarningEnabled(true);
        }
        return false;
    }

    // Device is out of space when the available space is less then the storageOutOfSpaceLowerLimit.
    public static boolean isDeviceOutOfSpace() {
        // No flag gates this check. Every call below 300 MB logs, tracks EXCEEDED and returns
        // true. From 300 to 599 MB it tracks WARNING, sets the shared warning flag and returns
        // false; for example, 320 MB falls here.
        long freeSpace = getFreeSpaceInMB();
        if (freeSpace < STORAGE_OUT_OF_SPACE_LOWER_LIMIT) {
            LogsFunctionsK.logDeviceOutOfSpace(freeSpace);
            MixpanelFunctions.trackStorageModeAlert(freeSpace, MixpanelConstants.Mode.EXCEEDED);
            return true;
        } else if (freeSpace < STORAGE_UPPER_LIMIT) {
            MixpanelFunctions.trackStorageModeAlert(freeSpace, MixpanelConstants.Mode.WARNING);
            preferences.setStorageWarningEnabled(true);
        }
        return false;
    }

    public static boolean isDontKeepActivitiesEnabled() {
        // The global setting defaults to 0 when absent, and only a value of exactly 1 counts as
        // enabled.
        return Settings.Global.getInt(TXApp.getAppContext().getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1;
    }

    public static void logout() {
        // Passes false, so no logout analytics event is sent.
        logout(false);
    }

    public static void openTraxInPlayStore(Context context) {
        try {
            // The market: scheme opens a store app if one handles it. If none does, the exception
            // triggers the https fallback; a failure there propagates to the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public static void sendFeedback(Context context) {
        String userName = preferences.getUserName();
        // For example, project "P" and user "U" give the subject "P - feedback from U".
        String subject = String.format("%s - feedback from %s", preferences.getProjectName(), userName);
        String techData = createTechData();
        // A chooser lets the user pick the sending app. The body is the plain text from
        // createTechData.
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                        .setType("text/html")
                        .putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"})
                        .putExtra(Intent.EXTRA_SUBJECT, subject)
                        .putExtra(Intent.EXTRA_TEXT, techData),
                "Send Feedback:"));
    }

    public static void setAnalyticsUser() {
        new MixpanelHandler().setUser();
    }

    public static String getImagesFilePath(boolean forSurvey) {
        // Survey images and regular images use two sibling directories under the external files
        // directory.
        return forSurvey ? TXApp.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/images_display_survey" :
                TXApp.getAppContext().getExternalFilesDir(null).getAbsolutePath() + "/images_display";
    }

    public static void logout(boolean showSignInDialog) {
        Context context = TXApp.getAppContext();
        if (showSignInDialog) {
            // The logout analytics event is sent only when a sign-in dialog is requested.
            MixpanelFunctions.trackLogout();
        }
        // Pause any running upload queue jobs.
        UploadQueueJobExecutor.getUploadQueueJobExecutor().pauseAllJobs();

        // These reads must happen before clearAll below, or the values would be lost. Anything not
        // read here is not written back by this method.
        String userName = preferences.getUserName();
        String lastLoginUserName = preferences.getLastLoginUserName();
        String deepLinkUserName = preferences.getDeepLinkUserName();
        boolean isBlurPreventionOn = preferences.isBlurPreventionEnabled();
        long lastSyncDate = preferences.getLastSyncDate();
        long lastUploadDate = preferences.getLastUploadDate();
        int uploadQueueCount = preferences.getUploadQueueCount();
        String userReportLastTimeStamp = preferences.getUserReportLastTimeStamp();
        String loginUserReportLastTimeStamp = preferences.getLoginUserReportLastTimeStamp();
        boolean isUploadPauses = preferences.isUploadPaused();
        String projectName = preferences.getProjectName();
        Long logglySequenceNum = preferences.getLogglySequenceNumberInc();
        Long clientEventSequenceNum = preferences.getClientEventSequenceNumberInc();
        String logLevel = preferences.getLogLevel();
        boolean isWifiOnly = preferences.isWifiOnly();
        DistanceUnit distanceUnit = preferences.getDistanceUnit();
        VersionData versionData = preferences.getVersionData();
        boolean puzzleModeDisplayed = preferences.getPuzzleModeWalkThroughDisplayed();
        Environment environment = preferences.getEnvironment();
        String serverUrl = preferences.getServerUrl();
        boolean isNewLoginScreenFeatureFlagEnabled = preferences.getNewLoginScreenFeatureFlag();
        String installationUid = preferences.getInstallationUid();
        String lastWhatsNewVersion = preferences.getLastWhatsNewVersion();
        String currentVersion = preferences.getCurrentVersion();
        boolean showBlockingDialogs = preferences.getShowLastVisitData();
        boolean showDistanceField = preferences.getShowDistanceField();
        boolean showComboCompleteSurveyDialog = preferences.getShowComboCompleteSurveyDialog();

        // Delete restored survey session.
        new RestoreSurveyManager(context).delete();
        // The forms directory is removed before preferences are cleared.
        deleteForms(context);

        // Clear all preferences.
        preferences.clearAll();

        preferences.setShowDistanceField(showDistanceField);
        preferences.setShowLastVisitData(showBlockingDialogs);

        // Restore some values.
        preferences.setUserName(userName);
        preferences.setLastLoginUserName(lastLoginUserName);
        preferences.setDeepLinkUserName(deepLinkUserName);
        preferences.setBlurPreventionEnabled(isBlurPreventionOn);
        preferences.setLogglySequenceNumberInc(logglySequenceNum);
        preferences.setClientEventSequenceNumberInc(clientEventSequenceNum);
        preferences.setLogLevel(logLevel);
        preferences.setLastSyncDate(lastSyncDate);
        preferences.setLastUploadDate(lastUploadDate);
        preferences.setUploadQueueCount(uploadQueueCount);
        preferences.setUserReportLastTimeStamp(userReportLastTimeStamp);
        preferences.setLoginUserReportLastTimeStamp(loginUserReportLastTimeStamp);
        preferences.setUploadPaused(isUploadPauses);
        preferences.setWifiOnly(isWifiOnly);
        preferences.setDistanceUnit(distanceUnit);
        preferences.setVersionData(versionData);
        preferences.setEnvironment(environment);
        preferences.setServerUrl(serverUrl);
        preferences.setPuzzleModeWalkThroughDisplayed(puzzleModeDisplayed);
        preferences.setShowComboCompleteSurveyDialog(showComboCompleteSurveyDialog);

        // then other app stuff
        ServiceReports.stop(TXApp.getAppContext(), "enterUnauthorizedMode()");

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // After the restore, authorization is reset: the flag is cleared and each token is set to
        // an empty string. The project-scoped authorization token is blanked using the saved
        // project name before that name is written back.
        preferences.setAuthorized(false);
        preferences.setAuthToken("");
        preferences.setAuthenticationToken("");
        preferences.setRefreshToken("");
        preferences.setAuthorizationToken(projectName, "");
        preferences.setProjectName(projectName);
        preferences.setNewLoginScreenFeatureFlag(isNewLoginScreenFeatureFlagEnabled);
        // The saved installation UID is written back, and the app is then told to refresh its own
        // copy from preferences.
        preferences.setInstallationUid(installationUid);
        ((TXApp) TXApp.getAppContext()).updateInstallationUid();
        // Restore the last what's-new version and the current version.
        preferences.setLastWhatsNewVersion(lastWhatsNewVersion);
        preferences.setCurrentVersion(currentVersion);

        // Update FeatureFlags
        FeatureFlag.INSTANCE.init();

        // Metadata logout and push unregistration run last, after preferences hold the post-logout
        // state.
        RealmMetadataDao.logout();
        // unregister from Push Notifications
        ServiceFcmToken.Companion.unregisterToPushNotifications();
    }
}
