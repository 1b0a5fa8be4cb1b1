// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** Placeholder with only the members its callers use. */
public interface CallbackFuture extends ListenableFuture {
}
