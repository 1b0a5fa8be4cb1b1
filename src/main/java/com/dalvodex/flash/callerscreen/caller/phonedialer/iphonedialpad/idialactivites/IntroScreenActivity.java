/*
 * Shows the intro pages in a ViewPager2 with a native-ad slot below them, and moves forward one
 * page at a time when showNextPage, the IntroNextClickListener method, is called.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.callhistory.TabPagerAdapter;

import com.dalvodex.flash.callerscreen.caller.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.activity.EdgeToEdge;

import handlers.ResourceSource;

import androidx.core.view.ViewCompat;

import intro.IntroNextClickListener;

import androidx.appcompat.app.AppCompatActivity;

import ads.DbUtil;

import tracking.ScreenTracker;

public class IntroScreenActivity extends AppCompatActivity implements IntroNextClickListener {

    public ViewPager2 viewPager;
    public FrameLayout nativeAdFrame;
    public static final int START_PAGE = 0;
    public ShimmerFrameLayout loadingShimmer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.icall_activity_intro_screen);
        // The view with id main gets the window-insets listener; this matters because
        // EdgeToEdge.enable lets the content draw under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(21));
        ScreenTracker.attach(IntroScreenActivity.this);

        viewPager = findViewById(R.id.viewPager);
        loadingShimmer = findViewById(R.id.loading_native_medium);
        RelativeLayout rlAdsLayout = findViewById(R.id.rl_ads_layout);
        nativeAdFrame = findViewById(R.id.frame_native);

        // The ad frame and its loading shimmer are passed together, so both must be found before
        // this call.
        DbUtil.bind(IntroScreenActivity.this, nativeAdFrame, loadingShimmer);

        TabPagerAdapter adapter = new TabPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }

    public final void showNextPage()
    {
        // Moves forward only while a later page exists. With three pages it goes from index 1 to
        // 2, but at index 2 the check 2 < 2 fails and nothing happens.
        if (viewPager.getCurrentItem() < viewPager.getAdapter().getItemCount() - 1)
        {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

}
