// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package packages;

/** Package checks for a context. */
public class SecureUtil {
    public final android.content.Context context;

    public SecureUtil(android.content.Context context) {
        this.context = context;
    }

    public static SecureUtil get(android.content.Context context) {
        return new SecureUtil(context);
    }

    public boolean isInstantApp() {
        return app.db.DbUtil.isInstantApp(context);
    }
}
