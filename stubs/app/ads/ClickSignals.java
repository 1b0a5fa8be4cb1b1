// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ClickSignals {
}
