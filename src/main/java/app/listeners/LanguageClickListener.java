/*
 * Drives LanguageActivity's language picker through one click handler. Actions 1 to 7 choose a
 * language: action 1 reads the clicked radio, and 2 onward pass a fixed code with its radio to
 * selectLanguage. Action 0 saves selectedLanguage under "app_language", makes it the default
 * locale, updates the resources' configuration, then restarts HomeActivity. The chosen code lives
 * in selectedLanguage, so a choice must be made before action 0 runs.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RadioButton;

import app.gradient.MultiTypeHelper;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LanguageActivity;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {

    public final int action;

    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LanguageActivity activity = this.activity;
        switch (action) {
            case 0: {

                // Holds whatever the last choice branch or selectLanguage stored.
                String language = activity.selectedLanguage;
                // With no prefsHelper nothing happens, not even the restart.
                if (activity.prefsHelper != null) {
                    Locale locale = new Locale(language);
                    MultiTypeHelper languagePrefs = activity.prefsHelper;
                    ((SharedPreferences.Editor) languagePrefs.secondary).putString("app_language", language);
                    ((SharedPreferences.Editor) languagePrefs.secondary).apply();
                    // Locale.setDefault is process-wide, so later default-locale formatting, such
                    // as the adapter's date stamps, uses the new language.
                    Locale.setDefault(locale);
                    Configuration configuration = activity.getResources().getConfiguration();
                    configuration.setLocale(locale);
                    activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
                    // HomeActivity is started before this activity finishes, so its screens are
                    // inflated again with strings from the updated configuration.
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                // All radios are cleared first, then only the clicked one is checked, so exactly
                // one stays selected.
                activity.uncheckAllRadios();
                ((RadioButton) view).setChecked(true);
                // Views are matched by identity. Tapping germanRadio sets "de"; a view that
                // matches no field is still checked, but selectedLanguage keeps its old value.
                if (view == activity.englishRadio) {
                    activity.selectedLanguage = "en";
                } else if (view == activity.germanRadio) {
                    activity.selectedLanguage = "de";
                } else if (view == activity.hindiRadio) {
                    activity.selectedLanguage = "hi";
                } else if (view == activity.russianRadio) {
                    activity.selectedLanguage = "ru";
                } else if (view == activity.spanishRadio) {
                    activity.selectedLanguage = "es";
                } else if (view == activity.arabicRadio) {
                    activity.selectedLanguage = "ar";
                }
                // The label gets the code just stored, or the earlier one if nothing matched.
                activity.updateLanguageLabel(activity.selectedLanguage);
                return;
            }
            case 2: {
                activity.selectLanguage("en", activity.englishRadio);
                return;
            }
            case 3: {
                activity.selectLanguage("de", activity.germanRadio);
                return;
            }
            case 4: {
                activity.selectLanguage("hi", activity.hindiRadio);
                return;
            }
            case 5: {
                activity.selectLanguage("ru", activity.russianRadio);
                return;
            }
            case 6: {
                activity.selectLanguage("es", activity.spanishRadio);
                return;
            }
            // Any code of 7 or above, or below 0, selects Arabic.
            default: {
                activity.selectLanguage("ar", activity.arabicRadio);
                return;
            }
        }
    }

}
