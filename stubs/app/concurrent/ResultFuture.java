// Stands for a ListenableFuture of the ad id service, under a renamed name.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** A future result. */
public interface ResultFuture extends ListenableFuture<Object> {
}
