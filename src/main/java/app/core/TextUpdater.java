package app.core;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows a caller on the call screen: the contact's name (else the number) and photo (else the
 * default caller picture). Runs on the UI thread.
 */
public final class TextUpdater implements Runnable {
    public final String photo;
    public final MaterialTextView nameView;
    public final String number;
    public final String displayName;
    public final Activity activity;
    public final CircleImageView photoView;

    public TextUpdater(String photo, MaterialTextView nameView, String number, String displayName, Activity activity,
                       CircleImageView photoView) {
        this.photo = photo;
        this.nameView = nameView;
        this.number = number;
        this.displayName = displayName;
        this.activity = activity;
        this.photoView = photoView;
    }

    @Override
    public void run() {
        nameView.setText(displayName != null ? displayName : number);
        if (photo != null) {
            Glide.with(activity).load(photo).into(photoView);
        } else {
            photoView.setImageResource(R.drawable.call_screen_user);
        }
    }
}
