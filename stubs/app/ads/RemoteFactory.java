// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RemoteFactory {
    public RemoteFactory(HostModule p0, ValueProvider p1, ValueProvider p2, TimeSourceFactory p3, PlatformAdapter p4, ValueProvider p5, AdapterFactory p6, int p7) {
    }
}
