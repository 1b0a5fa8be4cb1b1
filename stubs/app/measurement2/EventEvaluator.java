// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement2;

import core.ExpressionContext;

/** Placeholder with only the members its callers use. */
public class EventEvaluator {
    public ExpressionContext context;

    /** Runs the app's event rules on a frame; with no rules loaded, nothing is applied. */
    public boolean evaluate(ScopeFrame frame) throws EvaluationException {
        context.original = frame;
        context.current = frame;
        return false;
    }
}
