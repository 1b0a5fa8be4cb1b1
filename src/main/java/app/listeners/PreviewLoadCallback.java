/*
 * Observes a background load and finishes its UI on the host activity, with mode choosing which
 * activity. Mode 0 runs once the contact list has loaded: it builds a ContactsAdapter over the
 * activity's lists, registers an ItemClickListener that points back to this callback, and swaps
 * the progress view for the list controls. Any other mode follows a download on
 * PreviewConfigurationActivity. On completion it plays the file if downloadPercent reached 100;
 * otherwise it deletes the partial file and shows a connection alert. On error it deletes the
 * partial file.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.contacts.ContactsAdapter;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;
import ui.DialogClickListener;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public final class PreviewLoadCallback implements io.reactivex.Observer {
    public final int mode;
    public final AppCompatActivity host;

    public PreviewLoadCallback(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                ContactsOverviewActivity contactsOverviewActivity = (ContactsOverviewActivity) host;
                // The adapter gets allContacts and the block flag, so rows draw their check state
                // from the same list the click listeners change.
                contactsOverviewActivity.contactAdapter = new ContactsAdapter(contactsOverviewActivity, contactsOverviewActivity.contacts, contactsOverviewActivity.allContacts, contactsOverviewActivity.checkBlock);
                // The ItemClickListener holds this callback and reaches the activity through host.
                contactsOverviewActivity.contactList.setOnItemClickListener(new ItemClickListener(0, this));
                contactsOverviewActivity.contactList.setAdapter(contactsOverviewActivity.contactAdapter);
                contactsOverviewActivity.contactAdapter.headerColor = contactsOverviewActivity.getColor(R.color.setting_bg_color);
                contactsOverviewActivity.contactAdapter.pinnedHeaderTextColor = contactsOverviewActivity.getColor(R.color.setting_pinned_header_text);
                // The adapter is also registered as the scroll listener, after its header colours
                // are set.
                contactsOverviewActivity.contactList.setOnScrollListener(contactsOverviewActivity.contactAdapter);
                contactsOverviewActivity.contactAdapter.notifyDataSetChanged();
                contactsOverviewActivity.progressLayout.setVisibility(View.GONE);
                contactsOverviewActivity.checkClickLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // Any exception on the completion path is printed and swallowed, leaving the views
                // only as far as they had been changed.
                try {
                    ((PreviewConfigurationActivity) host).progressLayout.setVisibility(View.GONE);
                    ((PreviewConfigurationActivity) host).progressBar.setVisibility(View.GONE);
                    ((PreviewConfigurationActivity) host).loadingText.setVisibility(View.GONE);
                    ((PreviewConfigurationActivity) host).imagePath = ((PreviewConfigurationActivity) host).storageDir.getAbsolutePath() + "/" + ((PreviewConfigurationActivity) host).title + ((PreviewConfigurationActivity) host).extension;
                    int i = ((PreviewConfigurationActivity) host).downloadPercent;
                    // Only a full download counts as success. Any other value, for example 87,
                    // takes the delete-and-alert path.
                    if (((PreviewConfigurationActivity) host).downloadPercent == 100) {
                        ((PreviewConfigurationActivity) host).videoPlayer.setVideoSource(((PreviewConfigurationActivity) host).imagePath, ((PreviewConfigurationActivity) host).blurred);
                        ((PreviewConfigurationActivity) host).videoPlayer.initializePlayer();
                        ((PreviewConfigurationActivity) host).videoPlayer.playerView.setResizeMode(4);
                        ((PreviewConfigurationActivity) host).startTorchBlink();
                        ((PreviewConfigurationActivity) host).startBounce();
                        // The bars are shown and animated in only when both are hidden, so they
                        // are not slid in again while already visible. barsVisible records that
                        // they are now shown.
                        if (((PreviewConfigurationActivity) host).backLayout.getVisibility() == View.GONE && ((PreviewConfigurationActivity) host).bottomTabLayout.getVisibility() == View.GONE) {
                            ((PreviewConfigurationActivity) host).backLayout.setVisibility(View.VISIBLE);
                            ((PreviewConfigurationActivity) host).bottomTabLayout.setVisibility(View.VISIBLE);
                            ((PreviewConfigurationActivity) host).backLayout.startAnimation(((PreviewConfigurationActivity) host).slideRightAnim);
                            ((PreviewConfigurationActivity) host).bottomTabLayout.startAnimation(((PreviewConfigurationActivity) host).slideDownAnim);
                            ((PreviewConfigurationActivity) host).barsVisible = Boolean.TRUE;
                        }
                    } else {
                        // The file removed here is storageDir plus fileName, built separately from
                        // imagePath above.
                        File file = new File(((PreviewConfigurationActivity) host).storageDir, ((PreviewConfigurationActivity) host).fileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        // The alert's OK button goes to a DialogClickListener in mode 1 that holds
                        // this callback.
                        new AlertDialog.Builder((PreviewConfigurationActivity) host).setIcon(android.R.drawable.ic_dialog_alert).setMessage(((PreviewConfigurationActivity) host).getResources().getString(R.string.please_check_your_internet_connection)).setPositiveButton(((PreviewConfigurationActivity) host).getResources().getString(R.string.ok_alert), new DialogClickListener(1, this)).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable loadError) {
    }

    @Override
    public final void onNext(Object obj) {
        // Values are expected as strings; nothing else is done with them.
        String value = (String) obj;
    }

    @Override
    public final void onError(Throwable th) {
        switch (mode) {
            // Errors from the contacts load are ignored, and onComplete does not follow an error,
            // so the progress view stays shown.
            case 0:
                break;
            default:
                // A failed download removes any partly written file, and no message is shown.
                File file = new File(((PreviewConfigurationActivity) host).storageDir, ((PreviewConfigurationActivity) host).fileName);
                if (file.exists()) {
                    boolean delete = file.delete();
                    break;
                }
                break;
        }
    }
}
