// Stand-in for a Play services internal (no network, no sign-in).
package account;

/** Version of the account accessor interface. */
public final class AccountAccessorConstants {
    public static final int interfaceVersion = 1;
}
