/*
 * Uploads one questionnaire image for a session and picks one of two POST endpoints. One endpoint
 * is keyed by session and questionnaire, and the other also places the questionnaire under a
 * related scene. The constructor turns a null or empty scene id into an empty string, and dispatch
 * uses that emptiness to choose the overload before running the call synchronously. A parsed
 * response goes to the callback only when one is attached.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;
import android.text.TextUtils;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class SurveyImageUploadNetworkHandler extends BaseUploadNetworkHandler<SurveyImageUploadNetworkHandler.SurveyImagePost, Object> {

    public String sessionId;
    public String questionnaireUid;
    public String relatedSceneUid;


    public SurveyImageUploadNetworkHandler(Context context, byte[] bytes, String project, String sessionId, String questionnaireUid, String uploadUid, String relatedSceneId) {
        super(context, bytes, project, uploadUid);
        this.sessionId = sessionId;
        this.questionnaireUid = questionnaireUid;
        // Turning null into an empty string means dispatch needs a single isEmpty test, so a null
        // scene id selects the questionnaire-only endpoint.
        this.relatedSceneUid = TextUtils.isEmpty(relatedSceneId) ? "" : relatedSceneId;
    }

    @Override
    public Class<SurveyImagePost> getClientClass() {
        return SurveyImagePost.class;
    }

    @Override
    public void handleFailure(String error) {

    }

    @Override
    public void handleResponse(Object response) {
        if (requestHandlerCallback != null) {
            requestHandlerCallback.handleResponse(response);
        }
    }


    @Override
    public Response<Object> dispatch(SurveyImagePost request) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("image"), bytes);
        // With no related scene the shorter path is used; otherwise the scene_uid segment is
        // filled and the image is tied to that scene.
        if (TextUtils.isEmpty(relatedSceneUid))
            return request.dispatch(project, sessionId, questionnaireUid, body).execute();
        return request.dispatch(project, sessionId, questionnaireUid, relatedSceneUid, body).execute();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface SurveyImagePost {
        /**
         * BOUNDARY stays a constant so that it can be joined into the header value inside the
         * annotation.
         */
        String BOUNDARY = "+++++";
        @Headers({
                "Content-Type: multipart/form-data; boundary=" + BOUNDARY,
                "Accept: */*",
                "User-Agent: Trax/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0",
                "Accept-Language: en-us",
                "Accept-Encoding: gzip, deflate",
                "Pragma: no-cache",
                "Cache-Control: no-cache"
        })
        @POST("{project}/session/{session_id}/questionnaire/{questionnaire_uid}/questionnaire_image")
        Call<Object> dispatch(
                @Path("project") String project,
                @Path("session_id") String session,
                @Path("questionnaire_uid") String questionnaire,
                @Body RequestBody body
        ) throws Exception;

        @Headers({
                "Content-Type: multipart/form-data; boundary=" + BOUNDARY,
                "Accept: */*",
                "User-Agent: Trax/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0",
                "Accept-Language: en-us",
                "Accept-Encoding: gzip, deflate",
                "Pragma: no-cache",
                "Cache-Control: no-cache"
        })
        @POST("{project}/session/{session_id}/scene/{scene_uid}/questionnaire/{questionnaire_uid}/questionnaire_image")
        Call<Object> dispatch(
                @Path("project") String project,
                @Path("session_id") String session,
                @Path("questionnaire_uid") String questionnaire,
                @Path("scene_uid") String scene,
                @Body RequestBody body
        ) throws Exception;

    }
}
