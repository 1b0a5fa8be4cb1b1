// Stands for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory under its obfuscated name.
package t8;

import h8.r0_2;

import kc.w0_2;

/** Makes the track infos of a track group. */
public interface j_2 {
    w0_2 a(int rendererIndex, r0_2 group, int[] formatSupports);
}
