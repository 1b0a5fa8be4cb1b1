// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.inject;

/** Holds one value made at start. */
public final class Provider {
    public final Object value;

    public Provider(Object value) {
        this.value = value;
    }
}
