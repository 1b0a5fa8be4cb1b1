// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A list that can be frozen: mutable tells whether it may still change. */
public abstract class AbstractProtoList extends java.util.AbstractList {
    public boolean mutable;

    protected AbstractProtoList(boolean mutable) {
        this.mutable = mutable;
    }
}
