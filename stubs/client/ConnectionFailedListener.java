// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package client;

/** Callback placeholder; every call is ignored. */
public interface ConnectionFailedListener {
}
