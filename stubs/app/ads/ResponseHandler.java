// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Callback placeholder; every call is ignored. */
public class ResponseHandler {
    public ResponseHandler(AdResponseLoader p0, int p1, ExtendedPayload p2) {
    }
}
