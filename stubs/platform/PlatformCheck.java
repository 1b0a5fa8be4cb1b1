// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package platform;

import android.webkit.CookieManager;

/** Placeholder with only the members its callers use. */
public class PlatformCheck {
    public static CookieManager getCookieManager() { return null;
    }
}
