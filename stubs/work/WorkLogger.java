// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package work;

/** Placeholder with only the members its callers use. */
public class WorkLogger {
    public int level = 3;

    public static WorkLogger get() { return null;
    }

    public void error(String p0, String p1, Exception p2) {
    }

    public void debug(Object p0, String p1) {
    }

    public void warning(String p0, String p1) {
    }
}
