// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A script boolean. */
public final class JsBoolean implements JsValue {
    public final Boolean value;

    public JsBoolean(Boolean value) {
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
        return value;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public Double numberValue() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String stringValue() {
        return value.toString();
    }
}
