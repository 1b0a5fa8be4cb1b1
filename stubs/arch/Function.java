// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package arch;

/** Placeholder with only the members its callers use. */
public class Function {
    public Object apply(Object p0) { return null;
    }
}
