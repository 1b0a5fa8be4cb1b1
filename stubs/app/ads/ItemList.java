// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public class ItemList {
    public ItemList(ArrayList p0, boolean p1) {
    }
}
