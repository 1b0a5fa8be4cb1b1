// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import java.util.HashMap;

/** Placeholder with only the members its callers use. */
public interface SettingsHandler {
    void applySettings(HashMap p0);
}
