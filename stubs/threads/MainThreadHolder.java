// Stands for a Play Core in-app review internal (renamed): the main-thread marker.
package threads;

/** An object whose callbacks are delivered on the main thread. */
public interface MainThreadHolder {
}
