/*
 * Handles taps on the conversation screen, and `kind` picks the action. The actions are: launching
 * a sound recorder, file picker, contact picker or camera; placing a call; going back; showing or
 * hiding the attachment panel; or opening the overflow popup menu. Most launching branches hide
 * the activity's attachment panel after starting the other activity. The popup branch reads the
 * mute flag from preferences and hands each menu row to a sibling listener. It also watches the
 * blocked_contacts table for the current number while the popup stays open.
 */
package app.conversation.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.room.RoomSQLiteQuery;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.AppDatabase;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import app.chat.adapters.ContactActionClickListener;

import app.query.LiveQueryCallable;

import app.sms.loader.BlockedContactDao;

import app.storage.BlockedContactDaoImpl;
import app.storage.PrefsStore;

import ui.async.DispatchTask;

import java.io.File;

/**
 * `kind` is fixed at construction. Values 0 through 9 select a branch, and any other value falls
 * to the default, which behaves like 9.
 */
public final class AttachmentClickListener implements View.OnClickListener {
    private final int kind;
    private final ConversationActivity activity;

    public AttachmentClickListener(ConversationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Request codes 100 through 104 tell apart the results this activity gets back
                // from the activities it starts; 104 marks a sound recording.
                activity.startActivityForResult(new Intent("android.provider.MediaStore.RECORD_SOUND"), 104);
                activity.attachmentView.setVisibility(View.GONE);
                return;
            case 1: {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                activity.startActivityForResult(intent, 102);
                activity.attachmentView.setVisibility(View.GONE);
                activity.attachmentView.setVisibility(View.GONE);
                return;
            }
            case 2: {
                Intent intent = new Intent("android.intent.action.PICK");
                // The contact directory MIME type asks the picker for one contact entry, returned
                // under request code 103.
                intent.setType("vnd.android.cursor.dir/contact");
                activity.startActivityForResult(intent, 103);
                activity.attachmentView.setVisibility(View.GONE);
                return;
            }
            case 3:
                // Placing the call is left to the activity, which receives the tapped view; the
                // attachment panel is not touched here.
                activity.handleMakeCall(v);
                return;
            case 4: {
                View menuView = LayoutInflater.from(activity).inflate(R.layout.dia_menu_conversation, null);
                // true makes the popup focusable.
                PopupWindow window = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setElevation(10.0F);
                window.setAnimationStyle(R.style.PopupAnimation);
                RelativeLayout rlEdit = menuView.findViewById(R.id.rlEdit);
                RelativeLayout rlAddToSpam = menuView.findViewById(R.id.rlAddToSpam);
                RelativeLayout rlBlock = menuView.findViewById(R.id.rlBlock);
                RelativeLayout rlMute = menuView.findViewById(R.id.rlMute);
                RelativeLayout rlDeleteChat = menuView.findViewById(R.id.rlDeleteChat);
                TextView txtBlock = menuView.findViewById(R.id.txtMenuBlock);
                TextView txtMute = menuView.findViewById(R.id.txtMenuMute);
                PrefsStore prefs = activity.contactHelper;
                String phoneNumber = activity.phoneNumber;
                // The key is "mute_" plus the number, the same key MuteToggleListener writes, so
                // the number 5551234 reads "mute_5551234". A key that was never written reads as
                // not muted.
                boolean muted = ((SharedPreferences) prefs.source).getBoolean("mute_" + phoneNumber, false);
                txtMute.setText(activity.getString(muted ? R.string.unmute : R.string.mute));
                BlockedContactDao dao = AppDatabase.getDatabase(activity).getBlockedContactDao();
                String number = activity.phoneNumber;
                BlockedContactDaoImpl daoImpl = (BlockedContactDaoImpl) dao;
                // The query takes one bound argument, the number. A null number is bound as SQL
                // NULL, and an equality test against NULL never matches, so the query then finds
                // no row.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blocked_contacts WHERE phone_number = ? LIMIT 1", 1);
                if (number == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, number);
                }
                // Keeps the block label in sync with the blocked state of this number
                observeWhileShowing(daoImpl.database.getInvalidationTracker().createLiveData(new String[]{"blocked_contacts"}, false, new LiveQueryCallable(daoImpl, 2, query)),
                        activity, new DispatchTask(activity, 1, txtBlock)::onChanged, window);
                // The edit and delete-chat rows use MenuItemClickListener modes 0 and 1, and both
                // dismiss the popup. The spam row goes to MultiActionClickListener kind 1, which
                // only dismisses it.
                rlEdit.setOnClickListener(new MenuItemClickListener(activity, window, 0));
                rlAddToSpam.setOnClickListener(new MultiActionClickListener(1, window));
                rlBlock.setOnClickListener(new ContactActionClickListener(activity, txtBlock, window, 2));
                // The toggle starts from the muted value read above and keeps its own copy after
                // that, so its label follows each tap without reading preferences again.
                rlMute.setOnClickListener(new MuteToggleListener(activity, muted, txtMute));
                rlDeleteChat.setOnClickListener(new MenuItemClickListener(activity, window, 1));
                // The popup opens below the tapped view, and x = 20 is measured from the right
                // edge. For example, with a view top of 200 and height 100, y = 200 + 100 + 40 = 340.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int top = location[1];
                window.showAtLocation(v, Gravity.TOP | Gravity.END, 20, v.getHeight() + top + 40);
                return;
            }
            case 5:
                activity.onBackPressed();
                return;
            case 6:
                // VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE. The flag records
                // the state just applied.
                activity.isAttachmentVisible = activity.attachmentView.getVisibility() != View.VISIBLE;
                activity.attachmentView.setVisibility(activity.isAttachmentVisible ? View.VISIBLE : View.GONE);
                return;
            case 7: {
                // Photos go to an "images" folder under the app's external Pictures directory,
                // which is created the first time it is missing.
                File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The content URI is kept on the activity so later code can reach the captured
                // file; SendOrDeleteClickListener clears it on a send tap. The file name is "IMG_"
                // plus the current millisecond count, so each capture gets a new file.
                activity.cameraImageUri = FileProvider.getUriForFile(activity, "com.dalvodex.flash.callerscreen.caller.fileprovider",
                        new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The "output" extra tells the camera app to write the full image to that URI, and
                // the result comes back under request code 100.
                intent.putExtra("output", activity.cameraImageUri);
                activity.startActivityForResult(intent, 100);
                activity.attachmentView.setVisibility(View.GONE);
                return;
            }
            case 8:
                // Only hides the attachment panel, without launching anything.
                activity.attachmentView.setVisibility(View.GONE);
                return;
            case 9:
                // Video capture returns under request code 101. The default branch repeats this
                // for any kind outside 0 to 8.
                activity.startActivityForResult(new Intent("android.media.action.VIDEO_CAPTURE"), 101);
                activity.attachmentView.setVisibility(View.GONE);
                return;
            default:
                activity.startActivityForResult(new Intent("android.media.action.VIDEO_CAPTURE"), 101);
                activity.attachmentView.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Observes `data` for the owner's lifecycle and removes the observer when the popup is
     * dismissed, so each opening of the menu adds one observer and each dismissal drops it.
     * setOnDismissListener replaces any earlier dismiss listener on this window.
     */
    private static <T> void observeWhileShowing(LiveData<T> data, LifecycleOwner owner, Observer<? super T> observer, PopupWindow window) {
        data.observe(owner, observer);
        window.setOnDismissListener(() -> data.removeObserver(observer));
    }
}
