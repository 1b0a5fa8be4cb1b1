// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

import expressions.ExpressionContext;

/** The argument a lifecycle-state script gets: the request it runs for. */
public final class EvaluatorArgs {
    public final ExpressionContext request;

    public EvaluatorArgs(ExpressionContext request) {
        this.request = request;
    }
}
