// Stand-in for a Google measurement SDK internal (no network, no tracking).
package expressions;

/** A lifecycle request: the scope its scripts run in. */
public final class ExpressionContext {
    public Object scope;
}
