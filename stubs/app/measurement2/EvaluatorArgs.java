// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

import expressions.ExpressionContext;

/** The argument a lifecycle-state script gets; no caller reads it. */
public final class EvaluatorArgs {
    public EvaluatorArgs(ExpressionContext request) {
    }
}
