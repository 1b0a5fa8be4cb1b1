// Stands for ExoPlayer's DecoderCounters under a renamed name.
package sync;

/** Decoder counters, synchronised on before they are reported. */
public final class EventLock {
}
