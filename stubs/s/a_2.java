// Stands for a renamed library internal (a typeface-weight accessor); a plain placeholder for the cases TypedDelegate names.
package s;

/** Reads the italic flag and the weight of a font entry. */
public interface a_2 {
    boolean n(Object entry);

    int l(Object entry);
}
