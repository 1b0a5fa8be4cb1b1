// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package c7.e_2;

/** Placeholder with only the members its callers use. */
public class DEVICE_IDLE {
}
