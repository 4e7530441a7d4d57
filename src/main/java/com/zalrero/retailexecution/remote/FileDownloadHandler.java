/*
 * Downloads one file with a GET and writes its body to a local path. getUrlPrefix ignores its
 * project and url arguments and returns baseUrl, so the request goes to the base URL given here.
 * dispatch then requests urlPath, and handleResponse streams the body into filePathToSave.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.remote.old.RequestHandler;
import com.zalrero.retailexecution.util.InputStreamFile;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public class FileDownloadHandler extends RequestHandler<FileDownloadHandler.FileDownloadRequest, ResponseBody> {

  public String baseUrl;
  public String urlPath;
  public String filePathToSave;

  public FileDownloadHandler(Context context, String baseUrl, String urlPath, String filePathToSave) {
    super(context);
    this.urlPath = urlPath;
    this.filePathToSave = filePathToSave;
    this.baseUrl = baseUrl;
  }


  @Override
  public Class<FileDownloadRequest> getClientClass() {
    return FileDownloadRequest.class;
  }

  @Override
  public String getUrlPrefix(String projectName, String url) {
    return baseUrl;
  }

  @Override
  public void handleFailure(String error) {
    // Download errors are only logged, and the target file is not touched here.
    LogsFunctions.logFileDownloadError(error);
  }

  @Override
  public void handleResponse(ResponseBody response) {
    try {
      // A failed save is rethrown, so executeBlocking reports it through handleFailure and
      // getException.
      new InputStreamFile(response.byteStream(), new File(filePathToSave)).save();
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  @Override
  public void writeInfoToDB(ResponseBody data) {
    // not in use
  }

  @Override
  public Response<ResponseBody> dispatch(FileDownloadRequest client) throws Exception {
    // urlPath fills the {path} segment, which is resolved against baseUrl; execute blocks the
    // current thread.
    return client.dispatch(urlPath).execute();
  }

  public interface FileDownloadRequest {
    /**
     * Streaming stops Retrofit from buffering the whole body in memory, so handleResponse reads
     * the byte stream straight from the connection.
     */
    @Streaming
    @GET("{path}")
    Call<ResponseBody> dispatch(@Path("path") String path) throws Exception;
  }
}
