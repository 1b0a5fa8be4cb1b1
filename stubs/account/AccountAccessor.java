// Stand-in for a Play services internal (no network, no sign-in).
package account;

/** Gives the signed-in account. */
public interface AccountAccessor extends android.os.IInterface {
}
