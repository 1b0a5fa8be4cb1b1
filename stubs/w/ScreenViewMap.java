// Stand-in for a Google measurement SDK internal (no network, no tracking).
package w;

/** Screen views by session id. */
public final class ScreenViewMap extends androidx.collection.ArrayMap {
}
