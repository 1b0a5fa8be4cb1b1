// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SetBuilder {
    public SetBuilder(int p0) {
    }

    public SetBuilder(int p0, int p1) {
    }

    public ListenerSet build() {
        return null;
    }

    public void add(ListenerPair p0) {
    }

    public void addAll(Object p0) {
    }

    public void addProvider(Object p0) {
    }

    public void addCollectionProvider(Object p0) {
    }
}
