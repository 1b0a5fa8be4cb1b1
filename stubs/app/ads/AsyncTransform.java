// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import mc.ResultFuture;

/** Placeholder with only the members its callers use. */
public interface AsyncTransform {
    ResultFuture apply(Object p0);
}
