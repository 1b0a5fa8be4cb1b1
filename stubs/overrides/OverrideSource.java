// Stand-in for a Google measurement SDK internal (no network, no tracking).
package overrides;

/** An optional overrides source: a value or nothing. */
public abstract class OverrideSource {
    public abstract boolean isPresent();

    public abstract Object get();
}
