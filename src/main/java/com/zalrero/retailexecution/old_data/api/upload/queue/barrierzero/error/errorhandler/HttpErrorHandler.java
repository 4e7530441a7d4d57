/*
 * Decides the action for HTTP failures: a status code in the fatal list gives up the upload, and
 * any other code, including a missing one, reschedules it.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.errorhandler;

import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.error.UploadItemErrorAction;
import com.zalrero.retailexecution.remote.retro.CustomRetrofitException;

public class HttpErrorHandler extends UploadItemErrorHandler {

    public static final int UNKNOWN_ERROR = -1;
    /**
     * The list is public and can be changed at run time, so isFatalError reads whatever it holds
     * at the moment of the call.
     */
    public static int[] fatalStatusCode = new int[]{400, 413, 403, 404, 409};

    public HttpErrorHandler(CustomRetrofitException retrofitError) {
        super(retrofitError);
    }

    private int getHttpError() {
        // A null code becomes -1, which matches no fatal entry and therefore leads to a
        // reschedule.
        return this.retrofitError.getCode() != null ? this.retrofitError.getCode() : UNKNOWN_ERROR;
    }

    /**
     * Linear search of the list: 409 is found at index 4 and returns true, while 500 is never
     * found and returns false.
     */
    public static boolean isFatalError(int error) {
        int errorIndex = -1;

        if (fatalStatusCode != null) {
            for (int i = 0; i < fatalStatusCode.length; i++) {
                if (error == fatalStatusCode[i]) {
                    errorIndex = i;
                    break;
                }
            }
        }

        return errorIndex != -1;
    }

    @Override
    public UploadItemErrorAction getNextAction() {
        if (isFatalError(getHttpError())) {
            return UploadItemErrorAction.GIVE_UP_UPLOAD;
        }

        return UploadItemErrorAction.RESCHEDULE_UPLOAD;
    }
}
