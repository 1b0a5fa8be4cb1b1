// Stands for ExoPlayer's Timeline under a renamed name; read only to load the class.
package playback;

import com.google.android.exoplayer2.Timeline;

/** The empty timeline. */
public final class TimelineHolder {
    public static final Object EMPTY = Timeline.EMPTY;
}
