/*
 * Carries out the video-call and message actions of an expanded recent-calls row. Mode 0 places a
 * video call to the contact's number, and any other mode opens ConversationActivity with the
 * contact's name and number. Both paths clear the host adapter's selectedPosition. They then
 * collapse the row directly through the holder's expandLayout and itemLayout, without notifying
 * the adapter.
 */
package app.callhistory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import model.CallSettings;

public final class CallActionClickListener implements View.OnClickListener {

    public final int mode;

    public final RecentCallsAdapter host;
    public final CallSettings contact;
    public final ContactViewHolder2 holder;

    public CallActionClickListener(RecentCallsAdapter host, CallSettings contact, ContactViewHolder2 holder, int mode) {

        this.mode = mode;
        this.host = host;
        this.contact = contact;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        ContactViewHolder2 holder = this.holder;
        CallSettings contact = this.contact;
        RecentCallsAdapter host = this.host;
        switch (i) {
            case 0: {
                // With -1 no row counts as selected the next time the adapter rebinds.
                host.selectedPosition = -1;
                Activity activity = host.activity;
                String number = contact.number;
                try {
                    // First tries the platform's video-call action with a tel: URI and a videocall
                    // extra.
                    Intent intent = new Intent("com.android.phone.videocall");
                    intent.putExtra("videocall", true);
                    intent.setData(Uri.parse("tel:" + number));
                    // A null result means no installed activity accepts the first intent, so an
                    // explicit intent for a fixed package and action is built instead.
                    if (intent.resolveActivity(activity.getPackageManager()) == null) {
                        intent = new Intent();
                        intent.setPackage("com.google.android.apps.tachyon");
                        intent.setAction("com.google.android.apps.tachyon.action.CALL");
                        intent.setData(Uri.parse("tel:" + number));
                    }
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even when starting the call failed.
                holder.expandLayout.setVisibility(View.GONE);
                holder.itemLayout.setBackground(null);
                return;
            }
            default: {
                host.selectedPosition = -1;
                Activity activity = host.activity;
                Intent intent = new Intent(activity, ConversationActivity.class);
                intent.putExtra("contactName", contact.getName());
                intent.putExtra("phoneNumber", contact.number);
                // Unlike mode 0, this start is not wrapped in try, so a failure here propagates
                // out of onClick and the collapse below is skipped.
                activity.startActivity(intent);
                holder.expandLayout.setVisibility(View.GONE);
                holder.itemLayout.setBackground(null);
                return;
            }
        }
    }
}
