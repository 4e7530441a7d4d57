package app.measurement.service;

import java.util.List;
import java.util.Map;

/**
 * Handles the response of one measurement upload, as ResponseForwarder hands it on.
 */
public interface UploadHandler {
    void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
