// Stand-in for an ExoPlayer internal (renamed) used by the bundled AC-3/caption readers and video renderer; nothing runs through it.
package render;

import app.ads.VideoRenderer;

/** Plain holder of the fields its callers read. */
public class RendererHolder {
    public Object target;

    public RendererHolder(VideoRenderer p0) {
    }
}
