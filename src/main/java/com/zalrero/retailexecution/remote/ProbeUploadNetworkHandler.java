/*
 * Uploads one scene image by sending raw bytes with PUT to the project/session/scene image path
 * through a Retrofit interface. The base upload handler holds the context, bytes, project and
 * upload id, and this subclass adds the session and scene ids that fill the path. dispatch wraps
 * the bytes in a request body and runs the call synchronously. A parsed response goes to the
 * callback only when one is attached.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;
import com.zalrero.retailexecution.util.TXLog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public class ProbeUploadNetworkHandler  extends BaseUploadNetworkHandler<ProbeUploadNetworkHandler.ProbePost,Object> {

    public static final String TAG="ProbeUploadNetworkHandl";
    /**
     * Path values for dispatch, set only by the constructor and not checked for null.
     */
    public String sessionId;
    public String sceneUid;


    public ProbeUploadNetworkHandler(Context context,byte[] bytes,String project,String sessionId,String sceneUid,String uploadUid ) {
        super(context, bytes, project, uploadUid);
        this.sessionId=sessionId;
        this.sceneUid = sceneUid;
    }

    @Override
    public Class<ProbePost> getClientClass() {
        return ProbePost.class;
    }


    @Override
    public void handleFailure(String error) {
        TXLog.e(TAG,"handleFailure???: "+error);
    }

    @Override
    public void handleResponse(Object response) {
        // The callback is optional, so a response with no listener attached is dropped here.
        if(requestHandlerCallback!=null) {
            requestHandlerCallback.handleResponse(response);
        }
    }

    @Override
    public Response<Object> dispatch(ProbePost request) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("image"), bytes);
        // execute() blocks the calling thread until the server answers, and any exception
        // propagates out of dispatch.
        return request.dispatch(project,sessionId, sceneUid,body).execute();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface ProbePost {
        String BOUNDARY = "+++++";
        @Headers({
                "Content-Type: multipart/form-data; boundary="+BOUNDARY,
                "Accept: */*",
                "User-Agent: Trax/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0",
                "Accept-Language: en-us",
                "Accept-Encoding: gzip, deflate",
                "Pragma: no-cache",
                "Cache-Control: no-cache"
        })
        @PUT("{project}/session/{session_id}/scene/{scene_uid}/image")
        Call<Object> dispatch(
                @Path("project") String project,@Path("session_id") String session,
                @Path("scene_uid") String sceneUid,
                @Body RequestBody body
        ) throws Exception;
    }




}
