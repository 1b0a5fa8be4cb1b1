// Stand-in for a Google measurement SDK internal (no network, no tracking).
package w;

/** A snapshot of a map's values. */
public final class ValueCollection extends java.util.ArrayList {
    public ValueCollection(java.util.Collection values) {
        super(values);
    }
}
