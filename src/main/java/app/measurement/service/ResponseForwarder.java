/*
 * Adapts an UploadHandler to the ResponseListener interface by passing each response callback
 * straight to the handler.
 */
package app.measurement.service;

import java.util.List;
import java.util.Map;

public final class ResponseForwarder implements ResponseListener {
    public final UploadHandler handler;

    public ResponseForwarder(UploadHandler uploadHandler) {
        this.handler = uploadHandler;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        // All five arguments pass through unchanged, nulls included.
        this.handler.onResponse(str, i, th, bArr, map);
    }
}
