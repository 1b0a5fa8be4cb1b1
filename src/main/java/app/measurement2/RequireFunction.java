/*
 * Implements a script function named require that resolves its one argument to a module name and
 * returns the value built by the provider's factory for that name, or UNDEFINED when no factory is
 * registered under it.
 */
package app.measurement2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import modules.ModuleProvider;
import app.storage.ExpressionParser;
import util.StringFormatter;

public final class RequireFunction extends JsFunction {
    public final HashMap loadedModules = new HashMap();
    public final ModuleProvider provider;

    public RequireFunction(ModuleProvider provider2) {
        super("require");
        this.provider = provider2;
    }

    @Override
    public final JsValue execute(ExpressionParser expressionParser, List list) {
        NumberUtils.checkArgCount("require", 1, list);
        String moduleName = expressionParser.resolve((JsValue) list.get(0)).stringValue();
        HashMap hashMap = this.loadedModules;
        // Only function values are cached, so a module whose factory returns any other value has
        // its factory called again on each require.
        if (hashMap.containsKey(moduleName)) {
            return (JsValue) hashMap.get(moduleName);
        }
        HashMap hashMap2 = this.provider.apis;
        JsValue jsValue = JsValue.UNDEFINED;
        if (hashMap2.containsKey(moduleName)) {
            Callable callable = (Callable) hashMap2.get(moduleName);
            try {
                jsValue = (JsValue) callable.call();
            } catch (Exception e) {
                // Any exception from the factory becomes an IllegalStateException that names the
                // module.
                throw new IllegalStateException(StringFormatter.format("Failed to create API implementation: ", moduleName));
            }
        }
        if (jsValue instanceof JsFunction) {
            JsFunction jsFunction = (JsFunction) jsValue;
            hashMap.put(moduleName, jsFunction);
        }
        return jsValue;
    }
}
