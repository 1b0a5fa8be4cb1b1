// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A script object with named properties. */
public interface MenuViewHost {
    JsValue invoke(String name, app.storage.ExpressionParser parser, java.util.ArrayList args);

    JsValue get(String name);

    boolean has(String name);

    void put(String name, JsValue value);
}
