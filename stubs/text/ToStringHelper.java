// Stand-in for a Google measurement / Play services internal (no network, no tracking).
package text;

/** Builds ClassName{value, ...} from a chain of entries; tail is the last one. */
public class ToStringHelper {
    public final String className;
    public final ExpressionContext head = new ExpressionContext();
    public Object tail = head;

    public ToStringHelper(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ExpressionContext entry = head.next; entry != null; entry = entry.next) {
            text.append(separator);
            if (entry.name != null) {
                text.append(entry.name).append('=');
            }
            text.append(entry.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
