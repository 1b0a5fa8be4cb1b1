/*
 * Lets the user choose between following the system night mode, forced light and forced dark, and
 * persists that choice. Each activate method moves the single visible check icon and sets two
 * paired fields: themeCode, the AppCompatDelegate night-mode value (-1 follow system, 1 no, 2
 * yes), and savedTheme, the stored code 100, 101 or 102. applyThemeSettings pushes themeCode to
 * AppCompatDelegate, writes savedTheme under "systemTheme" and recreates the activity.
 * loadThemeSelection runs in onCreate and again in every onResume, reading the stored code back so
 * the fields and icons match what was saved.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.AppearanceClickListener;
import app.storage.PrefsStore;
import androidx.appcompat.app.AppCompatDelegate;

import com.dalvodex.flash.callerscreen.caller.R;

import androidx.activity.EdgeToEdge;

import handlers.ResourceSource;

import window.WindowHelper;

import viewsupport.ViewCompatCache;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public class AppearanceSettingsActivity extends AppCompatActivity {
    /**
     * Zero serves as the index of the save row's click listener and as the animation resource id
     * passed to overridePendingTransition, where 0 means no animation.
     */
    public static final int DEFAULT_THEME_INDEX = 0;
    public ImageView darkModeIcon;
    public ImageView defaultThemeIcon;
    public ImageView lightModeIcon;
    public ImageView backButton;
    public RelativeLayout defaultThemeLayout;
    public RelativeLayout saveTextLayout;
    public PrefsStore preferences;
    /**
     * Code written to the "systemTheme" preference: 100 follow system, 101 light, 102 dark; it
     * must stay paired with themeCode.
     */
    public int savedTheme;
    /**
     * AppCompatDelegate night-mode constant that applyThemeSettings installs globally.
     */
    public int themeCode;
    public TextView darkModeLabel;
    public TextView defaultThemeLabel;
    public TextView lightModeLabel;

    /**
     * Sets the process-wide default night mode before saving, so the recreated activity already
     * comes up in the chosen mode, then stores savedTheme so loadThemeSelection restores the same
     * row next time.
     */
    public void applyThemeSettings(View view) {
        AppCompatDelegate.setDefaultNightMode(themeCode);
        preferences.putInt2("systemTheme", savedTheme);
        // Disabling the transition both before and after recreate keeps the restart from showing a
        // visible animation.
        overridePendingTransition(DEFAULT_THEME_INDEX, DEFAULT_THEME_INDEX);
        recreate();
        overridePendingTransition(DEFAULT_THEME_INDEX, DEFAULT_THEME_INDEX);
    }

    /**
     * Nothing is saved here; the choice only takes effect when applyThemeSettings runs.
     */
    public void activateDefaultTheme(View view) {
        selectThemeIcon(defaultThemeIcon);
        themeCode = -1;
        savedTheme = 100;
    }

    public void activateLightModeTheme(View view) {
        selectThemeIcon(lightModeIcon);
        themeCode = 1;
        savedTheme = 101;
    }

    public void activateDarkModeTheme(View view) {
        selectThemeIcon(darkModeIcon);
        themeCode = 2;
        savedTheme = 102;
    }

    public void performBackPress(View view) {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.icall_activity_dark_mode);
        // Loads the view helper's static state before the insets listener is attached
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(14));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        defaultThemeLayout = (RelativeLayout) findViewById(R.id.ll_Default);
        saveTextLayout = (RelativeLayout) findViewById(R.id.rSaveText);
        lightModeLabel = (TextView) findViewById(R.id.mtrlTxtLight);
        darkModeLabel = (TextView) findViewById(R.id.mtrlTxtDark);
        defaultThemeLabel = (TextView) findViewById(R.id.mtrlTxtDefault);
        lightModeIcon = (ImageView) findViewById(R.id.ivLight);
        darkModeIcon = (ImageView) findViewById(R.id.ivDark);
        defaultThemeIcon = (ImageView) findViewById(R.id.ivDefault);
        backButton = (ImageView) findViewById(R.id.aciBack);
        preferences = new PrefsStore(this, 7);
        saveTextLayout.setOnClickListener(new AppearanceClickListener(this,DEFAULT_THEME_INDEX));
        lightModeLabel.setOnClickListener(new AppearanceClickListener(this,1));
        darkModeLabel.setOnClickListener(new AppearanceClickListener(this,2));
        defaultThemeLabel.setOnClickListener(new AppearanceClickListener(this,3));
        backButton.setOnClickListener(new AppearanceClickListener(this,4));
        // Reads the saved choice before applyDayNight so the icons and fields reflect the stored
        // code as the delegate applies its current night mode.
        loadThemeSelection();
        getDelegate().applyDayNight();
        WindowHelper.apply(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Re-reading on resume discards a selection that was made but never applied; any
            // exception is printed and the screen stays as it was.
            loadThemeSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The follow-system row is shown only on Android 10 (API 29) and above, and the default code
     * depends on that too. Example: on API 28 with nothing stored, defaultTheme is 101, so
     * themeCode becomes 1 and the light icon is shown.
     */
    public final void loadThemeSelection() {
        int sdkInt = Build.VERSION.SDK_INT;
        defaultThemeLayout.setVisibility(sdkInt >= Build.VERSION_CODES.Q ? View.VISIBLE : View.GONE);

        int defaultTheme = sdkInt >= Build.VERSION_CODES.Q ? 100 : 101;
        this.savedTheme = defaultTheme;
        int storedTheme = Integer.valueOf(((SharedPreferences) preferences.source).getInt("systemTheme", defaultTheme));
        this.savedTheme = storedTheme;
        // A stored value other than 100, 101 or 102 updates savedTheme but leaves themeCode and
        // the visible icon untouched.
        if (storedTheme == 100) {
            this.themeCode = -1;
            selectThemeIcon(this.defaultThemeIcon);
            return;
        }
        if (storedTheme == 101) {
            this.themeCode = 1;
            selectThemeIcon(this.lightModeIcon);
        } else if (storedTheme == 102) {
            this.themeCode = 2;
            selectThemeIcon(this.darkModeIcon);
        }
    }

    /**
     * Hiding all three icons first keeps exactly one of them visible, as long as the argument is
     * one of those three views.
     */
    public final void selectThemeIcon(ImageView imageView) {
        this.lightModeIcon.setVisibility(View.GONE);
        this.darkModeIcon.setVisibility(View.GONE);
        this.defaultThemeIcon.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
