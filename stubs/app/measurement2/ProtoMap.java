// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A map field that can be frozen. */
public final class ProtoMap extends java.util.LinkedHashMap {
    public static final ProtoMap EMPTY_MAP = new ProtoMap();
    public boolean mutable = true;

    static {
        EMPTY_MAP.makeImmutable();
    }

    public ProtoMap() {
    }

    public ProtoMap(java.util.Map map) {
        super(map);
    }

    public void makeImmutable() {
        mutable = false;
    }
}
