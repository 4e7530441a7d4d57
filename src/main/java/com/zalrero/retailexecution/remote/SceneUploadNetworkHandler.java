package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;

import m.a0;
import m.h0;

import p.c0;
import p.d_2;
import p.k0.a;
import p.k0.n_2;
import p.k0.r;

/**
 * Creates a scene under a session. Unlike the probe and survey image handlers, it sends JSON and
 * sets no header list.
 */
public class SceneUploadNetworkHandler extends BaseUploadNetworkHandler<SceneUploadNetworkHandler.ScenePost,Object> {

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
        // Without a callback the response is discarded.
        if(requestHandlerCallback!=null) {
            requestHandlerCallback.handleResponse(response);
        }
    }


    @Override
    public c0<Object> dispatch(ScenePost request) throws Exception {
        // The held bytes must already be JSON text, since they go out unchanged under
        // "application/json".
        h0 body = h0.a(a0.b("application/json"), bytes);
        return request.dispatch(project,sessionId, body).m();
    }

    @Override
    public void writeInfoToDB(Object o) {

    }

    public interface ScenePost {
        @n_2("{project}/session/{session_id}/scene")
        d_2<Object> dispatch(@r("project") String project,@r("session_id") String session, @a h0 body) throws Exception;
    }
}
