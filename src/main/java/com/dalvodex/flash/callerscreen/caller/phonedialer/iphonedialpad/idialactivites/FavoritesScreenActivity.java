package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.callhistory.FavoritesAdapter;

import listeners.ActivityHost;

import app.storage.BlockCallback;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.DynamicSizeRecyclerView;

import e.s_2;

import observers.ContactsObserver;

import search.SearchListener;

import ui.ResourceSource;

import setup.ActivitySetup;

import o5.c_2;

import r0.j0_2;

import loading.LoadCallback;

public class FavoritesScreenActivity extends ActivityHost implements SearchListener {
    public DynamicSizeRecyclerView favoritesRecycler;
    public LinearLayout emptyLayout;
    public ImageView backImage;
    public static final int DEFAULT = 0;
    public FavoritesAdapter favoritesAdapter;
    public FavoritesScreenActivity activity;
    public ContactsObserver contactsObserver;

    @Override
    public final void onCreate(Bundle unused) {
        super.onCreate(unused);
        s_2.a(this);
        setContentView(R.layout.icall_fragment_favourite__fragement);
        View rootView = findViewById(R.id.main);
        j0_2.u(rootView, new ResourceSource(17));
        if (w() != null) w().d1();
        activity = this;
        contactsObserver = new ContactsObserver(this);
        favoritesRecycler = findViewById(R.id.fav_recycler_view);
        emptyLayout = findViewById(R.id.ll_empty);
        backImage = findViewById(R.id.ivBackFav);
        if (c_2.g(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, contactsObserver);
        }
        backImage.setOnClickListener(new j.b_2(9, this));
        new j.c_2((Activity) FavoritesScreenActivity.this).n(new BlockCallback(24, this));
        ActivitySetup.apply(this);
    }

    @Override
    public final void onSearch(String query) {
        new j.c_2((Activity) activity).n(new LoadCallback(24, this));
    }

    public void navigateToFavoriteActivity(View view) {
        Intent intentFavoriteScreen = new Intent(activity, BookmarkActivity.class);
        intentFavoriteScreen.putExtra("isFav", true);
        activity.startActivity(intentFavoriteScreen);
        activity.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

}
