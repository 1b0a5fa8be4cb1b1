// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package text;

/** One named value in a ToStringHelper chain. */
public class ExpressionContext {
    public ExpressionContext next;
    public Object value;
    public String name;
}
