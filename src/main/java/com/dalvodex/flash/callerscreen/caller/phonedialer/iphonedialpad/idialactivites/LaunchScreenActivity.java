/*
 * The interstitial load starts with the ad unit id from resources and a LaunchScreenCallback, and
 * the next screen is chosen at once without waiting for the load. The splash layout is set only
 * for this short moment, because the activity finishes inside onCreate.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import app.runner.AdLoadRequest;
import adrequest.AdRequestBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;

import com.dalvodex.flash.callerscreen.caller.R;

import interstitial.InterstitialLoader;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.LaunchScreenCallback;

import tracking.ScreenTracker;

/**
 * Splash screen. It starts an interstitial load and then moves straight on to HomeActivity, or to
 * the privacy policy screen while the policy is not accepted.
 */
public class LaunchScreenActivity extends AppCompatActivity {

    public static InterstitialLoader interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_splash_screen);
        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();

        ScreenTracker.attach(LaunchScreenActivity.this);

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdLoadRequest adRequestGoogleAds = new AdLoadRequest(adRequestBuilder);
        InterstitialLoader.load(
                LaunchScreenActivity.this,
                getResources().getString(R.string.interstitial_ids),
                adRequestGoogleAds,
                new LaunchScreenCallback());

        // With no stored value the default false sends the user to PPolicy, and true sends them to
        // HomeActivity.
        boolean policyChecked = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).getBoolean("checked_policy", false);
        Intent nextIntent = new Intent(LaunchScreenActivity.this, policyChecked ? HomeActivity.class : PPolicy.class);
        startActivity(nextIntent);
        // finish takes the splash off the back stack, so Back from the next screen does not come
        // back here.
        finish();

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Asks for a 32-bit RGBA window surface once the window is attached.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

}
