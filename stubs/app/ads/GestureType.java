// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Constants its callers switch on. */
public enum GestureType {
    NONE, FLICK, SHAKE;
}
