// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.tabs;

import app.events.MultiPurposeDelegate;

/** Placeholder with only the members its callers use. */
public class TabHolder {
    public TabHolder(MultiPurposeDelegate p0) {
    }
}
