// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.model;

import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public class CallLogGroup {
    public boolean number;

    public ArrayList calls;

    public Object simName;

    public CallLogGroup(String p0, String p1, String p2, ArrayList p3, String p4, String p5) {
    }
}
