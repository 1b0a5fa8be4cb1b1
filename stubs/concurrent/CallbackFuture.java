// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** Interface with only the members its callers use. */
public interface CallbackFuture extends ListenableFuture {
}
