package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.util.TXLog;

import m.a0;
import m.h0;

import p.c0;
import p.d_2;
import p.k0.a;
import p.k0.j_2;
import p.k0.n_2;
import p.k0.r;

public class SurveyUploadHandler extends RequestHandler<SurveyUploadHandler.UserResponseUploadRequest,Object> {

    public static final String APPLICATION_JSON = "application/json";
    public static final String TAG = "SurveyUploadHandler";
    public String projectName;
    public String surveyUploadMetadata;

    /**
     * surveyUploadMetadata is sent unchanged as the request body, so it must already be JSON text.
     */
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
        // A null response throws here, since toString is called on it.
        TXLog.d(TAG, new StringBuilder("handleResponse").append(o.toString()).toString());
    }


    @Override
    public c0<Object> dispatch(UserResponseUploadRequest request) throws Exception {
        h0 body = h0.a(a0.b(APPLICATION_JSON), surveyUploadMetadata);
        return request.dispatch(projectName,body).m();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface UserResponseUploadRequest {
        /**
         * The path placeholder is "{projects}", plural, and must stay equal to the parameter
         * annotation string "projects".
         */
        @j_2({"Content-Type: application/json"})
        @n_2("{projects}/user-response")
        d_2<Object> dispatch(@r("projects") String projectName, @a h0 body) throws Exception;
    }
}
