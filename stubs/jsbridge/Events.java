// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package jsbridge;

import adcore.AdEvent;

/** Placeholder with only the members its callers use. */
public class Events {
    public void add(AdEvent p0) {
    }
}
