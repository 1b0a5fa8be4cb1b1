// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

/** Placeholder with only the members its callers use. */
public abstract class WrappedFuture extends DelegatingFuture {
    public ListenableFuture delegate;
}
