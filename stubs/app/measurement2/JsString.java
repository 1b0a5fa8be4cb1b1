// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A script string. */
public final class JsString implements JsValue {
    public final String value;

    public JsString(String value) {
        this.value = value;
    }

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
        return !value.isEmpty();
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public Double numberValue() {
        return NumberUtils.parse(value);
    }

    @Override
    public String stringValue() {
        return value;
    }
}
