// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package app.runner;

/** Base of the banner ad views: adView loads the requests. */
public class AdViewBase extends android.view.ViewGroup {
    public final Loader adView = new Loader();

    public AdViewBase(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** An ad stand-in: loads nothing over the network. */
    public static class Loader {
        public void load(adrequest.AdRequestBuilder request) {
        }
    }
}
