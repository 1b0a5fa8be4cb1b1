// Stand-in for the AdServices ad id client; ad services are not rebuilt.
package app.request;

import android.content.Context;

/** A client of the ad id service. */
public abstract class RequestClient {
    public final Context context;

    protected RequestClient(final Context context) {
        this.context = context;
    }
}
