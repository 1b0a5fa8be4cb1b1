// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Failure raised on the SDK's request path. */
public class AdRequestException extends Exception {
    public AdRequestException(int p0, String p1) {
    }
}
