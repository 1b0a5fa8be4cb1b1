// Stands for a renamed library internal (a function); a plain placeholder for the cases TypedDelegate names.
package ff;

/** Maps a value. */
public interface f_2 {
    Object apply(Object value);
}
