/*
 * Shows a permission hint screen with an animated GIF from the app assets and an optional
 * caller-supplied message. The window is sized to the display, and a tap anywhere on the root
 * layout is handled by SwitchClickListener. finishActivity only closes the screen.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;

import androidx.appcompat.app.AppCompatActivity;
import app.util.SwitchClickListener;

import window.WindowHelper;

public class PresentPermissionTooltipActivity extends AppCompatActivity {

    public RelativeLayout rootLayout;
    public ImageView switchImage;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icall_activity_permission_tool_tip);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;
        // Stretches the window to the full display size so the hint covers the whole screen even
        // if the theme makes the window smaller.
        getWindow().setLayout(width, height);

        rootLayout = findViewById(R.id.rl_parent);
        switchImage = findViewById(R.id.ivPerSwitch);
        Glide.with(PresentPermissionTooltipActivity.this).load("file:///android_asset/gifset/gif_per_tint.gif").into(switchImage);

        TextView txtTrans = findViewById(R.id.txtTrans);

        rootLayout.setOnClickListener(new SwitchClickListener(13,PresentPermissionTooltipActivity.this));

        // Without the "autostart" extra, the layout's default text stays in place.
        String autostartText = getIntent().getStringExtra("autostart");
        if (autostartText!=null){
            txtTrans.setText(autostartText);
        }


        WindowHelper.configure(this);

    }

    /**
     * Has the View-parameter signature that layout onClick attributes require.
     */
    public void finishActivity(View view) {
        finish();
    }
}
