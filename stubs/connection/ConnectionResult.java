// Stand-in for a Play services internal (no network, no sign-in).
package connection;

/** Outcome of connecting to a Play service: code 0 is success; pendingIntent resolves a failure. */
public class ConnectionResult {
    public final int code;
    public final android.app.PendingIntent pendingIntent;

    public ConnectionResult(int code) {
        this(code, null);
    }

    public ConnectionResult(int code, android.app.PendingIntent pendingIntent) {
        this.code = code;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public String toString() {
        return "ConnectionResult{code=" + code + "}";
    }
}
