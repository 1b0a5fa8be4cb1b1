// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class RenderBundle {
    public EventForwarder forwarder;

    public Object primaryListener;

    public Object appEventListener;

    public Object adListener;

    public Object videoListener;

    public AdCallbackSet callbacks;

    public AdResponseTrace trace;

    public ClickHandler clickHandler;
}
