/*
 * Declares the calls a measurement client exposes: reading the timestamp, app instance id, current
 * screen name and class, and app id; logging events with Bundle parameters; reading and setting
 * user and conditional properties; setting default event parameters; and setting session durations
 * given as strings.
 */
package app.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementInterface {

    long getTimestamp();

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    void logEvent(String namespace, String eventName, Bundle params);

    List getConditionalUserProperties(String namespace, String prefix);

    int getMaxUserProperties(String origin);

    Map getUserProperties(String namespace, String prefix, boolean includeInternal);

    void setUserProperty(String namespace, String name, Bundle value);

    void setDefaultEventParameters(Bundle parameters);

    void setMinimumSessionDuration(String minDuration);

    void setSessionTimeoutDuration(String timeoutDuration);
}
