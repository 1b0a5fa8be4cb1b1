// Stands for a renamed library internal (a provider part); a plain placeholder for the cases TypedDelegate names.
package m4;

/** A provider. */
public class d_2 {
}
