// Stand-in for a Play services internal (no network, no sign-in).
package account;

/** A sign-in response: the account accessor binder and the result. */
public class SignInResponse {
    public final connection.ConnectionResult result;
    public final android.os.IBinder binder;

    public SignInResponse(connection.ConnectionResult result, android.os.IBinder binder) {
        this.result = result;
        this.binder = binder;
    }
}
