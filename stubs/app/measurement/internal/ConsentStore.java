// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** The app ids: GMP and AdMob app id, the app name and the stored id. */
public class ConsentStore extends ComponentBase {
    public final long creationTime;
    public String admobAppId;
    public String gmpAppId;
    public String storedId;

    public ConsentStore(AppRuntime runtime, long creationTime) {
        super(runtime);
        this.creationTime = creationTime;
    }

    /** Reads the ids from the app's string resources. */
    public void prepareIds() {
        android.content.Context context = getContext();
        gmpAppId = resourceString(context, "google_app_id");
        admobAppId = resourceString(context, "ga_app_id");
    }

    private static String resourceString(android.content.Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getAppName() {
        return getContext().getPackageName();
    }

    public String getGmpAppId() {
        ensureRegistered();
        return gmpAppId;
    }

    public void refresh() {
        prepareIds();
    }
}
