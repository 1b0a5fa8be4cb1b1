// Stand-in for a Play services internal (no network, no sign-in).
package client;

/** A client of a Play service. */
public interface ServiceBroker {
    java.util.Set getScopes();

    boolean isConnected();

    void getRemoteService(account.AccountAccessor accessor, java.util.Set scopes);

    void disconnect(String reason);

    void disconnect();
}
