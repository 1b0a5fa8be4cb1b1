// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package observable;

/** Placeholder with only the members its callers use. */
public class MutableStateHolder {
    public void setValue(Object p0) {
    }
}
