// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Evaluates a script function with arguments. */
public interface Interpreter {
    JsValue evaluate(app.storage.ExpressionParser parser, java.util.List args);
}
