// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The measurement service as the client calls it. */
public interface MeasurementService {
    void retrieveAndUploadBatches(RunnableCallback callback);

    void registerOnMeasurementEventListener(EventHandlerStub listener);

    void performAction(android.os.Bundle bundle, ResultHolder result, long timestamp);

    void getMaxUserProperties(String origin, ResultHolder result);

    void onActivityCreatedByScionActivityInfo(ActivityInfo activity, android.os.Bundle savedState, long timestamp);

    void onActivitySaveInstanceStateByScionActivityInfo(ActivityInfo activity, ResultHolder result, long timestamp);

    void getGmpAppId(ResultHolder result);

    void generateEventId(ResultHolder result);

    void getCachedAppInstanceId(ResultHolder result);

    void getCurrentScreenClass(ResultHolder result);

    void getCurrentScreenName(ResultHolder result);
}
