/*
 * Settings screen that turns an LED flash feature on and off and saves the choice under the
 * "flash" preference key. onCreate inflates the layout and restores the switch from that key. It
 * also attaches click listeners to the back button, the row and the switch. toggleFlash flips the
 * stored value, updates the switch, records a "led_flash" flag with the event logger, and starts
 * or stops the shared FlashController instance.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.dalvodex.flash.callerscreen.caller.R;

import app.storage.PrefsStore;

import common.EventLogger;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.FlashClickListener;

import insets.InsetsListener;

import startup.ActivityInitializer;

import androidx.core.view.ViewCompat;

import flash.FlashController;

public class FlashActivity extends AppCompatActivity {

    public RelativeLayout flashLayout;
    public SwitchCompat flashSwitch;
    /**
     * Default read when the "flash" key has never been written, so on a fresh install the switch
     * is not set to checked.
     */
    private static final boolean DEFAULT_FLAG = false;
    public PrefsStore preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        EdgeToEdge.enable(this);
        setContentView(R.layout.icall_activity_flash);
        ViewCompat
                .setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(18));
        ActivityInitializer.initialize(this);
        preferences = new PrefsStore(this, 7);
        flashSwitch = findViewById(R.id.switchCompFlash);
        flashLayout = findViewById(R.id.rlFlash);
        ImageView backButton = findViewById(R.id.aciBack);
        backButton.setOnClickListener(new FlashClickListener(this, 0));
        // Only a stored true is applied; when the key is absent or false the switch keeps the
        // state it was inflated with.
        if (((SharedPreferences) preferences.source).getBoolean("flash", DEFAULT_FLAG)) {
            flashSwitch.setChecked(true);
        }
        flashLayout.setOnClickListener(new FlashClickListener(this, 1));
        flashSwitch.setOnClickListener(new FlashClickListener(this, 2));
    }

    /**
     * Decides from the stored preference, not from the switch, so the preference is the source of
     * truth. Example: stored true leads to writing false, unchecking the switch, logging false and
     * stopping any running controller.
     */
    public final void toggleFlash() {
        if (preferences.getBoolean2("flash", DEFAULT_FLAG)) {
            preferences.putBoolean2("flash", false);
            flashSwitch.setChecked(false);
            EventLogger.getInstance().setFlag("led_flash", false);
            // The controller may never have been created in this process, so stop is only called
            // on an existing instance.
            if (FlashController.instance != null) {
                FlashController.instance.stop();
            }
        } else {
            preferences.putBoolean2("flash", true);
            flashSwitch.setChecked(true);
            EventLogger.getInstance().setFlag("led_flash", true);
            // The process-wide controller is created on the first enable, with this activity as
            // its context; later enables reuse it.
            if (FlashController.instance == null) {
                FlashController.instance = new FlashController(this);
            }
            FlashController.instance.start();
        }
    }
}
