/*
 * Orders script values for sorting, with undefined values always last and two undefined values
 * equal. For other values, a user compare function, when present, is run with the pair as
 * arguments and its numeric result is cut to an int, so 0.7 counts as equal and -2.5 becomes -2.
 * Without one, the values compare by string form, so "10" sorts before "9".
 */
package app.measurement2;

import app.storage.ExpressionParser;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class NodeComparator implements Comparator {
    public final Interpreter interpreter;
    public final ExpressionParser context;

    public NodeComparator(Interpreter interpreter, ExpressionParser expressionParser) {
        this.interpreter = interpreter;
        this.context = expressionParser;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        JsValue value1 = (JsValue) obj;
        JsValue value2 = (JsValue) obj2;
        if (value1 instanceof JsUndefined) {
            return value2 instanceof JsUndefined ? 0 : 1;
        } else if (value2 instanceof JsUndefined) {
            return -1;
        }
        Interpreter interpreter = this.interpreter;
        if (interpreter != null) {
            List list = Arrays.asList(value1, value2);
            return (int) NumberUtils.toNumber(interpreter.evaluate(this.context, list).numberValue());
        }
        return value1.stringValue().compareTo(value2.stringValue());
    }
}
