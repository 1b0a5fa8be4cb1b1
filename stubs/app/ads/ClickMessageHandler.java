// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

/** Placeholder with only the members its callers use. */
public class ClickMessageHandler {
    public ClickMessageHandler(ClickSignals p0, int p1, ClickHandler p2) {
    }
}
