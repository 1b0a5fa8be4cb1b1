// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.work;

/** Placeholder with only the members its callers use. */
public class I {
    public int size() { return 0;
    }

    public Object get(int p0) { return null;
    }
}
