// Stands for a renamed library internal (a provider part); a plain placeholder for the cases TypedDelegate names.
package q0;

/** A provider. */
public class c_2 {
}
