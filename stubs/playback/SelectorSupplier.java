// Stands for the ExoPlayer builder's track-selector supplier under a renamed name.
package playback;

import selection.TrackSelectorImpl;

/** Supplies the track selector the player is built with. */
public final class SelectorSupplier {
    public final int kind;
    public final TrackSelectorImpl selector;

    public SelectorSupplier(int kind, TrackSelectorImpl selector) {
        this.kind = kind;
        this.selector = selector;
    }
}
