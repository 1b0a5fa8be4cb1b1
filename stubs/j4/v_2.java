// Stands for a renamed library internal (a component built from seven providers); a plain placeholder for the cases TypedDelegate names.
package j4;

/** A component built from its providers. */
public class v_2 {
    public final Object[] parts;

    public v_2(m4.d_2 a, m4.d_2 b, m4.d_2 c, m4.d_2 d, w_2 e, y_2 f, q0.c_2 g) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
    }
}
