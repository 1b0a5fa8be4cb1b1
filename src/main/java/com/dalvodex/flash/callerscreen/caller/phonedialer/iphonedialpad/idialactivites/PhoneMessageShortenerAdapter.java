/*
 * Shows saved text messages in a vertical RecyclerView through DualModeAdapter in mode 0, filling
 * the array from preferences each time the activity is created. Taps on back and save go to
 * PhoneMessageDialogClickListener with codes 0 and 1.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import app.callhistory.DualModeAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import androidx.activity.EdgeToEdge;

import handlers.ResourceSource;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.PhoneMessageDialogClickListener;

import tracking.ScreenTracker;

/* ===================================================================================
 * PhoneMessageShortenerAdapter Activity
 * ------------------------------------------------------------------------------------
 * Lists the messages stored in the "preferencename" preferences
 * ("Hello_size" entries under the keys "Hello_<index>").
 * ===================================================================================*/
public class PhoneMessageShortenerAdapter extends AppCompatActivity {

    //show the message list
  public String[] messages;
    public RecyclerView messageList;
    /**
     * Serves as the default list size, so with no "Hello_size" stored the array is empty and
     * nothing is listed.
     */
    public static final int START_INDEX = 0;

  @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before setContentView; getSupportActionBar can be null when the theme gives no
        // action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        EdgeToEdge.enable(this);
        setContentView(R.layout.icall_activity_contact_cut_message);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(23));
      ScreenTracker.attach(PhoneMessageShortenerAdapter.this);

      messageList = (RecyclerView) findViewById(R.id.rcView);
      messageList.setLayoutManager(new LinearLayoutManager(this));


      SharedPreferences prefs = getSharedPreferences("preferencename", MODE_PRIVATE);
      // The size and the entries must be written together. With Hello_size 3, the loop reads
      // Hello_0, Hello_1 and Hello_2.
      int size = prefs.getInt("Hello_size", START_INDEX); //get the size of the list
      messages = new String[size];
      for (int i = 0; i < size; i++) {
          // A missing key puts null in that slot, so the adapter can receive null entries.
          messages[i] = prefs.getString("Hello_" + i, null);
      }
      //for the set the message
      DualModeAdapter messageAdapter = new DualModeAdapter(0,PhoneMessageShortenerAdapter.this,messages);

      // messages is filled once in onCreate and handed to the adapter here.
      messageList.setAdapter(messageAdapter);

      //click for the BACK instance
      findViewById(R.id.aciBack).setOnClickListener(new PhoneMessageDialogClickListener(this,0));

      //save the texts
      findViewById(R.id.rSaveText).setOnClickListener(new PhoneMessageDialogClickListener(this,1));


    }

}
