// Stand-in for a Google Mobile Ads SDK internal (its remote config flags); no flag is served, so each holds its default.
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

/** Config flags of the ads SDK. */
public final class AdConfig2 {
    public static final AtomicReference<Object> endpointPath = new AtomicReference<>("");

    private AdConfig2() {
    }
}
