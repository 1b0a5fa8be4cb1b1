// Stand-in for the AdServices (extension 4) ad id client; ad services are not rebuilt.
package app.request;

import android.content.Context;

/** The ad id client for AdServices extension 4. */
public final class RequestClientV4 extends RequestClient {
    public RequestClientV4(final Context context) {
        super(context);
    }
}
