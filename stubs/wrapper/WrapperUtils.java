// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package wrapper;

/** Placeholder with only the members its callers use. */
public class WrapperUtils {
    public static Object unwrap(WrappedObject p0) { return null;
    }
}
