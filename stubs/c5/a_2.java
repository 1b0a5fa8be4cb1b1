// Stands for a renamed library internal (a no-op callback); a plain placeholder for the cases TypedDelegate names.
package c5;

/** A callback without arguments. */
public interface a_2 {
    void f();
}
