// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package w8;

/** Placeholder with only the members its callers use. */
public class u_2 {
    public int b;

    public Object d;
}
