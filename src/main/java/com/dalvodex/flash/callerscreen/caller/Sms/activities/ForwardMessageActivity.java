/*
 * Lists contacts so that a message can be forwarded. onCreate reads the messageText extra and
 * passes it, with the shared items list, to a ContactsAdapter. It then starts a DataLoader thread
 * whose ResultHandler receives this activity. Unlike the new-message screen, it applies no window
 * styling, search or back handling.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import app.chat.adapters.ContactsAdapter;

import androidx.appcompat.app.AppCompatActivity;

import results.ResultHandler;
import loaders.ItemLoader;

import support.DataLoader;

import java.util.ArrayList;

public class ForwardMessageActivity extends AppCompatActivity {
    public String messageText;
    public final ArrayList
            items = new ArrayList<>();
    public RecyclerView recyclerView;
    public ContactsAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_message);
        messageText = getIntent().getStringExtra("messageText");
        recyclerView = findViewById(R.id.rcvForwardMsg);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // messageText is null when the extra is absent, and AddNewMessageActivity passes null
        // explicitly in this argument.
        adapter = new ContactsAdapter(this, items, messageText);
        recyclerView.setAdapter(adapter);
        // Load the contacts on a background thread
        new Thread(new DataLoader(new ItemLoader(18, this),
                12,
                new ResultHandler(3, this))).start();
    }
}
