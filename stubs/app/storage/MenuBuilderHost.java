// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.storage;

import app.measurement2.JsValue;

/** Placeholder with only the members its callers use. */
public class MenuBuilderHost {
    public Object flags;

    public MenuBuilderHost u() { return null;
    }

    public void y(String p0, JsValue p1) {
    }

    public MenuBuilderHost copy() { return null;
    }

    public void set(String p0, JsValue p1) {
    }
}
