package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;
import com.zalrero.retailexecution.util.TXLog;

import m.a0;
import m.h0;

import p.c0;
import p.d_2;
import p.k0.a;
import p.k0.j_2;
import p.k0.o_2;
import p.k0.r;

/**
 * Uploads one probe image for a scene. The image bytes, project and upload uid are held by the
 * base class.
 */
public class ProbeUploadNetworkHandler  extends BaseUploadNetworkHandler<ProbeUploadNetworkHandler.ProbePost,Object> {

    /**
     * Kept at 23 characters, the longest tag older Android releases accept for logging.
     */
    public static final String TAG="ProbeUploadNetworkHandl";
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
        // Responses are dropped when no callback has been set.
        if(requestHandlerCallback!=null) {
            requestHandlerCallback.handleResponse(response);
        }
    }

    @Override
    public c0<Object> dispatch(ProbePost request) throws Exception {
        // The held bytes are sent as the whole body under the media type "image".
        h0 body = h0.a(a0.b("image"), bytes);
        return request.dispatch(project,sessionId, sceneUid,body).m();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface ProbePost {
        String BOUNDARY = "+++++";
        /**
         * The names in braces in the path match the strings given to the parameter annotations, so
         * both sides must change together.
         */
        @j_2({
                "Content-Type: multipart/form-data; boundary="+BOUNDARY,
                "Accept: */*",
                "User-Agent: Trax/1.6.0 CFNetwork/758.5.3 Darwin/15.6.0",
                "Accept-Language: en-us",
                "Accept-Encoding: gzip, deflate",
                "Pragma: no-cache",
                "Cache-Control: no-cache"
        })
        @o_2("{project}/session/{session_id}/scene/{scene_uid}/image")
        d_2<Object> dispatch(
                @r("project") String project,@r("session_id") String session,
                @r("scene_uid") String sceneUid,
                @a h0 body
        ) throws Exception;
    }




}
