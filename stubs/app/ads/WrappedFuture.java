// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Plain holder of the fields its callers read. */
public abstract class WrappedFuture extends DelegatingFuture {
    public ListenableFuture delegate;
}
