// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class RemoteFactory {
    public RemoteFactory(HostModule p0, ValueProvider p1, ValueProvider p2, TimeSourceFactory p3, PlatformAdapter p4, ValueProvider p5, AdapterFactory p6, int p7) {
    }
}
