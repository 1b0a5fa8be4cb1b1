/*
 * Shows the user's call and message statistics. onCreate lays out the profile screen edge to edge,
 * hides the action bar, and reads three counters from the SharedPreferences held by prefsHolder,
 * placing each count in front of its localized label. Clicks on the back image and on the
 * inbox-cleaner row both go to ProfileClickListener, told apart by index 0 or 1.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

import app.storage.PrefsStore;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import handlers.ResourceSource;

import support.ProfileClickListener;

import androidx.core.view.ViewCompat;

import com.dalvodex.flash.callerscreen.caller.R.id;

public class ProfileActivity extends AppCompatActivity {

    public TextView outgoingCallsText,incomingCallsText,messageSpamText;
    public RelativeLayout inboxCleanerLayout;
    public ImageView profileBackImage;
    public PrefsStore prefsHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_profile);
        View main = findViewById(id.main);
        // EdgeToEdge.enable lets content draw behind the system bars, so the root view gets an
        // insets listener here.
        ViewCompat.setOnApplyWindowInsetsListener(main, new ResourceSource(11));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        prefsHolder = new PrefsStore(this, 7);

        TextView tvUnknownCallers = findViewById(id.txtUnknownIdentified);
        messageSpamText= findViewById(id.txtMsgMovedSpam);
        TextView tvSpamIdentified = findViewById(id.txtSpamIdentified);
        incomingCallsText = findViewById(id.txtAllIncoming);
        outgoingCallsText = findViewById(id.txtAllOutgoing);

        inboxCleanerLayout = findViewById(id.rlInboxCleaner);
        profileBackImage = findViewById(id.ivProfileBack);
        // Each counter defaults to 0 when it has never been stored. The number is joined directly
        // to the label, so outgoing_count 5 gives "5" followed by the all_outgoing_calls text, and
        // any spacing has to come from the string resource.
        outgoingCallsText.setText(((SharedPreferences) prefsHolder.source).getInt("outgoing_count",0)+getResources().getString(R.string.all_outgoing_calls));
        incomingCallsText.setText(((SharedPreferences) prefsHolder.source).getInt("incoming_count",0)+getResources().getString(R.string.all_incoming_calls));
        messageSpamText.setText(((SharedPreferences) prefsHolder.source).getInt("message_spam", 0)+getResources().getString(R.string.messages_moved_to_spam));
        profileBackImage.setOnClickListener(new ProfileClickListener(this,0));
        inboxCleanerLayout.setOnClickListener(new ProfileClickListener(this,1));
    }

}
