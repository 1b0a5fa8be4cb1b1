/*
 * Base for script-visible objects that carry a name and a string-keyed property map. Reads and
 * writes go through get, has and put, where put with a null value removes the key, and iteration
 * walks the property names. Conversions are fixed: the number value is NaN, the boolean value is
 * true and the string value is the name. Equality and hashCode rest on the name alone. A toString
 * call is answered here, other method calls go to NumberUtils.callMethod, and subclasses supply
 * call.
 */
package app.measurement2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractObject implements MenuViewHost, JsValue {

    public final HashMap properties = new HashMap();

    public final String name;

    public AbstractObject(String str) {
        this.name = str;
    }

    @Override
    public final Double numberValue() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean booleanValue() {
        return Boolean.TRUE;
    }

    @Override
    public final String stringValue() {
        return this.name;
    }

    @Override
    public JsValue copy() {
        // Returns the same object, so a "copy" shares its property map and later puts show through
        // both references.
        return this;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.properties.keySet().iterator();
        return new KeyIterator(iterator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two distinct objects with equal non-null names are equal; an object with a null name
        // equals only itself, which matches hashCode giving 0 for it.
        if (obj instanceof AbstractObject) {
            String str = this.name;
            if (str != null) {
                return str.equals(((AbstractObject) obj).name);
            }
        }
        return false;
    }

    @Override
    public final JsValue invoke(String str, app.storage.ExpressionParser parser, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new JsString(this.name);
        }
        return NumberUtils.callMethod(this, new JsString(str), parser, arrayList);
    }

    @Override
    public final JsValue get(String str) {
        HashMap map = this.properties;
        if (map.containsKey(str)) {
            return (JsValue) map.get(str);
        }
        return JsValue.UNDEFINED;
    }

    @Override
    public final boolean has(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final void put(String str, JsValue jsValue) {
        HashMap map = this.properties;
        if (jsValue == null) {
            map.remove(str);
        } else {
            map.put(str, jsValue);
        }
    }

    public abstract JsValue call(app.storage.ExpressionParser parser, List arguments);
}
