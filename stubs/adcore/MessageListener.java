// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package adcore;

import java.util.Map;

/** Placeholder with only the members its callers use. */
public class MessageListener {
    public void onMessage(String p0, Map p1) {
    }
}
