// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package j;

/** Placeholder with only the members its callers use. */
public interface c_2 {
    Object d = null;

    Object b = null;

    Object c = null;

    default Object k() { return null;
    }
}
