// Stands for ExoPlayer's DefaultTrackSelector.AudioTrackInfo under its obfuscated name.
package t8;

import h8.r0_2;

/** One audio track of a group, with its support flags. */
public class d_2 {
    public d_2(final int rendererIndex, final r0_2 group, final int trackIndex, final f_2 parameters,
            final int formatSupport, final boolean hasMappedVideoTracks) {
    }
}
