package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.model.dao.RealmUserDao;
import com.zalrero.retailexecution.model.report.ReportsData;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.FileUtils;
import com.zalrero.retailexecution.util.InputStreamFile;
import com.zalrero.retailexecution.util.Preferences;

import d.r.a.c.e_2;
import d.r.a.c.h_2;

import g.b.e0.b_2;
import g.b.s;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import m.a0;
import m.h0;

import org.json.JSONException;
import org.json.JSONObject;

import p.k0.a;
import p.k0.j_2;
import p.k0.n_2;
import p.k0.r;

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
        @j_2({"Content-Type: application/json; charset=utf-8"})
        @n_2("{project}/report-type/{reportType}/reports")
        s<ReportsData> dispatch(@r("project") String project, @r("reportType") int reportType, @a h0 body);
    }

    public Class<ReportsRequest> getClientClass() {
        return ReportsRequest.class;
    }

    /**
     * The fields set here are read again when the chain runs, not when it is built, so one
     * instance should serve one call at a time.
     */
    public s<ReportsData> getReports(Context context, int reportType, Map<String, String> reportParameters) {
        this.reportParameters = reportParameters;
        mContext = context;
        mReportType = reportType;
        mUserID = RealmUserDao.getUserId();
        projectName = new Preferences().getProjectName();

        JSONObject jsonObject;
        h0 body;
        try {
            jsonObject = getBody();
            body = h0.a(a0.b(APPLICATION_JSON), jsonObject.toString());
        } catch (Exception e) {
            LogsFunctions.logException(e, StoreReportHandler.class.getSimpleName());
            return s.a((ReportsData) null);
        }
        ReportsRequest client = RetroUtils.INSTANCE.client(ReportsRequest.class);
        return s.a(true)
                .a(b_2.c())
                .a((ignore) -> client.dispatch(projectName, mReportType, body))
                .a((data) -> {
                    // An empty result skips all file work and is passed on as received.
                    if (!data.isEmpty())
                        return handleResponseReportData(data);
                    return s.a(data);
                });

    }

    private s<ReportsData> handleResponseReportData(ReportsData data) {
        String dirPath = FileUtils.getReportsDirName() + "/" + mReportType;
        // The directory must exist before acquireFile lists it, because list() yields null for a
        // missing directory.
        if (!new File(dirPath).exists()) {
            new File(dirPath).mkdirs();
        }
        // Makes sure the html, css and js parts of the report are stored locally before pointing at the html file
        return s.a(acquireFile(dirPath, data.getReportComponents().getHtml()), acquireFile(dirPath, data.getReportComponents().getCss())
                , acquireFile(dirPath, data.getReportComponents().getJs()), new e_2(data))
                .b((resources) -> {
                    // The path points at the stored html file. For example, an html url ending
                    // "a/report.html" with report type 3 gives the reports dir, then
                    // "/3/report.html".
                    data.setFilePath(dirPath.concat("/").concat(getFileNameFromUrl(data.getReportComponents().getHtml())));
                    return data;
                });

    }

    private s<Boolean> acquireFile(String dirPath, String fileUrl) {
        // Only the file name is compared, so a file already stored under that name is reused and
        // not fetched again.
        List<String> reportsList = Arrays.asList(new File(dirPath).list());
        String[] splittedUrl = fileUrl.split("/");
        String fileName = splittedUrl[splittedUrl.length - 1];
        if (!reportsList.contains(fileName)) {
            return downloadFile(fileUrl, dirPath);
        }

        return s.a(true);
    }

    private s<Boolean> downloadFile(String url, String fileDir) {
        String fileName = getFileNameFromUrl(url);
        String baseUrl = getBaseUrl(url);
        String filePath = fileDir.concat("/").concat(fileName);

        return s.a(true)
                .a(b_2.c())
                .a(new h_2(fileName, baseUrl))
                .b((s) -> {
                    new InputStreamFile(s.a(), new File(filePath)).save();
                    return true;
                });

    }

    private String getFileWithSuffixInDirectory(String dirPath, String suffix){
        String pattern = "\\.";
        File[] files = new File(dirPath).listFiles();
        if(files!=null) {
            for (File file : files) {
                String[] temp = file.getName().split(pattern);
                if(temp.length>0 && temp[temp.length-1].toLowerCase().equals(suffix))
                    return file.getPath();
            }
        }
        return "";
        }

    private String getBaseUrl(String url) {
        // Keeps everything up to and including the last slash, so "a/b/report.css" gives "a/b/".
        // With no slash the result is empty.
        return url.substring(0, url.lastIndexOf('/') + 1);
    }

    private String getFileNameFromUrl(String url) {
        // split drops trailing empty strings, so "a/b/" yields "b" rather than an empty name.
        String[] splittedUrl = url.split("/");
        return splittedUrl[splittedUrl.length - 1];
    }

    private JSONObject getBody() throws JSONException {
        JSONObject root = new JSONObject();

        // report_type and user_id go in first, and a caller entry with either key is skipped, so
        // callers cannot override them. For example, type 3, user "42" and params {user_id: "7",
        // store_uid: "x"} give {report_type: 3, user_id: 42, store_uid: "x"}.
        root.put(REPORT_TYPE, mReportType);
        root.put(USER_ID, Integer.parseInt(mUserID));

        for(Map.Entry<String, String> entry : reportParameters.entrySet())
            if (!root.has(entry.getKey())) {
                root.put(entry.getKey(), entry.getValue());
            }
        return root;
    }
}
