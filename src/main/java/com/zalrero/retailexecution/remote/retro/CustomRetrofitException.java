/*
 * Carries the category and details of a failed request: status code, URL, error body text and
 * message. The Response constructors read the code, URL and error body from the response. The
 * cause constructor leaves those fields null.
 */
package com.zalrero.retailexecution.remote.retro;

import com.zalrero.retailexecution.remote.old.RequestHandler;

import retrofit2.Response;

/**
 * CustomRetrofitException
 * 
 * wrapping retrofit exception with new exception handling
 * 
 */

public class CustomRetrofitException extends RuntimeException {

    public String url;
    public Integer code;
    public final RequestHandler.Kind kind;
    public String errorBody;
    public final String message;

    public CustomRetrofitException(RequestHandler.Kind kind, Response response, String message) {

        this.kind = kind;
        this.message = message;

        if (response != null) {

            this.code = response.raw().code();
            String errorBody = null;
            // The error body is read into a string once; a read failure is printed and leaves
            // errorBody null.
            try {
                if(response.errorBody() != null)
                    errorBody = response.errorBody().string();
            }
            catch (Exception e) {e.printStackTrace();}
            this.errorBody = errorBody;
            this.url = response.raw().request().url().toString();
        }
    }

    public CustomRetrofitException(RequestHandler.Kind kind, String message) {

        this(kind, null, message);
    }

    public CustomRetrofitException(RequestHandler.Kind kind, Throwable throwable) {

        super(throwable);

        this.kind = kind;
        // With a cause and no message, the base class message is the cause's toString(), and that
        // is what getMessage() returns.
        this.message = super.getMessage();
    }

    public CustomRetrofitException(RequestHandler.Kind kind, Response response) {

        // Requires a non-null response, unlike the three-argument form, because the message is
        // read before delegating.
        this(kind, response, response.raw().message());
    }

    public Integer getCode() {

        return code;
    }

    public String getErrorBody() {

        return errorBody;
    }

    public RequestHandler.Kind getKind() {

        return kind;
    }

    @Override
    public String getMessage() {

        return message;
    }

    public String getUrl() {

        return url;
    }

}
