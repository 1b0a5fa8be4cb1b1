// Stands for Material's MaterialDatePicker internals under their renamed names (nothing in the app builds one).
package ib;

/** A date picker's confirm step. */
public class m_2 {
    public static int u1;

    public void a0() {
    }
}
