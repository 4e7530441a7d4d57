/*
 * Posts price data as JSON for one session of a project through the BaseUploadNetworkHandler
 * hooks. getClientClass names the Retrofit interface, dispatch sends the stored bytes
 * synchronously, and handleResponse passes the result to the callback if one is set.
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

public class PriceUploadNetworkHandler extends BaseUploadNetworkHandler<PriceUploadNetworkHandler.PricePost, Object> {

  public interface PricePost {
    @POST("{project}/session/{session_id}/price")
    Call<Object> dispatch( @Path("project") String project,
                           @Path("session_id") String sessionId,
                           @Body RequestBody requestBody) throws Exception;
  }

  /**
   * Fills the session_id segment of the price URL. The urlPath constructor argument goes only to
   * the base class.
   */
  public String sessionId;

  public PriceUploadNetworkHandler(Context context, byte[] bytes, String project, String sessionId, String urlPath) {
    super(context, bytes, project, urlPath);
    this.sessionId = sessionId;
  }

  @Override
  public Class<PricePost> getClientClass() {
    return PricePost.class;
  }

  @Override
  public void handleFailure(String error) {
    // not in use
  }

  @Override
  public void handleResponse(Object response) {
    // Responses are dropped when no callback is set.
    if (requestHandlerCallback != null) {
      requestHandlerCallback.handleResponse(response);
    }
  }

  @Override
  public void writeInfoToDB(Object data) {
    // not in use
  }

  @Override
  public Response<Object> dispatch(PricePost client) throws Exception {
    // The bytes go out unchanged as application/json with no charset, and execute blocks the
    // current thread.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), bytes);
    return client.dispatch(project, sessionId, body).execute();
  }
}
