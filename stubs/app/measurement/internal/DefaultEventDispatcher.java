// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

import app.dispatch.EventDispatcher;

/** Placeholder with only the members its callers use. */
public class DefaultEventDispatcher extends EventDispatcher {
    public DefaultEventDispatcher(int p0) {
    }
}
