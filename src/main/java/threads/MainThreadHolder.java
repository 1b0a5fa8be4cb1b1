package threads;

/** An object whose callbacks are delivered on the main thread. */
public interface MainThreadHolder {
}
