// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Failure raised on the SDK's request path. */
public class AttachException extends Exception {
}
