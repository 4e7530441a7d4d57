/*
 * Registers the device's push token with the backend. dispatch builds a JSON body with the
 * installation id, the app's package name, the token and a fixed platform value. It then posts
 * this synchronously to registerDeviceForPush under the current project, and getClientClass names
 * the Retrofit interface for the RequestHandler base.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.common.login.LoginConstants;
import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.util.PersistenceParamsManager;
import com.zalrero.retailexecution.util.Preferences;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class FcmRegistrationRequestHandler extends RequestHandler<FcmRegistrationRequestHandler.FcmRegistrationRequest, Object> {

  /**
   * Sent as device_push_token, and set once in the constructor.
   */
  public String devicePushToken;

  public FcmRegistrationRequestHandler(Context context, String devicePushToken) {
    super(context);
    // the message is built but not used
    new StringBuilder("FcmRegistrationRequestHandler: ").append(devicePushToken).toString();
    this.mContext = context;
    this.devicePushToken = devicePushToken;
  }

  @Override
  public Class<FcmRegistrationRequestHandler.FcmRegistrationRequest> getClientClass() {
    return FcmRegistrationRequestHandler.FcmRegistrationRequest.class;
  }

  @Override
  public void handleFailure(String error) {
    new StringBuilder("fcm failure: ").append(error).toString();
  }

  @Override
  public void handleResponse(Object response) {
    new StringBuilder("fcm response: ").append(response.toString()).toString();
  }

  @Override
  public void writeInfoToDB(Object data) {
    // not in use
  }

  @Override
  public Response<Object> dispatch(FcmRegistrationRequestHandler.FcmRegistrationRequest client) throws Exception {
    JsonObject json = new JsonObject();
    // The installation id is read at send time from persisted params, under the key given by
    // LoginConstants.
    json.addProperty("installation_id", PersistenceParamsManager.getPersistenceParams(LoginConstants.getINSTALLATION_UID()));
    json.addProperty("package_id", mContext.getPackageName());
    json.addProperty("device_push_token", devicePushToken);
    json.addProperty("platform", "mobile_android");
    // OkHttp encodes a String body as UTF-8 when the media type names no charset.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
    // The project name is read from a new Preferences object at send time, so the most recently
    // stored project is used. execute blocks until the server answers.
    return client.dispatch(new Preferences().getProjectName(), body).execute();
  }

  /**
   * Retrofit POST whose project segment comes from Preferences and whose body is the JSON built in
   * dispatch.
   */
  public interface FcmRegistrationRequest {
    @POST("{project}/registerDeviceForPush")
    Call<Object> dispatch(
        @Path("project") String project,
        @Body RequestBody body
    ) throws Exception;
  }
}
