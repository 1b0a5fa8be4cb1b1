package app.sms.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.loader.app.LoaderManager;

import app.chat.adapters.UnblockListener;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import model.ConversationItem;

import androidx.lifecycle.Observer;

    /**
     * In onChanged(), mode 0 handles the refresh flag and any other mode handles a query change.
     * InboxFragment uses mode 3 for results, 1 for the list, 2 for queries and 0 for refresh.
     */
    public final class InboxCallbacks implements Observer<Object>, UnblockListener, ActivityResultCallback<ActivityResult> {
        public final int mode;
        public final InboxFragment fragment;

        public InboxCallbacks(InboxFragment fragment, int mode) {
            this.mode = mode;
            this.fragment = fragment;
        }

        @Override
        public final void onActivityResult(ActivityResult activityResult) {
            InboxFragment inboxFragment = this.fragment;
            // Only RESULT_OK sets the static flag and restarts the loader.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                InboxFragment.returnedFromConversation = true;
                // Restart the loader to refresh data
                LoaderManager.getInstance(inboxFragment).restartLoader(0, null, inboxFragment.messageLoaderCallbacks);
            }
        }

        @Override // androidx.lifecycle.Observer
        public final void onChanged(Object value) {
            int i = this.mode;
            InboxFragment inboxFragment = this.fragment;
            switch (i) {
                case 0 -> {
                    Boolean refresh = (Boolean) value;
                    // Only TRUE triggers a reload; FALSE or null is ignored. The spinner shows
                    // while the list and empty view are hidden.
                    if (Boolean.TRUE.equals(refresh)) {
                        inboxFragment.loadingAnimation.setVisibility(View.VISIBLE);
                        inboxFragment.emptyView.setVisibility(View.GONE);
                        inboxFragment.recyclerView.setVisibility(View.GONE);
                        // Restart the loader to refresh data
                        LoaderManager.getInstance(inboxFragment).restartLoader(0, null, inboxFragment.messageLoaderCallbacks);
                    }
                }
                default -> {
                    // The query text itself is not used here; any change shows the spinner and
                    // restarts the loader.
                    String query = (String) value;
                    inboxFragment.loadingAnimation.setVisibility(View.VISIBLE);
                    inboxFragment.emptyView.setVisibility(View.GONE);
                    inboxFragment.recyclerView.setVisibility(View.GONE);
                    // Restart the loader to refresh data
                    LoaderManager.getInstance(inboxFragment).restartLoader(0, null, inboxFragment.messageLoaderCallbacks);
                }
            }
        }

        @Override // app.chat.adapters.UnblockListener
        public final void unblock(ConversationItem conversationItem) {
            InboxFragment inboxFragment = this.fragment;

            // Mark message as read in the database
            ContentValues values = new ContentValues();
            // The row's id holds its thread id, so every message of the thread is marked read
            // before the conversation opens. This update runs on the calling thread.
            values.put("read", 1);
            String selection = "thread_id = ?";
            String[] selectionArgs = new String[]{ conversationItem.id };
            inboxFragment.requireContext().getContentResolver().update(
                    Uri.parse("content://sms"),
                    values,
                    selection,
                    selectionArgs
            );

            // Launch conversation
            final String contactname = conversationItem.name;
            // The path stays "" when there is no photo and becomes null if writing fails, so the
            // receiver must accept both.
            String imagepath = "";
            Bitmap photo = conversationItem.avatar;
            if (photo != null) {
                try {
                    File cachePath = new File(inboxFragment.requireContext().getCacheDir(), "images");
                    cachePath.mkdirs();
                    File file = new File(cachePath, "image.png");
                    FileOutputStream stream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect.
                    photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                    imagepath = file.getAbsolutePath();
                } catch (IOException exception) {
                    exception.printStackTrace();
                    imagepath = null;
                }
            }
            Intent intent = new Intent(inboxFragment.getContext(), ConversationActivity.class);
            intent.putExtra("contactName", contactname); // Pass contact name
            intent.putExtra("phoneNumber", conversationItem.phoneNumber); // Pass phone number

            intent.putExtra("profilePhotoPath", imagepath);

            // Launching through the result launcher routes the result back to a() of the mode 3
            // instance.
            inboxFragment.activityResultLauncher.launch(intent);
        }
    }
