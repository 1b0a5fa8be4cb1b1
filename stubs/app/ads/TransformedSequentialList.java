// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import com.google.common.base.Function;
import java.util.AbstractList;

/** Plain holder of the fields its callers read. */
public abstract class TransformedSequentialList extends AbstractList {
    public Function function;
}
