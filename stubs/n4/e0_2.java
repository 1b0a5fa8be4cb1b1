// Stands for a renamed library internal (a factory provider); a plain placeholder for the cases TypedDelegate names.
package n4;

/** Provides a built object. */
public interface e0_2 {
    Object m();
}
