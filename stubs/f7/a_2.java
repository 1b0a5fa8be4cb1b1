// Stands for a renamed library internal (a datatransport Clock); a plain placeholder for the cases TypedDelegate names.
package f7;

/** A clock. */
public class a_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
