/*
 * Fetches reports of one type for the current user and makes sure each report's html, css and js
 * files are on disk before returning the data. getReports records its arguments in fields, builds
 * a JSON body and posts it on the io scheduler. A non-empty result then goes through
 * handleResponseReportData, which downloads any missing component into a per-type folder and sets
 * the html file path. The helpers read fields that getReports sets, so getReports must run first,
 * and each call overwrites them.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.report.ReportsData;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.InputStreamFile;
import com.zalrero.retailexecution.util.Preferences;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class StoreReportHandler {

    public static final String USER_ID = "user_id";
    public static final String SESSION_UID = "session_uid";
    public static final String STORE_UID = "store_uid";
    public static final String REPORT_TYPE = "report_type";

    public static final String APPLICATION_JSON = "application/json";

    public String mUserID;
    public Map<String, String> reportParameters;
    public String projectName;
    public int mReportType;
    public Context mContext;

    public interface ReportsRequest {
        @Headers({"Content-Type: application/json; charset=utf-8"})
        @POST("{project}/report-type/{reportType}/reports")
        Single<ReportsData> dispatch(@Path("project") String project, @Path("reportType") int reportType, @Body RequestBody body);
    }

    public Class<ReportsRequest> getClientClass() {
        return ReportsRequest.class;
    }

    /**
     * Errors while building the body, including a non-numeric user id, come back as an errored
     * Single and are not thrown.
     */
    public Single<ReportsData> getReports(Context context, int reportType, Map<String, String> reportParameters) {
        this.reportParameters = reportParameters;
        mContext = context;
        mReportType = reportType;
        mUserID = RealmUserDao.getUserId();
        projectName = new Preferences().getProjectName();

        JSONObject jsonObject;
        RequestBody body;
        try {
            jsonObject = getBody();
            body = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsonObject.toString());
        } catch (Exception e) {
            LogsFunctions.logException(e, StoreReportHandler.class.getSimpleName());
            return Single.error(e);
        }
        ReportsRequest client = RetroUtils.INSTANCE.client(ReportsRequest.class);
        // Starting from Single.just on the io scheduler delays the request until subscription and
        // keeps it off the calling thread.
        return Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap((ignore) -> client.dispatch(projectName, mReportType, body))
                .flatMap((data) -> {
                    // An empty result skips downloading, and no file path is set on it.
                    if (!data.isEmpty())
                        return handleResponseReportData(data);
                    return Single.just(data);
                });

    }

    private Single<ReportsData> handleResponseReportData(ReportsData data) {
        // Files are grouped per report type, so with type 3 they go under the reports folder plus
        // /3.
        String dirPath = FileUtils.getReportsDirName() + "/" + mReportType;
        if (!new File(dirPath).exists()) {
            new File(dirPath).mkdirs();
        }
        // Makes sure the html, css and js parts of the report are stored locally before pointing at the html file
        return Single.zip(acquireFile(dirPath, data.getReportComponents().getHtml()), acquireFile(dirPath, data.getReportComponents().getCss())
                , acquireFile(dirPath, data.getReportComponents().getJs()), (html, css, js) -> data)
                .map((resources) -> {
                    // zip emits only after all three acquisitions succeed, and if any fails the
                    // whole Single errors before this path is set.
                    data.setFilePath(dirPath.concat("/").concat(getFileNameFromUrl(data.getReportComponents().getHtml())));
                    return data;
                });

    }

    private Single<Boolean> acquireFile(String dirPath, String fileUrl) {
        // Presence is judged by file name alone, so an existing file with the same name is reused
        // and not downloaded again.
        List<String> reportsList = Arrays.asList(new File(dirPath).list());
        String[] splittedUrl = fileUrl.split("/");
        String fileName = splittedUrl[splittedUrl.length - 1];
        if (!reportsList.contains(fileName)) {
            return downloadFile(fileUrl, dirPath);
        }

        return Single.just(true);
    }

    /**
     * A URL such as x/y/page.html gives the file name page.html and the base x/y/, and the body is
     * saved to fileDir/page.html.
     */
    private Single<Boolean> downloadFile(String url, String fileDir) {
        String fileName = getFileNameFromUrl(url);
        String baseUrl = getBaseUrl(url);
        String filePath = fileDir.concat("/").concat(fileName);

        return Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap((ignore) -> FileHandler.get(fileName, baseUrl))
                .map((s) -> {
                    new InputStreamFile(s.byteStream(), new File(filePath)).save();
                    return true;
                });

    }

    private String getFileWithSuffixInDirectory(String dirPath, String suffix){
        String pattern = "\\.";
        File[] files = new File(dirPath).listFiles();
        if(files!=null) {
            for (File file : files) {
                String[] temp = file.getName().split(pattern);
                // Compares the text after the last dot, lower-cased, so Report.HTML matches the
                // suffix html; the suffix must be lower-case and have no dot. Returns the first
                // match in listing order, or an empty string if none matches or the folder can't
                // be listed.
                if(temp.length>0 && temp[temp.length-1].toLowerCase().equals(suffix))
                    return file.getPath();
            }
        }
        return "";
        }

    private String getBaseUrl(String url) {
        // Keeps everything up to and including the last slash, and a URL with no slash gives an
        // empty string because lastIndexOf returns -1.
        return url.substring(0, url.lastIndexOf('/') + 1);
    }

    private String getFileNameFromUrl(String url) {
        String[] splittedUrl = url.split("/");
        return splittedUrl[splittedUrl.length - 1];
    }

    private JSONObject getBody() throws JSONException {
        JSONObject root = new JSONObject();

        root.put(REPORT_TYPE, mReportType);
        root.put(USER_ID, Integer.parseInt(mUserID));

        // The fixed keys are written first and has() skips any parameter with the same key, so
        // callers can't override report_type or user_id.
        for(Map.Entry<String, String> entry : reportParameters.entrySet())
            if (!root.has(entry.getKey())) {
                root.put(entry.getKey(), entry.getValue());
            }
        return root;
    }
}
