// Stands for a renamed library internal (a clock provider); a plain placeholder for the cases TypedDelegate names.
package yf;

/** Provides a value. */
public interface a_2 {
    Object d();
}
