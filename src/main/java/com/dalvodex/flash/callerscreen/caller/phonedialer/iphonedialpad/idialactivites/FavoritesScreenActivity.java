/*
 * Shows the favorites screen. onCreate sets up edge-to-edge insets and binds the recycler, the
 * empty view and the back button. Only when READ_CONTACTS is granted does it register
 * ContactsObserver on the contacts URI; onDestroy unregisters it. List content is loaded through
 * CallerInfo.load, with a BlockCallback at creation and a LoadCallback on each onSearch call, and
 * both callbacks receive this activity.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callhistory.FavoritesAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.BlockCallback;
import app.util.CallerInfo;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.DynamicSizeRecyclerView;

import androidx.activity.EdgeToEdge;

import observers.ContactsObserver;

import search.SearchListener;

import handlers.ResourceSource;

import setup.ActivitySetup;

import androidx.core.content.ContextCompat;

import androidx.core.view.ViewCompat;

import loading.LoadCallback;

public class FavoritesScreenActivity extends AppCompatActivity implements SearchListener {
    public DynamicSizeRecyclerView favoritesRecycler;
    public LinearLayout emptyLayout;
    public ImageView backImage;
    public static final int DEFAULT = 0;
    public FavoritesAdapter favoritesAdapter;
    public FavoritesScreenActivity activity;
    public ContactsObserver contactsObserver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.icall_fragment_favourite__fragement);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new ResourceSource(17));
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        activity = this;
        contactsObserver = new ContactsObserver(this);
        favoritesRecycler = findViewById(R.id.fav_recycler_view);
        emptyLayout = findViewById(R.id.ll_empty);
        backImage = findViewById(R.id.ivBackFav);
        // Without the contacts permission, no observer is registered, so no contact-change
        // notifications reach this screen.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, contactsObserver);
        }
        backImage.setOnClickListener(new j.b_2(9, this));
        new CallerInfo(FavoritesScreenActivity.this).load(new BlockCallback(24, this));
        ActivitySetup.apply(this);
    }

    @Override
    protected void onDestroy() {
        // The observer is created before the permission check, so it is non-null here whether or
        // not it was registered.
        if (contactsObserver != null) {
            getContentResolver().unregisterContentObserver(contactsObserver);
        }
        super.onDestroy();
    }

    @Override
    public final void onSearch(String query) {
        new CallerInfo(activity).load(new LoadCallback(24, this));
    }

    public void navigateToFavoriteActivity(View view) {
        Intent intentFavoriteScreen = new Intent(activity, BookmarkActivity.class);
        intentFavoriteScreen.putExtra("isFav", true);
        activity.startActivity(intentFavoriteScreen);
        // overridePendingTransition must follow startActivity to apply to this launch.
        activity.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

}
