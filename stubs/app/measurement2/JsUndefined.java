// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** The script value undefined. */
public final class JsUndefined implements JsValue {

    @Override
    public JsValue callFunction(String name, app.storage.ExpressionParser parser, java.util.ArrayList args) {
        throw new IllegalStateException(name + " is not a function");
    }

    @Override
    public JsValue copy() {
        return this;
    }

    @Override
    public Boolean booleanValue() {
        return Boolean.FALSE;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "undefined";
    }
}
