// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package compat;

/** Registers a receiver with export flags, API 26 and up. */
public final class ReceiverCompatApi26 {
    public static android.content.Intent register(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, String permission, android.os.Handler handler, int flags) {
        return context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
