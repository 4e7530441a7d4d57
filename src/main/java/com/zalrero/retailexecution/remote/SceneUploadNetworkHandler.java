/*
 * Creates a scene within a session by sending a payload, already serialized to bytes, with POST to
 * the project/session scene path. The base upload handler keeps the bytes and project, and this
 * subclass adds the session id. dispatch sends the call synchronously, and the response is
 * forwarded to the callback only if one is attached.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class SceneUploadNetworkHandler extends BaseUploadNetworkHandler<SceneUploadNetworkHandler.ScenePost,Object> {

    /**
     * Fills the session_id path segment, while the project segment comes from the base class
     * field.
     */
    public String sessionId;

    public SceneUploadNetworkHandler(Context context, byte[] bytes,String project, String sessionId,String uploadUid ) {
        super(context, bytes, project, uploadUid);
        this.sessionId = sessionId;

    }

    @Override
    public Class<ScenePost> getClientClass() {
        return ScenePost.class;
    }

    @Override
    public void handleFailure(String error) {

    }

    @Override
    public void handleResponse(Object response) {
        if(requestHandlerCallback!=null) {
            requestHandlerCallback.handleResponse(response);
        }
    }


    @Override
    public Response<Object> dispatch(ScenePost request) throws Exception {
        // The bytes are sent as they are with an application/json media type, and nothing here
        // checks that they hold JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bytes);
        return request.dispatch(project,sessionId, body).execute();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface ScenePost {
        @POST("{project}/session/{session_id}/scene")
        Call<Object> dispatch(@Path("project") String project,@Path("session_id") String session, @Body RequestBody body) throws Exception;
    }
}
