// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.config;

import app.events.EventSubscriber;

/** Placeholder with only the members its callers use. */
public class ConfigObserver {
    public void subscribe(EventSubscriber p0) {
    }
}
