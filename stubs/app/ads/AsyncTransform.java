// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import mc.ResultFuture;

/** Interface with only the members its callers use. */
public interface AsyncTransform {
    ResultFuture apply(Object p0);
}
