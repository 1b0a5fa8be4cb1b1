/*
 * Runs the settings screen for the post-call screen and the popup position. onCreate inflates the
 * layout, restores the saved choices from PrefsStore, and attaches listener objects that call back
 * into this activity. The "popup_position" key selects exactly one radio button. Any value other
 * than top, bottom or center is written back as center. Both the row click and the switch click
 * lead to togglePostCallScreen, which flips the stored "PostCallScreen" flag and the switch
 * together so the two stay in step.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.dalvodex.flash.callerscreen.caller.R;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.CallOutcomeClickListener;
import app.listeners.CallOutcomePositionListener;

import androidx.core.view.ViewCompat;

import setup.ActivitySetup;

import app.storage.PrefsStore;

import handlers.ResourceSource;

public class CallOutcomeActivity extends AppCompatActivity {

    public RelativeLayout postCallScreenLayout;
    public RelativeLayout backLayout;
    /**
     * Created in onCreate. Every read and write of the popup and post-call settings goes through
     * this store, so it is null until onCreate has run.
     */
    public PrefsStore prefs;
    public static final int DEFAULT = 0;
    public SwitchCompat postCallScreenSwitch;
    public LinearLayout topPopLayout, centerPopLayout, bottomPopLayout;
    public RadioButton topPopRadio, centerPopRadio, bottomPopRadio;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        EdgeToEdge.enable(this);
        setContentView(R.layout.icall_activity_post_call_screen);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new ResourceSource(16));
        ActivitySetup.apply(this);
        prefs = new PrefsStore(this, 7);
        postCallScreenLayout = (RelativeLayout) findViewById(R.id.rLout_post_call_screen);
        RelativeLayout showCallerIDLayout = (RelativeLayout) findViewById(R.id.rLout_show_caller_id);
        RelativeLayout showCallerIDContactsLayout = (RelativeLayout) findViewById(R.id.rLout_show_caller_id_contacts);
        postCallScreenSwitch = (SwitchCompat) findViewById(R.id.switchCompPostCallScreen);
        SwitchCompat showCallerIDSwitch = (SwitchCompat) findViewById(R.id.switchCompShowCallerID);
        SwitchCompat showCallerIDContactsSwitch = (SwitchCompat) findViewById(R.id.switchCompShowCallerIDContacts);
        backLayout = (RelativeLayout) findViewById(R.id.rLout_back);

        topPopLayout = findViewById(R.id.ll_top_pop);
        centerPopLayout = findViewById(R.id.ll_center_pop);
        bottomPopLayout = findViewById(R.id.ll_bottom_pop);
        topPopRadio = findViewById(R.id.rb_top_pop);
        centerPopRadio = findViewById(R.id.rb_center_pop);
        bottomPopRadio = findViewById(R.id.rb_bottom_pop);

        // Listeners
        topPopLayout.setOnClickListener(new CallOutcomePositionListener(this, 0));
        centerPopLayout.setOnClickListener(new CallOutcomePositionListener(this, 1));
        bottomPopLayout.setOnClickListener(new CallOutcomePositionListener(this, 2));

        // Load saved setting
        String savedPosition = ((SharedPreferences) prefs.source).getString("popup_position", "center");
        // A missing key yields "center", so a first launch takes the center case and writes
        // nothing. Only a stored value outside the three known strings reaches the default branch,
        // which rewrites it.
        switch (savedPosition) {
            case "top":
                topPopRadio.setChecked(true);
                break;
            case "bottom":
                bottomPopRadio.setChecked(true);
                break;
            case "center":
                centerPopRadio.setChecked(true);
                break;
            default:
                centerPopRadio.setChecked(true);
                prefs.setPopupPosition("center"); // reset an unknown value to the default
                break;
        }
        backLayout.setOnClickListener(new CallOutcomeClickListener(this, 0));

        // Reflect the saved post-call screen setting
        boolean isPostCallScreenOn = prefs.getBoolean2("PostCallScreen", true); // Default to true
        // The switch is only ever checked here, never unchecked. When the stored flag is false,
        // the switch keeps whatever state the layout inflated it with.
        if (isPostCallScreenOn) {
            postCallScreenSwitch.setChecked(true);
        }
        // The row and the switch share one listener class with different indices, and both paths
        // end in the same toggle.
        postCallScreenLayout.setOnClickListener(new CallOutcomeClickListener(this, 1));
        postCallScreenSwitch.setOnClickListener(new CallOutcomeClickListener(this, 2));
    }

    public void performPostScreenAction(View view) {
        // Toggle the Post Call Screen setting when the layout is clicked
        togglePostCallScreen();
    }

    public void setPostCallScreenToggle(View view) {
        // Toggle the Post Call Screen setting when the switch is clicked
        togglePostCallScreen();
    }
    /**
     * Decides from the stored flag rather than from the switch's own state, so the store is the
     * source of truth. For example, a stored true unchecks the switch and writes false. The
     * default of true must match the one in onCreate, or the first toggle would disagree with what
     * the screen showed.
     */
    public final void togglePostCallScreen() {
        boolean isPostCallScreenOn = prefs.getBoolean2("PostCallScreen", true); // Default to true
        if (isPostCallScreenOn) {
            postCallScreenSwitch.setChecked(false);
            prefs.putBoolean2("PostCallScreen", false);
        } else {
            postCallScreenSwitch.setChecked(true);
            prefs.putBoolean2("PostCallScreen", true);
        }
    }
}
