// Stand-in for a Play services internal (no network, no sign-in).
package account;

/** Binder proxy of a remote account accessor. */
public class AccountAccessorProxy extends app.ads.RemoteStub implements AccountAccessor {
    public AccountAccessorProxy(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IAccountAccessor", AccountAccessorConstants.interfaceVersion);
    }
}
