// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class ProxyModule implements ProviderHandle {
    public ProxyModule(ProxyFactory p0) {
    }

    public Object get() {
        return null;
    }
}
