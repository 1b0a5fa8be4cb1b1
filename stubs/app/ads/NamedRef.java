// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import model.ComponentRef;

/** Placeholder with only the members its callers use. */
public class NamedRef {
    public NamedRef(ComponentRef p0, String p1) {
    }
}
