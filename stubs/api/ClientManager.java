// Stand-in for a Play services internal (no network, no sign-in).
package api;

/** One client of the API manager: its connection state, account accessor and scopes. */
public class ClientManager {
    public final Registry manager;
    public final Object key;
    public final client.ServiceBroker client;
    public boolean connected;
    public account.AccountAccessor accessor;
    public java.util.Set scopes;

    public ClientManager(Registry manager, Object key, client.ServiceBroker client) {
        this.manager = manager;
        this.key = key;
        this.client = client;
    }

    public void onFailure(connection.ConnectionResult result) {
    }

    /** The listeners of the clients by key. */
    public static class Registry {
        public final java.util.HashMap clients = new java.util.HashMap();
    }
}
