// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A named flag with its default. */
public final class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
