// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A control signal of the interpreter: continue, break or return. */
public final class MenuPresenterHolder implements JsValue {
    public final String signal;

    public MenuPresenterHolder(String signal) {
        this.signal = signal;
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
        return Boolean.FALSE;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public Double numberValue() {
        return 0.0;
    }

    @Override
    public String stringValue() {
        return signal;
    }
}
