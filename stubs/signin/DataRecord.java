// Stand-in for a Play services internal (no network, no sign-in).
package signin;

/** The answer to a sign-in: its result and the response. */
public class DataRecord {
    public final connection.ConnectionResult result;
    public final account.SignInResponse response;

    public DataRecord(connection.ConnectionResult result, account.SignInResponse response) {
        this.result = result;
        this.response = response;
    }
}
