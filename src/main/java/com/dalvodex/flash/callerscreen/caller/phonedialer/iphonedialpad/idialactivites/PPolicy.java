/*
 * Shows the privacy policy page in a WebView with JavaScript and automatic image loading on, and
 * passes the "get started" tap to SwitchClickListener with code 12.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

import androidx.appcompat.app.AppCompatActivity;

import tracking.ScreenTracker;

import app.util.SwitchClickListener;

//class thats is used to tell user about the privacy policy
public class PPolicy extends AppCompatActivity {
    public TextView getStartedText;
    public CheckBox termsCheckBox;

//check box is use to accept the terms
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_ppolicy);
        WebView webView = (WebView) this.findViewById(R.id.webview);
        this.termsCheckBox = (CheckBox) this.findViewById(R.id.cBox);
        this.getStartedText = (TextView) this.findViewById(R.id.txtGetStarted);


        try {
            WebSettings settings = webView.getSettings();
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
            webView.setScrollBarStyle(0);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl("https://policies.dialer-studio.example/text-messages.html");

        } catch (Exception e) {
            // A failure while setting up the WebView is only logged; the click listener and
            // tracking below still run.
            e.printStackTrace();

        }

//click on get started
        this.getStartedText.setOnClickListener(new SwitchClickListener(12, PPolicy.this));

        ScreenTracker.attach(PPolicy.this);

    }
}
