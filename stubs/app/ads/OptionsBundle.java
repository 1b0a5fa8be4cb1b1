// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public class OptionsBundle {
    public OptionsBundle(String p0, String p1, boolean p2, boolean p3, ArrayList p4, boolean p5, boolean p6, ArrayList p7) {
    }
}
