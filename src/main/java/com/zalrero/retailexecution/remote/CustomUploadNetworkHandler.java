/*
 * Posts stored JSON bytes to a caller-chosen path under a project through the
 * BaseUploadNetworkHandler hooks. getClientClass names the Retrofit interface, dispatch sends the
 * request synchronously, and handleResponse forwards the body to the callback when one is set.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.BaseUploadNetworkHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CustomUploadNetworkHandler extends BaseUploadNetworkHandler<CustomUploadNetworkHandler.CustomPost, Object> {

  public interface CustomPost {
    @POST("{project}/{path}")
    Call<Object> dispatch( @Path("project") String project,
                           @Path("path") String path,
                           @Body RequestBody requestBody ) throws Exception;
  }

  public CustomUploadNetworkHandler(Context context, byte[] bytes, String project, String path) {
    super(context, bytes, project, path);
  }

  @Override
  public Response<Object> dispatch(CustomPost client) throws Exception {
    // The bytes are sent unchanged with an application/json type and no charset.
    RequestBody body =
        RequestBody.create(MediaType.parse( "application/json" ), bytes);
    // execute blocks the current thread until the response arrives.
    return client.dispatch(project, path, body).execute();
  }

  @Override
  public void handleResponse(Object response) {
    // Without a callback, the response is dropped.
    if (requestHandlerCallback != null) {
      requestHandlerCallback.handleResponse(response);
    }
  }

  @Override
  public Class<CustomPost> getClientClass() {
    return CustomPost.class;
  }

  @Override
  public void handleFailure(String error) {
    // not in use
  }

  @Override
  public void writeInfoToDB(Object data) {
    // not in use
  }
}
