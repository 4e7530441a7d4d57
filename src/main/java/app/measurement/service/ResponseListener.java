package app.measurement.service;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of one measurement upload: the URL, status code, failure if any, body and
 * response headers.
 */
public interface ResponseListener {
    void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
