// Stands for a renamed library internal (a lifecycle callback); a plain placeholder for the cases TypedDelegate names.
package z6;

/** Two lifecycle steps. */
public interface b_2 {
    void h();

    void j();
}
