// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.storage;

/** Placeholder with only the members its callers use. */
public class WorkSpecRecord {
    public Object id;

    public boolean hasConstraints() { return false;
    }
}
