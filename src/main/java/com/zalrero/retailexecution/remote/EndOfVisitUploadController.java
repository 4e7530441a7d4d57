/*
 * Posts end-of-visit feedback JSON for one session of a project through the
 * BaseUploadNetworkHandler hooks. The URL is built from the project and sessionId, and the
 * response is forwarded to the callback when one is set.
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

public class EndOfVisitUploadController extends BaseUploadNetworkHandler<EndOfVisitUploadController.EndOfVisitPost, Object> {

  public interface EndOfVisitPost {

    @POST("{project}/session/{session_id}/end-visit-feedback")
    Call<Object> dispatch(@Path("project") String project,
                          @Path("session_id") String session_id,
                          @Body RequestBody jsonEntity) throws Exception;
  }

  /**
   * Fills the session_id segment of the URL. The urlPath constructor argument only reaches the
   * base class.
   */
  public String sessionId;

  public EndOfVisitUploadController(Context context, byte[] bytes, String projectName, String sessionId, String urlPath) {
    super(context, bytes, projectName, urlPath);
    this.sessionId = sessionId;
  }

  @Override
  public Class<EndOfVisitPost> getClientClass() {
    return EndOfVisitPost.class;
  }

  @Override
  public void handleFailure(String error) {
    // not in use
  }

  @Override
  public void handleResponse(Object response) {
    // With no callback set, the response is dropped.
    if (requestHandlerCallback != null) {
      requestHandlerCallback.handleResponse(response);
    }
  }

  @Override
  public void writeInfoToDB(Object data) {
    // not in use
  }

  @Override
  public Response<Object> dispatch(EndOfVisitPost client) throws Exception {
    // The stored bytes go out unchanged as application/json, and execute blocks the current thread
    // until the server answers.
    RequestBody body =
        RequestBody.create(MediaType.parse( "application/json" ), bytes);
    return client.dispatch(project, sessionId, body).execute();
  }
}
