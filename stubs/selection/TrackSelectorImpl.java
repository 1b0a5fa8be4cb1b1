// Stands for ExoPlayer's DefaultTrackSelector under a renamed name.
package selection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** The player's track selector. */
public final class TrackSelectorImpl extends DefaultTrackSelector {
    public TrackSelectorImpl(Context context) {
        super(context);
    }
}
