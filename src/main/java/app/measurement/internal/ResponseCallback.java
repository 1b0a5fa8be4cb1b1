/*
 * Callback that receives an app id, status, error, response body and headers.
 */
package app.measurement.internal;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
