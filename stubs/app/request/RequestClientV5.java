// Stand-in for the AdServices (extension 5+) ad id client; ad services are not rebuilt.
package app.request;

import android.content.Context;

/** The ad id client for AdServices extension 5 and above. */
public final class RequestClientV5 extends RequestClient {
    public RequestClientV5(final Context context) {
        super(context);
    }
}
