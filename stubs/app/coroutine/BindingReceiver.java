// Stands for a kotlinx-coroutines flow collector under a renamed name.
package app.coroutine;

/** A receiver whose frame is BindContinuation. */
public interface BindingReceiver extends ValueReceiver {
}
