// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.storage;

/** The scope a script runs in: resolves a value to its current one. */
public class ExpressionParser {
    /** Values gathered by the parser. */
    public java.util.List values;
    /** The animator that is running for it, or null. */
    public Object animator;

    public ExpressionParser() {
    }

    public ExpressionParser(int capacity) {
        this.values = new java.util.ArrayList(capacity);
    }

    public app.measurement2.JsValue resolve(app.measurement2.JsValue value) {
        return value;
    }
}
