// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.model;

/** Placeholder with only the members its callers use. */
public class CallLogEntry {
    public boolean type;

    public CallLogEntry(long p0, String p1, int p2, String p3, int p4, boolean p5) {
    }
}
