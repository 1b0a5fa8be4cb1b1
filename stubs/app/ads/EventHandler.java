// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import android.content.Context;
import java.util.concurrent.Executor;

/** Placeholder with only the members its callers use. */
public class EventHandler extends ControllerOwner {
    public FrameListener listener;

    public Executor executor;

    public EventHandler(VideoRenderer p0, Context p1) {
    }

    public EventHandler() {
    }
}
