// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package db;

/** Placeholder with only the members its callers use. */
public class SqlStatement {
    public static SqlStatement acquire(int p0, String p1) { return null;
    }

    public void bindNull(int p0) {
    }

    public void bindString(int p0, String p1) {
    }

    public void release() {
    }
}
