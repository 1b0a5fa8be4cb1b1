// Stand-in for Google Mobile Ads' full-screen ad: an empty placeholder ad that shows nothing.
package adformats;

import android.app.Activity;

/** A loaded full-screen ad; showing the placeholder does nothing. */
public class FullScreenAd {
    public void show(Activity activity) {
    }
}
