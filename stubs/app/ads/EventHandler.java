// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.Context;
import java.util.concurrent.Executor;

/** Callback placeholder; every call is ignored. */
public class EventHandler extends ControllerOwner {
    public FrameListener listener;

    public Executor executor;

    public EventHandler(VideoRenderer p0, Context p1) {
    }

    public EventHandler() {
    }
}
