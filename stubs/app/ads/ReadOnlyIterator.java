// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.Iterator;

/** Placeholder with only the members its callers use. */
public abstract class ReadOnlyIterator implements Iterator {
}
