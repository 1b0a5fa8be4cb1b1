/*
 * Common interface for script values: a value can call a function given a string, a parser and an
 * argument list, copy itself, and be read as a boolean, number, string or iterator. The constants
 * below are shared singletons for undefined, null, true, false and the empty string.
 */
package app.measurement2;

import java.util.ArrayList;
import java.util.Iterator;
import app.storage.ExpressionParser;

public interface JsValue {
    public static final JsUndefined UNDEFINED = new JsUndefined();
    public static final JsNull NULL = new JsNull();
    /**
     * Three MenuPresenterHolder instances carry the labels continue, break and return.
     */
    public static final MenuPresenterHolder CONTINUE = new MenuPresenterHolder("continue");
    public static final MenuPresenterHolder BREAK = new MenuPresenterHolder("break");
    public static final MenuPresenterHolder RETURN = new MenuPresenterHolder("return");
    public static final JsBoolean TRUE = new JsBoolean(Boolean.TRUE);
    public static final JsBoolean FALSE = new JsBoolean(Boolean.FALSE);
    public static final JsString EMPTY_STRING = new JsString("");

    JsValue callFunction(String str, ExpressionParser expressionParser, ArrayList arrayList);

    JsValue copy();

    Boolean booleanValue();

    Iterator iterator();

    Double numberValue();

    String stringValue();
}
