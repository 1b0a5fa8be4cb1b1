// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.database;

/** Placeholder with only the members its callers use. */
public class SqlStatement {
    public static SqlStatement d(int p0, String p1) { return null;
    }

    public void c(int p0, String p1) {
    }

    public void e() {
    }
}
