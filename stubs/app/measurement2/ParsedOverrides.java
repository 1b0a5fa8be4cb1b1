// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Flag overrides read from the hermetic overrides file, by package. */
public final class ParsedOverrides {
    public ParsedOverrides(collection.OverrideMap overrides) {
    }
}
