// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package setup;

/** Placeholder with only the members its callers use. */
public class RendererParams {
    public Object context;

    public Object timeSource;

    public Object releaseControl;

    public Object item;
}
