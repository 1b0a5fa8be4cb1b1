// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.loader;

import app.util.ActionDispatcher;

/** Placeholder with only the members its callers use. */
public class DelegatingLoader extends ModelLoader {
    public DelegatingLoader(int p0, ActionDispatcher p1) {
    }
}
