// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Builder of AppInfo. */
public final class AppInfoBuilder extends BatchBuilder {
    public AppInfoBuilder() {
        super(AppInfo.getDefaultInstance());
    }
}
