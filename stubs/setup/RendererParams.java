// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package setup;

/** Plain holder of the fields its callers read. */
public class RendererParams {
    public Object context;

    public Object timeSource;

    public Object releaseControl;

    public Object item;
}
