/*
 * Shows a scrollable list of items that a ContactsAdapter backs, fills it on a background thread,
 * and lets the user search it. onCreate inflates the layout and hides the action bar. It then
 * binds the list, the search field and the back button, and gives the adapter the itemList
 * instance before the loader thread starts. The DataLoader thread's ResultHandler, the
 * SearchTextWatcher and the back-button listener each receive this activity, so each of them can
 * reach its public fields.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;

import app.chat.adapters.ContactsAdapter;
import app.conversation.ui.MultiActionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import results.ResultHandler;
import loaders.ItemLoader;

import support.DataLoader;
import window.WindowHelper;

import handlers.ResourceSource;

import watchers.SearchTextWatcher;

import java.util.ArrayList;

public class AddNewMessageActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public KeyboardControlledEditText searchEditText;
    /**
     * itemList is final, so the instance created here is the same one given to the adapter in
     * onCreate and the one that any code holding this activity reaches later.
     */
    public final ArrayList
            itemList = new ArrayList<>();
    public final ArrayList
            filteredItems = new ArrayList<>();
    public ContactsAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.apply(this);
        setContentView(R.layout.activity_add_new_message);
        // The insets listener goes on the root view with id main, which is set up just before this
        // line.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(8));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_screen_white));
        recyclerView = findViewById(R.id.rcvAddNewMessages);
        backButton = findViewById(R.id.ivAddNewMsgBack);
        searchEditText = findViewById(R.id.keyConEdSearchCont);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is null here, while ForwardMessageActivity passes the text being
        // forwarded in the same slot.
        adapter = new ContactsAdapter(this, itemList, null);
        recyclerView.setAdapter(adapter);
        // Load the list items on a background thread
        new Thread(
                new DataLoader(new ItemLoader(18, this),
                        12, new ResultHandler(1, this))).start();
        searchEditText.addTextChangedListener(new SearchTextWatcher(1, this));
        // The listener gets code 0 and this activity; the back button has no other handling in
        // this class.
        backButton.setOnClickListener(new MultiActionClickListener(0, this));
    }
}
