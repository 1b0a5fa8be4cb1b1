// Stand-in for the AdServices ad id futures client; ad services are not rebuilt.
package app.futures;

import app.ads.FailedFuture;
import app.concurrent.ResultFuture;
import app.request.RequestClient;
import app.request.SdkRequest;

/** Sends ad id requests; the stand-in has no ad id service, so every request fails. */
public final class FutureRequestClient {
    public FutureRequestClient(final RequestClient client) {
    }

    public ResultFuture send(final SdkRequest request) {
        return new FailedFuture(new IllegalStateException("No ad id service"));
    }
}
