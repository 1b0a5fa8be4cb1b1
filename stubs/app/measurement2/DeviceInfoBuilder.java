// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Builder of DeviceInfo. */
public final class DeviceInfoBuilder extends BatchBuilder {
    public DeviceInfoBuilder() {
        super(DeviceInfo.getDefaultInstance());
    }
}
