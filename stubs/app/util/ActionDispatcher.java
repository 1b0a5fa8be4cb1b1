// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.util;

import app.events.MultiPurposeDelegate;

/** Placeholder with only the members its callers use. */
public class ActionDispatcher {
    public ActionDispatcher(int p0, MultiPurposeDelegate p1) {
    }
}
