package com.dalvodex.flash.callerscreen.caller.Sms.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;

import adapters.SelectableAdapter;
import app.conversation.ui.MultiActionClickListener;
import base.ActivityHost;
import results.ResultHandler;
import loaders.ItemLoader;

import support.DataLoader;
import support.WindowHelper;

import callbacks.ResourceSource;

import watchers.SearchTextWatcher;

import java.util.ArrayList;

/**
 * Screen for starting a new message: a list filled by a background loader, plus a search box with
 * its own text watcher.
 */
public class AddNewMessageActivity extends ActivityHost {
    public RecyclerView recyclerView;
    public ImageView backButton;
    public KeyboardControlledEditText searchEditText;
    public final ArrayList
            itemList = new ArrayList<>();
    public final ArrayList
            filteredItems = new ArrayList<>();
    public SelectableAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.apply(this);
        setContentView(R.layout.activity_add_new_message);
        r0.j0_2.u(findViewById(R.id.main), new ResourceSource(8));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setStatusBarColor(i0.b_2.a(this, R.color.main_screen_white));
        recyclerView = findViewById(R.id.rcvAddNewMessages);
        backButton = findViewById(R.id.ivAddNewMsgBack);
        searchEditText = findViewById(R.id.keyConEdSearchCont);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The adapter is built over itemList itself, and the field is final, so the adapter always
        // reads the one list instance that loaded results go into.
        adapter = new SelectableAdapter(this, itemList, 0);
        recyclerView.setAdapter(adapter);
        // Load the list items on a background thread
        new Thread(
                new DataLoader(new ItemLoader(18, this),
                        12, new ResultHandler(1, this))).start();
        searchEditText.addTextChangedListener(new SearchTextWatcher(1, this));
        backButton.setOnClickListener(new MultiActionClickListener(0, this));
    }
}
