// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class SetProviderBuilder {
    public SetProviderBuilder(int p0, int p1) {
    }

    public void addCollection(HandleProvider p0) {
    }

    public void addProvider(Object p0) {
    }

    public SetProvider build() {
        return null;
    }
}
