// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package wrapper;

/** Placeholder with only the members its callers use. */
public class ObjectWrapper {
}
