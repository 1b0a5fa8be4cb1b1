// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.meta;

/** Placeholder with only the members its callers use. */
public class Metadata {
}
