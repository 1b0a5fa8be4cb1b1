// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A script value that is a number. */
public interface NumberResult extends JsValue {
}
