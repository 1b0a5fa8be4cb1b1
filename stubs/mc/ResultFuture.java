// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package mc;

import com.google.common.util.concurrent.AbstractFuture;

/** Placeholder with only the members its callers use. */
public abstract class ResultFuture extends AbstractFuture {
}
