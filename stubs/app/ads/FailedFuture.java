// Stand-in for a Google Mobile Ads SDK internal: a future that has already failed.
package app.ads;

import app.concurrent.ResultFuture;

import com.google.common.util.concurrent.AbstractFuture;

/** A future failed with the given error. */
public final class FailedFuture extends AbstractFuture<Object> implements ResultFuture {
    public FailedFuture(final Throwable error) {
        setException(error);
    }
}
