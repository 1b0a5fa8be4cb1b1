// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

import java.util.List;

import app.storage.ExpressionParser;

/** A lifecycle-state script that evaluates to a value. */
public interface Evaluator {
    JsValue evaluate(ExpressionParser parser, List args);
}
