// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package jh;

import org.json.JSONException;

/** Placeholder with only the members its callers use. */
public class j_2 {
    public void Q(String p0, JSONException p1) {
    }
}
