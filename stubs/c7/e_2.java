// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package c7;

/** Placeholder with only the members its callers use. */
public class e_2 {
    public Object DEVICE_IDLE;
}
