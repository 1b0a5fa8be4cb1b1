// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package u6;

/** Placeholder with only the members its callers use. */
public interface c_2 {
    u6.c_2 DEFAULT = null;

    u6.c_2 HIGHEST = null;

    u6.c_2 VERY_LOW = null;

    default Object values() { return null;
    }
}
