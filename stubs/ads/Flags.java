// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package ads;

/** Placeholder with only the members its callers use. */
public class Flags {
    public Object get(Object flag) {
        return Boolean.FALSE;
    }
}
