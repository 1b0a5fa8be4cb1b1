/*
 * Shows a two-column grid of videos for one category. The item names come from a JSON object saved
 * under the "list" preference, and the category is the JSON key given by the "categoryName" extra.
 * The names are sorted and handed to VideoAdapter together with the base "url" preference, the
 * root layout, the category and the target contact number. A result of OK for request code 9 is
 * passed back to the caller as result code 200, and the screen closes.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import app.storage.PrefsStore;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SwitchClickListener;

import app.callhistory.VideoAdapter;

import java.util.ArrayList;
import java.util.Collections;

import window.WindowHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sorting.ItemComparator;

public class VideoCategoriesScreen extends AppCompatActivity {
    public String categoryName, contactNumber;
    public RecyclerView trendList;
    public RelativeLayout mainLayout;
    public PrefsStore preferences;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_categories_video);
        // Placeholder values that the Intent extras overwrite below. contactNumber keeps
        // "checkNum" when no "ContactNumber" extra is sent.
        categoryName= "Funny";
        contactNumber="checkNum";
        WindowHelper.configure(VideoCategoriesScreen.this);

        findViewById(R.id.ll_Back).setOnClickListener(new SwitchClickListener(14,VideoCategoriesScreen.this));

        trendList = findViewById(R.id.rcvTrend);
        mainLayout = findViewById(R.id.rlTrendMain);
        trendList.setLayoutManager(new GridLayoutManager(VideoCategoriesScreen.this, 2));
        trendList.setVisibility(View.VISIBLE);

        preferences = new PrefsStore(this, 7);

        categoryName = getIntent().getStringExtra("categoryName");

        TextView categoryTitle = findViewById(R.id.acTvCatName);
        categoryTitle.setText(categoryName);

        if (getIntent().getStringExtra("ContactNumber")!=null) {
            contactNumber=getIntent().getStringExtra("ContactNumber");
        }
        ArrayList thumbnailNames = new ArrayList<>();

        try {
            // The JSON maps category names to arrays of item names. An empty saved object has no
            // key for the category, so the lookup below throws and no adapter is set.
            String jsonString = ((SharedPreferences) preferences.source).getString("list", "{}");
            JSONObject jsonObject = new JSONObject(jsonString);

            JSONArray categoryItems = jsonObject.getJSONArray(categoryName);

            final String BASE_URL = preferences.getString2("url");

            for (int i=0;i<categoryItems.length();i++) {
                // The "Abstract" category (any letter case) gets "IOSDefault.jpg" added just
                // before its first item. For ["a.jpg", "b.jpg"] the list becomes
                // ["IOSDefault.jpg", "a.jpg", "b.jpg"] before sorting. An empty array gets no
                // default entry.
                if (categoryName.equalsIgnoreCase("Abstract")) {
                    if(i==0)
                    {
                        thumbnailNames.add("IOSDefault.jpg");
                    }
                }
                thumbnailNames.add(categoryItems.getString(i));
            }

            // The final order depends on ItemComparator, so the default entry added above may not
            // stay first.
            Collections.sort(thumbnailNames, new ItemComparator(5,VideoCategoriesScreen.this));
            VideoAdapter categoryItemAdapter = new VideoAdapter(VideoCategoriesScreen.this,thumbnailNames, BASE_URL, mainLayout, categoryName,contactNumber);
            trendList.setAdapter(categoryItemAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public void handleBackButton(View view)
    {
        onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Log.i("OnActivityResult"," : no");
            // Request code 9 with RESULT_OK is reported upward as result code 200 before closing.
            // Any other result leaves this screen open.
            if (requestCode == 9) {
                if (resultCode == RESULT_OK) {
                    Log.i("OnActivityResult"," : yes");
                    setResult(200);
                    finish();
                }
            }
        }
        catch (Exception e)
        {

        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }
}
