// Stands for a kotlinx-coroutines flow collector that chains to another, under a renamed name.
package app.coroutine;

/** A receiver whose frame is ChainContinuation. */
public interface ChainingReceiver extends ValueReceiver {
}
