// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A script function. */
public abstract class JsFunction extends AbstractObject {
    public JsFunction(String name) {
        super(name);
    }

    public abstract JsValue execute(app.storage.ExpressionParser parser, java.util.List args);

    @Override
    public JsValue call(app.storage.ExpressionParser parser, java.util.List args) {
        return execute(parser, args);
    }

    @Override
    public JsValue callFunction(String name, app.storage.ExpressionParser parser, java.util.ArrayList args) {
        return invoke(name, parser, args);
    }
}
