// Stands for a renamed library internal (datatransport Priority); a plain placeholder for the cases TypedDelegate names.
package u6;

/** Upload priorities. */
public enum c_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
