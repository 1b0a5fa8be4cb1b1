// Stands for ExoPlayer's TrackOutput under a renamed name.
package extractor;

import player.FormatWrapper;

/** Receives one track's format. */
public interface TrackOutput {
    void format(FormatWrapper format);
}
