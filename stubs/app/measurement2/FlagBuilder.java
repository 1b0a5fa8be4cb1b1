// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Defines flags read from one flag source. */
public final class FlagBuilder {
    public final android.net.Uri uri;

    public FlagBuilder(Object preferences, android.net.Uri uri, String gservicesPrefix, String flagPrefix, boolean skipGservices,
            boolean preferGservices, boolean disableBypassPhenotypeForDebug, boolean autoSubpackage, Object converter) {
        this.uri = uri;
    }

    public FlagValue defineFlag(String name, boolean defaultValue) {
        return new FlagValue(name, defaultValue);
    }
}
