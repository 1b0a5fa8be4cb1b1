/*
 * Shows the call-history entries passed in the launching intent as a vertical list, beside a
 * medium native ad that loads into a frame with a shimmer placeholder. The "number" extra is kept
 * so that a direct call can be placed to it once the runtime call-permission result arrives. A
 * denial only shows a toast.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.activity.EdgeToEdge;

import adapters.HistoryAdapter;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdLoader;

import insets.InsetsListener;

import java.util.ArrayList;
import java.util.List;

import startup.ActivityInitializer;

import androidx.core.view.ViewCompat;

import app.util.SwitchClickListener;

public class HistoryItemActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public HistoryAdapter adapter;
    public ImageView backButton;
    /**
     * Raw list taken from the "callDetails" serializable extra. It is replaced by an empty list
     * when the extra is missing, so the adapter never receives null.
     */
    public List callDetails = null;

    public ShimmerFrameLayout loadingLayout;
    public FrameLayout nativeAdFrame;
    /**
     * Read from the "number" extra, so it is null when the launching intent did not supply one. It
     * is used to build the tel: URI after permission is granted.
     */
    public String phoneNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_history_item);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(19));
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        recyclerView = findViewById(R.id.rcvHistoryItem);
        backButton = findViewById(R.id.ivHistoryBack);
        RelativeLayout adsLayout = findViewById(R.id.rl_ads_layout);
        loadingLayout = findViewById(R.id.loading_native_medium);
        nativeAdFrame = findViewById(R.id.frame_native);
        getIntent().getStringExtra("name");
        phoneNumber = getIntent().getStringExtra("number");
        AdLoader.loadMediumNativeAd(this, nativeAdFrame, loadingLayout);

        backButton.setOnClickListener(new SwitchClickListener(10, this));

        // getSerializableExtra returns null when the key is absent, which the check below turns
        // into an empty list instead of a crash in the adapter.
        callDetails = (List) getIntent().getSerializableExtra("callDetails");
        if (callDetails == null) {
            callDetails = new ArrayList();
        }

        // The adapter is built only after the null check, so an intent without call details shows
        // an empty list.
        adapter = new HistoryAdapter(this, callDetails, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ActivityInitializer.initialize(this);

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 191) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            } else {
                Toast.makeText(this, "Call permission is required to make a direct call", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
