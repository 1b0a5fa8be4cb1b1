// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import com.google.common.base.Function;
import java.util.AbstractList;

/** Placeholder with only the members its callers use. */
public abstract class TransformedSequentialList extends AbstractList {
    public Function function;
}
