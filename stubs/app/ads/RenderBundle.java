// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

/** Plain holder of the fields its callers read. */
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
