/*
 * Shows a two-column grid of call-button theme thumbnails listed from the "btnthumb" asset folder
 * and records the user's pick in preferences. onCreate builds the list of asset paths, restores or
 * defaults the selection, then binds the adapter and a touch listener to the grid. selectCallTheme
 * turns a grid position into the stored values: the thumbnail URI, the green and red button
 * values, a slide-button mode and the "CheckGIF" flag. Positions 0 and 1 store fixed keywords, and
 * later positions point at numbered folders under "call".
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callhistory.CallButtonAdapter;
import app.core2.TypedDelegate;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners2.CallThemeTouchListener;
import app.storage.PrefsStore;
import app.util.SwitchClickListener;

import com.dalvodex.flash.callerscreen.caller.R;

import window.WindowHelper;

import dimens.DimensUtils;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.ArrayList;

public class ButtonThemeActivity extends AppCompatActivity {

    public ButtonThemeActivity activity;

    public RecyclerView callButtonList;

    /**
     * Asset-relative paths such as "btnthumb/<name>" in the order returned by the asset listing;
     * selectCallTheme and the adapter both address entries by the same position.
     */
    public final ArrayList themeAssets = new ArrayList();

    public TextView headerText;

    public PrefsStore preferences;

    public void onViewBackPressed(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.icall_activity_button_theme);
        WindowHelper.apply(this);
        findViewById(R.id.rLout_back).setOnClickListener(new SwitchClickListener(8, this));
        this.preferences = new PrefsStore(this, 7);
        this.activity = this;
        this.headerText = (TextView) findViewById(R.id.txtMyHeader);
        this.callButtonList = (RecyclerView) findViewById(R.id.rcvCall);
        this.headerText.setText(R.string.cbtn);
        // Two columns, so item positions run left to right, row by row.
        this.callButtonList.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList themeAssets = this.themeAssets;
        themeAssets.clear();
        // Starts as an empty array, so an IOException from the asset listing leaves the grid empty
        // instead of failing.
        String[] assetNames = new String[0];
        try {
            AssetManager assets = getApplicationContext().getResources().getAssets();
            RequestOptions themeValue = DimensUtils.themeValue;
            assetNames = assets.list("btnthumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        int length = assetNames.length;
        int index = 0;
        while (index < length) {
            String assetName = assetNames[index];
            RequestOptions themeValue = DimensUtils.themeValue;
            themeAssets.add("btnthumb/" + assetName);
            index++;
        }
        RequestOptions themeValue = DimensUtils.themeValue;
        String selectedCall = this.preferences.getStringOr("SelectedCall", null);
        // With nothing stored, "btnthumb/0.jpg" is selected at whatever position it holds in the
        // list and mode 1 is then forced; if that thumbnail is missing, only mode 2 is stored and
        // no selection is made.
        if (selectedCall == null || selectedCall.isEmpty()) {
            if (themeAssets.contains("btnthumb/0.jpg")) {
                selectCallTheme(themeAssets.indexOf("btnthumb/0.jpg"));
                this.preferences.setSlideToActButton(1);
            }
            if (!themeAssets.contains("btnthumb/0.jpg")) {
                this.preferences.setSlideToActButton(2);
            }
        } else {
            // A stored value is reselected only when it exactly matches one of the listed asset
            // paths; otherwise the preferences are left as they are.
            int selectedIndex = themeAssets.indexOf(selectedCall);
            if (selectedIndex != -1) {
                selectCallTheme(selectedIndex);
                this.preferences.setSlideToActButton(3);
            }
        }
        this.callButtonList.setAdapter(new CallButtonAdapter(this, themeAssets));
        RecyclerView recyclerView = this.callButtonList;
        // The same activity is also passed as the context and the grid as the view the listener
        // observes.
        recyclerView.addOnItemTouchListener(new CallThemeTouchListener(this.activity, recyclerView, new TypedDelegate(22,this)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the toolbar's up button, handled the same way as back.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void selectCallTheme(int position) {
        String thumbnailUri = "file:///android_asset/" + ((String) this.themeAssets.get(position));
        RequestOptions themeValue = DimensUtils.themeValue;
        // The folder number is one less than the grid position; both URIs are built for every
        // position but are stored only in the final branch.
        String greenButtonUri = "file:///android_asset/call/c" + (position - 1) + "/0.png";
        String redButtonUri = "file:///android_asset/call/c" + (position - 1) + "/1.png";
        this.preferences.putString2("SelectedCall", thumbnailUri);
        if (position == 0) {
            this.preferences.putString2("CallGreen", "default");
            this.preferences.putString2("CallRed", "default");
            this.preferences.setSlideToActButton(1);
        } else if (position == 1) {
            this.preferences.putString2("CallGreen", "slideAnswer");
            this.preferences.putString2("CallRed", "slideAnswer");
            this.preferences.setSlideToActButton(2);
        } else {
            this.preferences.putString2("CallGreen", greenButtonUri);
            this.preferences.putString2("CallRed", redButtonUri);
            this.preferences.setSlideToActButton(3);
        }
        // Written after every branch, so any selection sets CheckGIF to true.
        this.preferences.putBoolean2("CheckGIF", Boolean.TRUE);
    }
}
