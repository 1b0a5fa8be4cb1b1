/*
 * Handles a click on a row button by opening a screen for that row's item. Only kind 4 does
 * anything: owner is cast to the recent-calls adapter, item is cast to the call, and the details
 * screen opens from the adapter's activity. Any other kind ignores the click.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import app.callhistory.RecentCallsAdapter;
import model.CallSettings;

/** Row button; kind 4: a recent call's info button opens its details with the call log. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public ViewClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Owner and item are cast only inside this branch, so other kinds may pass objects of any
        // type without a cast failing.
        if (kind == 4) {
            RecentCallsAdapter adapter = (RecentCallsAdapter) owner;
            CallSettings call = (CallSettings) item;
            Intent intent = new Intent(adapter.activity, CallChronicleActivity.class);
            intent.putExtra("phone_number", call.number);
            intent.putExtra("show_logs", true);
            intent.putExtra("contact", call);
            intent.putExtra("title", "Recents");
            adapter.activity.startActivity(intent);
        }
    }
}
