/*
 * Posts a survey user-response document, held as a ready JSON string, to the project's
 * user-response path through the RequestHandler base. dispatch wraps the string as an
 * application/json body and executes the call synchronously. handleResponse and handleFailure only
 * write to the log.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.util.TXLog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class SurveyUploadHandler extends RequestHandler<SurveyUploadHandler.UserResponseUploadRequest,Object> {

    public static final String APPLICATION_JSON = "application/json";
    public static final String TAG = "SurveyUploadHandler";
    public String projectName;
    /**
     * Sent verbatim as the request body, and not parsed or checked here.
     */
    public String surveyUploadMetadata;

    public SurveyUploadHandler(Context context,String projectName,String surveyUploadMetadata) {
        super(context);
        this.surveyUploadMetadata = surveyUploadMetadata;
        this.projectName=projectName;
    }

    @Override
    public Class<UserResponseUploadRequest> getClientClass() {
        return UserResponseUploadRequest.class;
    }

    @Override
    public void handleFailure(String message) {
        TXLog.e(TAG,"handleFailure"+message);
    }

    @Override
    public void handleResponse(Object o) {
        // A null response (empty body) is logged as "null".
        TXLog.d(TAG, new StringBuilder("handleResponse").append(o).toString());
    }


    @Override
    public Response<Object> dispatch(UserResponseUploadRequest request) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), surveyUploadMetadata);
        return request.dispatch(projectName,body).execute();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface UserResponseUploadRequest {
        @Headers({"Content-Type: application/json"})
        @POST("{projects}/user-response")
        Call<Object> dispatch(@Path("projects") String projectName, @Body RequestBody body) throws Exception;
    }
}
