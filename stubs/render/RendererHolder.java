// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package render;

import app.ads.VideoRenderer;

/** Placeholder with only the members its callers use. */
public class RendererHolder {
    public Object target;

    public RendererHolder(VideoRenderer p0) {
    }
}
