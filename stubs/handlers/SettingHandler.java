// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package handlers;

import app.measurement2.JsValue;
import app.storage.MenuBuilderHost;

/** Placeholder with only the members its callers use. */
public interface SettingHandler {
    boolean updateSetting(String p0);
}
