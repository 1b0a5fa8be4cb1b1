// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class AdComponent {
    /** The shared component, once built. */
    public static Object shared;

    public AdComponent() {
    }

    public AdComponent(android.content.Context context) {
    }

    public ValueProvider loaderProvider;

    public ValueProvider clickListenersProvider;

    public ValueProvider impressionListenersProvider;

    public ValueProvider loadListenersProvider;

    public ValueProvider eventListenersProvider;

    public ValueProvider exposureListenersProvider;

    public AdComponent parent;

    public ValueProvider videoListenersProvider;

    public ValueProvider rewardListenersProvider;

    public ValueProvider metadataListenersProvider;

    public ValueProvider paidEventListenersProvider;

    public ValueProvider appEventListenersProvider;

    public Object buildAd() { return null;
    }
}
