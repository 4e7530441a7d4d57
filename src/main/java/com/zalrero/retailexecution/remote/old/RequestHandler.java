/*
 * Runs one Retrofit request per handler and routes the outcome to subclass hooks. executeBlocking
 * builds a client for a URL prefix and project, then calls dispatch. On a 2xx response it runs
 * writeInfoToDB and then handleResponse. On any failure it calls handleFailure(String) and stores
 * a CustomRetrofitException. Callers read the last outcome through getException and getResponse
 * after the call returns.
 */
package com.zalrero.retailexecution.remote.old;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrero.retailexecution.logging.LogsFunctions;
import com.zalrero.retailexecution.model.auth.RealmProject;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;

import retrofit2.Response;

/**
 *
 * RequestHandler
 *
 * The main functionality to upload the server.
 *
 */
public abstract class RequestHandler<TClient, TResult> {

    public Context mContext;

    /**
     * Failure categories stored on CustomRetrofitException; in this class a null response or any
     * thrown error is tagged NETWORK, and a non-2xx response is tagged HTTP.
     */
    public enum Kind {
        NETWORK,
        CONVERSION,
        HTTP,
        UNEXPECTED
    }


    /**
     * Holds the last failure, or null after a fully handled success; it is not cleared when a new
     * request starts, only when one succeeds.
     */
    public CustomRetrofitException exception;
    /**
     * Holds the last value returned by dispatch; it is reassigned only when dispatch returns, so a
     * throw leaves the previous value in place.
     */
    public Response<TResult> response;

    public Preferences preferences;


    public RequestHandler(Context context) {

        exception = null;
        response = null;

        preferences = new Preferences();

        mContext = context;
    }

    public abstract Class<TClient> getClientClass();

    /**
     * Performs the call on the built client; returning null is treated as a failure, and any throw
     * is caught by executeBlocking.
     */
    public abstract Response<TResult> dispatch(TClient client) throws Exception;

    public abstract void handleResponse(TResult response);

    public abstract void handleFailure(String failureMsg);

    public abstract void writeInfoToDB(TResult response);

    public void execute() {

        // Queues the blocking call on the shared serial executor, so requests from all handlers
        // run one at a time in submission order; the returned body is discarded, so results reach
        // only the hooks and fields.
        AsyncTask.SERIAL_EXECUTOR.execute(this::executeBlocking);
    }

    /**
     * Executes request (for the project name taken from {@link Preferences}) synchronously and
     * processes the result.
     */
    public TResult executeBlocking() {

        return executeBlocking(null, true);
    }

    public Throwable getException() {

        return exception;
    }

    public Response<TResult> getResponse() {

        return response;
    }


    /**
     * Overridable hook; the default passes its two arguments to RetroUtils in reverse order,
     * project first.
     */
    public String getUrlPrefix(String url, String projectName) {

        return RetroUtils.getMobileUrlPrefix(projectName, url);
    }

    /**
     * Executes request against custom the given <tt>apiUrl</tt> synchronously and processes the result.
     */
    public TResult executeBlocking(String apiUrl, String projectName) {

        return executeBlocking(apiUrl, true, projectName);
    }

    /**
     * Executes request against custom the given <tt>apiUrl</tt> synchronously and processes the result.
     */
    public TResult executeBlocking(String apiUrl, boolean reloadMetadata) {

        return executeBlocking(apiUrl, reloadMetadata, preferences.getProjectName());
    }

    /**
     * Returns the body only when response.isSuccessful() is true and both writeInfoToDB and handleResponse
     * complete. It returns null in every other case: a null response, any other response, a thrown
     * exception, or a failure while handling the body. Each of those cases sets exception.
     */
    private TResult executeBlocking(String apiUrl, boolean reloadMetadata, String projectName) {

        try {
            // Client creation sits inside the try, so a failure building the prefix or client is
            // reported through handleFailure(Throwable) like a failed call.
            String urlPrefix = getUrlPrefix(apiUrl, projectName);
            TClient client = RetroUtils.INSTANCE.client(getClientClass(), urlPrefix, reloadMetadata, projectName);

            TXLog.i(this.getClass().getSimpleName(), "Uploading... " + getClientClass().getSimpleName());

            response = dispatch(client);

            if (response == null) {
                TXLog.i(this.getClass().getSimpleName(), "Uploading failed, null result");
                handleFailure();
                return null;

            } else if (response.isSuccessful()) {

                TXLog.i(this.getClass().getSimpleName(), "Uploading successful!");
                return onCallResponse(response.body(), projectName);
            }

            else {

                TXLog.i(this.getClass().getSimpleName(), "Uploading failed");
                handleFailure(response, reloadMetadata);
            }

        } catch (Throwable throwable) {

            TXLog.i(this.getClass().getSimpleName(), "Uploading failed, exception thrown");
            handleFailure(throwable);
        }

        return null;
    }


    /**
     * writeInfoToDB must finish before handleResponse runs. An exception from either is logged
     * against the project and recorded as a NETWORK failure, and the method then returns null.
     */
    private TResult onCallResponse(TResult responseBody, String projectName) {

        try {

            // handle response, can throw exception that will be wrapped into handleFailure()
            writeInfoToDB(responseBody);
            handleResponse(responseBody);
            exception = null;

            return responseBody;

        } catch (Throwable e) {

            LogsFunctions.logFailedRequest(String.format("failed to handle response: %s | %s",
                    e.getMessage(), this.getClientClass().getSimpleName()), projectName);

            handleFailure(e);
        }

        return null;
    }

    private void handleFailure(Response<TResult> response, boolean reloadMetadata) {

        TXLog.e(getClientClass().getName(),
                String.format("Exception while requesting server: %s", response.toString()));

        // The subclass callback runs before exception is replaced, so getException() called inside
        // it still returns the previous value.
        handleFailure(String.format("Exception while requesting server: %s", response.raw().message()));
        exception = new CustomRetrofitException(Kind.HTTP, response);

        checkMobileServerUrl(response, reloadMetadata);
    }

    private void handleFailure(Throwable t) {

        TXLog.e(getClass().getName(),
                String.format("Exception while requesting server: %s", t.getMessage()));

        t.printStackTrace();

        handleFailure(String.format("Exception while requesting server: %s", t.getMessage()));
        // Any Throwable, including one from the response hooks, is stored as NETWORK with the
        // throwable as its cause.
        exception = new CustomRetrofitException(Kind.NETWORK, t);
    }


    private void handleFailure() {

        TXLog.e(getClientClass().getName(),
                String.format("Exception while requesting server: %s", "server response in null"));

        handleFailure(String.format("Exception while requesting server: %s", "server response in null"));
        exception = new CustomRetrofitException(Kind.NETWORK, "server response in null");
    }

    private void checkMobileServerUrl(Response<TResult> response, boolean reloadMetadata) {

        // Only a 404 on a call that allowed metadata reload is checked. A match between the
        // request URL and the start of the stored project's server URL, compared
        // case-insensitively, is logged; a missing project or an empty server URL skips the log.
        if (reloadMetadata && response.raw().code() == 404) {

            String urlPrefix = response.raw().request().url().toString();

            RealmProject project = preferences.getProject();

            if (project != null) {

                String serverUrl = project.getServerUrl();

                if (!TextUtils.isEmpty(serverUrl) && urlPrefix.toLowerCase().startsWith(serverUrl.toLowerCase())) {

                    LogsFunctions.logMobileServerUrlNotFound(urlPrefix);
                }
            }
        }
    }

    public static String getApiVersion() {

        return RetroUtils.getApiVersion();
    }
}
