// Stands for ExoPlayer's AudioRendererEventListener under a renamed name.
package player;

/** Receives audio renderer events. */
public interface AudioSink {
}
