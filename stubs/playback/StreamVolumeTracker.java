// Stands for ExoPlayer's StreamVolumeManager under a renamed name.
package playback;

import android.content.Context;

import app.util.AdReceiver;

/** Tracks the stream volume through a registered receiver. */
public final class StreamVolumeTracker {
    public final Context context;
    public AdReceiver receiver;

    public StreamVolumeTracker(Context context) {
        this.context = context;
    }
}
