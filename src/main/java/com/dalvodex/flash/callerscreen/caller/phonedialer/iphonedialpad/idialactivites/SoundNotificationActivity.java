/*
 * Manages sound and notification settings. It shows the current system notification sound and
 * ringtone titles and lets the user pick new ones. Two switches are driven by the
 * "message_notification" and "missed_call_notification" preferences. Picker results come back with
 * request codes 901 (notification sound) and 902 (ringtone). They are written to system settings
 * only when the app may write them; otherwise the write-settings screen opens. The labels reload
 * in onCreate and again in every onResume, so they follow the current system values after
 * returning from the settings screen.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.dalvodex.flash.callerscreen.caller.R;

import app.storage.PrefsStore;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.SoundSettingsClickListener;
import app.listeners.CheckedChangeListener;

import handlers.ResourceSource;

import androidx.core.view.ViewCompat;

public class SoundNotificationActivity extends AppCompatActivity {

    public LinearLayout messageSoundLayout,ringtoneLayout;
    public TextView messageSoundText,ringtoneText;
    public ImageView backImage;

    public SwitchCompat messageAlertSwitch, missedCallSwitch;
    public PrefsStore preferences;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SoundNotificationActivity.this);
        setContentView(R.layout.activity_sound_notification);
        View view = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(view,new ResourceSource(25));

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();


        preferences=new PrefsStore(SoundNotificationActivity.this, 7);

        RelativeLayout callAlertNotification = findViewById(R.id.ll_call_alert_noti);
        RelativeLayout missedCallNotification = findViewById(R.id.ll_missed_call_noti);
        RelativeLayout remindMissedNotification = findViewById(R.id.ll_remid_missed_noti);
        RelativeLayout messageAlertNotification = findViewById(R.id.ll_message_alert_noti);

        ringtoneLayout = findViewById(R.id.ll_sound_ringtone);
        messageSoundLayout = findViewById(R.id.ll_message_sound);

        SwitchCompat callAlertSwitch = findViewById(R.id.switch_call_alert_noti);
        missedCallSwitch = findViewById(R.id.switch_missed_call_noti);
        SwitchCompat remindMissedSwitch = findViewById(R.id.switch_remind_missed_noti);
        messageAlertSwitch = findViewById(R.id.switch_message_alert_noti);

        ringtoneText = findViewById(R.id.txtRingtone);
        messageSoundText = findViewById(R.id.txtMessageSound);

        backImage = findViewById(R.id.ivSoundNotiBack);


        // Fills both labels before the listeners are attached. Setting them here gives them text
        // before the first onResume.
        loadMessageSound();
        loadRingtone();



        // Codes 0, 1 and 2 tell SoundSettingsClickListener whether back, message sound or ringtone
        // was tapped.
        backImage.setOnClickListener(new SoundSettingsClickListener(SoundNotificationActivity.this,0));
        messageSoundLayout.setOnClickListener(new SoundSettingsClickListener(SoundNotificationActivity.this,1));
        ringtoneLayout.setOnClickListener(new SoundSettingsClickListener(SoundNotificationActivity.this,2));

        // Each switch gets its saved state before its listener is attached. Setting it afterwards
        // would fire the listener for the initial value. Both preferences default to on.
        boolean messageNotificationOn = ((SharedPreferences) preferences.source).getBoolean("message_notification",true);
        messageAlertSwitch.setChecked(messageNotificationOn);
        messageAlertSwitch.setOnCheckedChangeListener(new CheckedChangeListener(SoundNotificationActivity.this,0));

        boolean missedCallSwitched = ((SharedPreferences) preferences.source).getBoolean("missed_call_notification",true);
        missedCallSwitch.setChecked(missedCallSwitched);
        missedCallSwitch.setOnCheckedChangeListener(new CheckedChangeListener(SoundNotificationActivity.this,1));
    }

    /**
     * Opens the system screen where the user grants this package permission to modify system
     * settings. That permission is needed before onActivityResult can write the sound.
     */
    public final void openWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Reads the system notification sound URI and shows its title. A null setting means no sound
     * and shows "Silent". Any failure while resolving the title also shows "Silent".
     */
    public final void loadMessageSound() {
        try {
            String currentSound = Settings.System.getString(getContentResolver(), Settings.System.NOTIFICATION_SOUND);

            if (currentSound != null) {
                Uri soundUri = Uri.parse(currentSound);
                Ringtone ringtone = RingtoneManager.getRingtone(this, soundUri);
                messageSoundText.setText(ringtone.getTitle(this));
            } else {
                messageSoundText.setText("Silent");
            }
        } catch (Exception e) {
            messageSoundText.setText("Silent");
        }
    }

    /**
     * Same as loadMessageSound, but for the phone ringtone setting and its label.
     */
    public final void loadRingtone() {
        try {
            String currentRingtone = Settings.System.getString(getContentResolver(), Settings.System.RINGTONE);

            if (currentRingtone != null) {
                Uri ringtoneUri = Uri.parse(currentRingtone);
                Ringtone ringtone = RingtoneManager.getRingtone(this, ringtoneUri);
                ringtoneText.setText(ringtone.getTitle(this));
            } else {
                ringtoneText.setText("Silent");
            }
        } catch (Exception e) {
            ringtoneText.setText("Silent");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or missing data leaves both labels unchanged.
        if (resultCode != RESULT_OK || data == null) return;

        Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);

        // A null picked URI means the user chose no sound. Only the matching label changes to
        // "Silent" and nothing is written to system settings.
        if (pickedUri == null) {
            if (requestCode == 901) {
                messageSoundText.setText("Silent");
            } else if (requestCode == 902) {
                ringtoneText.setText("Silent");
            }

            return;
        }

        Ringtone ringtone = RingtoneManager.getRingtone(this, pickedUri);
        // "Unknown" is used when the URI cannot be resolved to a ringtone.
        String ringtoneName = ringtone != null ? ringtone.getTitle(this) : "Unknown";

        // Check system settings write permission
        if (Settings.System.canWrite(this)) {
            // With write permission, 901 stores the URI as the notification sound and 902 as the
            // ringtone. Each then updates its label and shows a toast. Other request codes do
            // nothing here.
            if (requestCode == 901) {
                // Set Notification Sound
                Settings.System.putString(getContentResolver(), Settings.System.NOTIFICATION_SOUND, pickedUri.toString());
                messageSoundText.setText(ringtoneName);
                Toast.makeText(this, "System notification sound set", Toast.LENGTH_SHORT).show();
            } else if (requestCode == 902) {
                Settings.System.putString(getContentResolver(), Settings.System.RINGTONE, pickedUri.toString());
                ringtoneText.setText(ringtoneName);
                Toast.makeText(this, "System ringtone set", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without write permission the chosen sound is not stored. The user is sent to grant
            // access, and onResume then reloads the labels from the unchanged system values.
            openWriteSettings();
        }
    }

    /**
     * Reloading here keeps the labels in step with sounds changed outside this screen, such as in
     * system settings.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadMessageSound();
        loadRingtone();

    }
}
