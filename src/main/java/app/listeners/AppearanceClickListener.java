/*
 * Routes a click to one of AppearanceSettingsActivity's theme handlers, picked by the action code
 * fixed at construction. Codes 0 to 3 apply theme settings, light mode, dark mode and the default
 * theme, and every other code goes back. The clicked view is passed on to the handler.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.AppearanceSettingsActivity;

public final class AppearanceClickListener implements View.OnClickListener {

    public final int action;

    public final AppearanceSettingsActivity activity;

    public AppearanceClickListener(AppearanceSettingsActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppearanceSettingsActivity activity = this.activity;
        switch (action) {
            case 0: {

                activity.applyThemeSettings(view);
                return;
            }
            case 1: {
                activity.activateLightModeTheme(view);
                return;
            }
            case 2: {
                activity.activateDarkModeTheme(view);
                return;
            }
            case 3: {
                activity.activateDefaultTheme(view);
                return;
            }
            // Covers every code outside 0 to 3, including negative ones.
            default: {
                activity.performBackPress(view);
                return;
            }
        }
    }

}
