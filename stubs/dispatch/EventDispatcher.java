// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package dispatch;

/** Handles one dispatched value. */
public interface EventDispatcher {
    void dispatch(Object value);
}
