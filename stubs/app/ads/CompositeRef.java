// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import model.ComponentRef;
import model.ServiceRef;

/** Placeholder with only the members its callers use. */
public class CompositeRef {
    public CompositeRef(String p0, String p1, ServiceRef p2, ComponentRef p3) {
    }
}
