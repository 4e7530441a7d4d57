package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero;

import android.content.Context;

import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.remote.old.RequestHandlerCallback;

/**
 * Request handler that carries an upload payload, its endpoint path and project name. The
 * constructor leaves requestHandlerCallback null: UploadItemController.uploadFile assigns it.
 */
public abstract class BaseUploadNetworkHandler<T, P> extends RequestHandler<T, P> {

    public byte[] bytes;
    public String path;
    public String project;
    public RequestHandlerCallback<Object> requestHandlerCallback;

    public BaseUploadNetworkHandler(Context context, byte[] bytes, String path, String project) {
        super(context);
        this.bytes = bytes;
        this.path = path;
        this.project = project;
    }
}
