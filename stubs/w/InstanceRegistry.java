// Stand-in for a Google measurement SDK internal (no network, no tracking).
package w;

/** Instances by key; values() gives a snapshot. */
public final class InstanceRegistry extends androidx.collection.ArrayMap {
    @Override
    public ValueCollection values() {
        return new ValueCollection(super.values());
    }
}
