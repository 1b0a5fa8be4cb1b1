// Stands for a renamed library internal (a provider); a plain placeholder for the cases TypedDelegate names.
package r0;

/** Provides a value. */
public interface g_2 {
    Object d();
}
