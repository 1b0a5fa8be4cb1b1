// Stands for ExoPlayer's ExtractorOutput under a renamed name.
package extractor;

/** Gives out a track output per track id. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
