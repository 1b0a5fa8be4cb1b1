// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Iterates property names as script strings. */
public final class KeyIterator implements java.util.Iterator {
    private final java.util.Iterator keys;

    public KeyIterator(java.util.Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return new JsString((String) keys.next());
    }
}
