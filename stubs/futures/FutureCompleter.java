// Stands for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under a renamed name.
package futures;

/** Resolves one future once; settled tells whether it tried. */
public final class FutureCompleter {
    public Object key;
    public SafeFutureRef futureRef;
    public Object cancelHook;
    public boolean settled;
}
