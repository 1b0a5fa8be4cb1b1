// Stands for a renamed library internal (a list entry with a value); a plain placeholder for the cases TypedDelegate names.
package d3;

/** An entry; a() is its value. */
public class q_2 {
    public Object a() {
        return null;
    }
}
