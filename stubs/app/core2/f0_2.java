// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.core2;

/** Placeholder with only the members its callers use. */
public class f0_2 extends app.core2.u_2 {
    public f0_2(TypedDelegate p0) {
    }
}
