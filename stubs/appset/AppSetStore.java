// Stand-in for a Play services internal (no network, no sign-in).
package appset;

/** Keeps the app set id in its own preferences. */
public class AppSetStore {
    public final android.content.Context context;

    public AppSetStore(android.content.Context context) {
        this.context = context;
    }

    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void markUsed(android.content.Context context) {
        getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
    }
}
