// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** Utilities of the measurement runtime: sends values to bundle receivers, checks the manifest. */
public class EventFactory extends ComponentBase {
    public EventFactory(AppRuntime runtime) {
        super(runtime);
    }

    public void prepareFactory() {
    }

    public boolean isDebugApp(String appName, String debugTarget) {
        return appName != null && appName.equals(debugTarget);
    }

    /** Trigger URIs need the ad services API of API level 30 and up. */
    public boolean isTriggerApiAvailable() {
        return android.os.Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    private static boolean declared(android.content.Context context, String className, boolean service) {
        try {
            android.content.ComponentName name = new android.content.ComponentName(context, className);
            android.content.pm.PackageManager manager = context.getPackageManager();
            Object info = service ? manager.getServiceInfo(name, 0) : manager.getReceiverInfo(name, 0);
            return info != null;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isReceiverRegistered(android.content.Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isServiceRegistered(android.content.Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    /** True when either id pair differs. */
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return !android.text.TextUtils.equals(gmpAppId, storedGmpAppId) || !android.text.TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public void sendLong(app.measurement2.BundleSink sink, Long value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("r", value);
        send(sink, bundle);
    }

    public void sendToSink(app.measurement2.BundleSink sink, Boolean value) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("r", value);
        send(sink, bundle);
    }

    private void send(app.measurement2.BundleSink sink, android.os.Bundle bundle) {
        try {
            sink.send(bundle);
        } catch (android.os.RemoteException e) {
            getLogger().warning.log(e, "Error returning value to wrapper");
        }
    }

    /** An event record of the name, parameters, origin and time. */
    public EventRecord createEvent(String name, android.os.Bundle params, String origin, long time, boolean fromService) {
        android.os.Bundle data = new android.os.Bundle();
        data.putString("name", name);
        data.putBundle("params", params);
        data.putString("origin", origin);
        data.putLong("timestamp", time);
        return new EventRecord(data);
    }
}
