// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.api;

import app.components.ComponentSource;
import app.delegates.ClientDelegate;

/** Placeholder with only the members its callers use. */
public class ApiClient {
    public ApiClient(ComponentSource p0, ClientDelegate p1) {
    }
}
