/*
 * Contract for logging events with string or JSON parameters and setting user properties.
 */
package app.ads;

import org.json.JSONObject;

public interface JsonEventSink {
    void logEvent(String name, String params);

    void logEventJson(String category, JSONObject params);

    void setUserProperty(String value);
}
