// Stand-in for a Play services internal (no network, no sign-in).
package api;

/** Signs a client in before it connects. */
public class SignInCoordinator {
    public static final logging.ServiceType serviceType = new logging.ServiceType();
    public final ClientManager manager;
    public final client.ServiceBroker client;
    public java.util.Set scopes;

    public SignInCoordinator(ClientManager manager, client.ServiceBroker client) {
        this.manager = manager;
        this.client = client;
    }
}
