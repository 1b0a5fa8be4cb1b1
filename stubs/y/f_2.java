// Stands for a renamed library internal (a comparator); a plain placeholder for the cases TypedDelegate names.
package y;

import java.util.Comparator;

import app.model.CallerRecord;

/** Kind 4 orders contacts by name, ignoring case. */
public class f_2 implements Comparator {
    public final int kind;
    public final Object owner;

    public f_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        String x = ((CallerRecord) a).name;
        String y = ((CallerRecord) b).name;
        return String.CASE_INSENSITIVE_ORDER.compare(x == null ? "" : x, y == null ? "" : y);
    }
}
