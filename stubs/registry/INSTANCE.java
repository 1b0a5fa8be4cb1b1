// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package registry;

import settings.SettingsWriter;

/** Placeholder with only the members its callers use. */
public class INSTANCE {
    public SettingsWriter settingsWriter;
}
