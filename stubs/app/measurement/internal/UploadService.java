// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The remote measurement service, as its binder proxy calls it. */
public interface UploadService {
    void uploadBatch(AppMetadata data, BatchDeliveryCallback requestParams, UploadCallback callback);

    void resetData(AppMetadata data);

    void startUpload(AppMetadata data);

    void registerApp(AppMetadata data);

    void setDefaultParams(android.os.Bundle requestParams, AppMetadata metadata);

    void logAppEvent(long timestamp, String requestType, String event, String params) throws android.os.RemoteException;

    void unregisterApp(AppMetadata data);

    void registerTriggerUris(AppMetadata data, android.os.Bundle params, TriggerUrisCallback callback);

    void setConsentParams(AppMetadata data, ConsentParcel params);

    void storeEvent(EventRecord event, AppMetadata data);

    void storeUserAttribute(UserAttribute data, AppMetadata metadata);

    void beginSession(AppMetadata data);

    void storeConditionalProperty(ConditionalProperty data, AppMetadata metadata);

    void endSession(AppMetadata data);

    byte[] getEventBytes(EventRecord event, String name);

    BundleParcelable getSessionParams(AppMetadata data);

    void initialize(AppMetadata data);

    String getAppInstanceId(AppMetadata data) throws android.os.RemoteException;

    java.util.List getTriggerUris(android.os.Bundle params, AppMetadata metadata);

    java.util.List getUserAttributes(String requestName, String requestCategory, boolean requestType, AppMetadata metadata);

    java.util.List getConditionalProperties(String param, String name, AppMetadata metadata);

    java.util.List getConditionalPropertiesForOrigin(String param, String param2, String param3);

    java.util.List getUserAttributesForOrigin(String param, String param2, String param3, boolean includeAll);

    default byte[] bundleEvent(EventRecord event, String appId) throws android.os.RemoteException {
        return getEventBytes(event, appId);
    }

    default void requestUploadBatches(AppMetadata data, BatchDeliveryCallback request, UploadResponseCallback callback) throws android.os.RemoteException {
        uploadBatch(data, request, callback);
    }

    default void updateBatchStatus(AppMetadata data, BatchStatus status) throws android.os.RemoteException {
    }

    default void setDefaultEventParameters(android.os.Bundle params, AppMetadata data) throws android.os.RemoteException {
        setDefaultParams(params, data);
    }
}
