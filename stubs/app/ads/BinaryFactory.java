// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Node of the SDK's dependency graph; it provides nothing here. */
public class BinaryFactory {
    public BinaryFactory(Object p0, Object p1, int p2) {
    }

    public BinaryFactory(Object p0, RequestParamsBinding p1, int p2, int p3) {
    }
}
