/*
 * Handles the preview screen's popup menu. Choosing the report issue item opens InquiryActivity
 * with the preview's file name. The method returns true for every item, so any click counts as
 * handled even when nothing is started.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.InquiryActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

public final class ReportIssueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PreviewConfigurationActivity activity;

    public ReportIssueMenuListener(PreviewConfigurationActivity previewConfigurationActivity) {
        this.activity = previewConfigurationActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.activity.getClass();
        if (menuItem.getItemId() == R.id.menu_report_issue) {
            Intent intent = new Intent(this.activity, (Class<?>) InquiryActivity.class);
            // The receiving screen must read the file name under this exact key.
            intent.putExtra("fileName", this.activity.fileName);
            this.activity.startActivity(intent);
            return true;
        }
        return true;
    }
}
