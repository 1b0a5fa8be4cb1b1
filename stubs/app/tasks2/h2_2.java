// Stands for a renamed library internal (a cleanup callback); a plain placeholder for the cases TypedDelegate names.
package app.tasks2;

/** A one-shot callback. */
public interface h2_2 {
    void x();
}
