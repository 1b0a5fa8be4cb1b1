// Stand-in for a Google Mobile Ads SDK internal (collected ad signals).
package app.ads;

import android.content.Context;
import android.net.Uri;

/** Signals for an ad request URL. */
public class AdResult {
    /** Collects the signals for a context. */
    public interface SignalSource {
        String collect(Context context) throws AdProcessingException;
    }

    public SignalSource signalSource;

    public static Uri appendSignals(Uri uri, String signals) throws AdProcessingException {
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
