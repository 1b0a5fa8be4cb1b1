/*
 * Routes a view click to one of several unrelated actions chosen by kind. The owner is the object
 * the action works on and the payload is its argument, and both are cast per kind, so a mismatched
 * pair throws ClassCastException only when clicked. The actions include forwarding a home menu
 * item to a window callback, running a contact task in the background, opening the dialer home
 * with a reminder number, placing calls, picking or previewing images, returning or blocking
 * selected contacts, and dismissing dialogs. The second constructor builds the toolbar home-item
 * case itself.
 */
package app.tasks2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.NotificationManagerService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import actions.ClickAction;
import app.callhistory.FavoritesAdapter;
import app.callhistory.ImageAdapter;
import app.callhistory.ImageItemViewHolder;
import app.callhistory.RecentCallsAdapter;
import app.sms.ui.BlockedFragment;
import app.sms.ui.ContactActionTask;
import androidx.appcompat.view.menu.ActionMenuItem;
import model.CallSettings;
import app.model.CallerRecord;
import model.ConversationItem;
import database.BlockListDatabase;
import dialogs.CustomDialog;
import calls.CallUtils;
import androidx.core.app.ActivityCompat;

// One listener type for several click actions; kind selects which one runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values above 9 fall to the default branch, which dismisses a
     * CustomDialog payload.
     */
    public final int kind;
    /**
     * Kinds 0, 7, 9 and the default read only payload and ignore this field.
     */
    public final Object owner;
    /**
     * The expected type depends on kind: a Dialog for 7 and 9, a String phone number for 3, and a
     * ConversationItem for 2.
     */
    public final Object payload;

    public ActionClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ClickAction) payload).perform();
                break;
            case 1:
                ToolbarDecor toolbarDecor = (ToolbarDecor) owner;
                Window.Callback callback = toolbarDecor.windowCallback;
                // The home item is delivered only once the menu is prepared and a callback exists;
                // otherwise the click does nothing.
                if (callback != null && toolbarDecor.menuPrepared) {
                    callback.onMenuItemSelected(0, (ActionMenuItem) payload);
                    break;
                }
                break;
            case 2:
                BlockedFragment blockedFragment = (BlockedFragment) owner;
                ConversationItem conversationItem = (ConversationItem) payload;
                blockedFragment.getClass();
                // A fresh single-thread executor runs the contact task off the UI thread. Calling
                // shutdown right after submitting still lets the queued task finish, then releases
                // the thread.
                ExecutorService contactExecutor = Executors.newSingleThreadExecutor();
                contactExecutor.execute(new ContactActionTask(blockedFragment, conversationItem, 0));
                contactExecutor.shutdown();
                break;
            case 3:
                NotificationManagerService notificationManagerService = (NotificationManagerService) owner;
                String reminderNumber = (String) payload;
                notificationManagerService.getClass();
                // Opens HomeActivity with flags asking it to place a call to reminderNumber.
                // NEW_TASK with CLEAR_TOP brings an existing HomeActivity forward and removes
                // activities above it instead of stacking another copy.
                Intent intent = new Intent(notificationManagerService, HomeActivity.class);
                intent.putExtra("checkAddCall", true);
                intent.putExtra("placeCall", true);
                intent.putExtra("reminderNumber", reminderNumber);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notificationManagerService.startActivity(intent);
                break;
            case 4:
                RecentCallsAdapter recentCallsAdapter = (RecentCallsAdapter) owner;
                // Without call access, requests CALL_PHONE with request code 1 and does not dial,
                // so the user must tap again after granting.
                if (!CallUtils.hasCallAccess(recentCallsAdapter.activity)) {
                    ActivityCompat.requestPermissions(recentCallsAdapter.activity, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    break;
                } else {
                    CallUtils.placeCall(recentCallsAdapter.activity, ((CallSettings) payload).number);
                    break;
                }
            case 5:
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) owner;
                CallerRecord callerRecord = (CallerRecord) payload;
                favoritesAdapter.getClass();
                // Favorites dial directly, with no permission check of their own.
                CallUtils.placeCall(favoritesAdapter.activity, callerRecord.number);
                break;
            case 6:
                ImageAdapter imageAdapter = (ImageAdapter) owner;
                ImageItemViewHolder holder = (ImageItemViewHolder) payload;
                imageAdapter.getClass();
                int position = holder.getAdapterPosition();
                Activity activity = imageAdapter.activity;
                // Position 0 is reserved for the picker entry, and its result comes back to the
                // activity under request code 40.
                if (position == 0) {
                    // The first item opens the system image picker
                    Intent pickIntent = new Intent("android.intent.action.PICK");
                    pickIntent.setType("image/*");
                    activity.startActivityForResult(pickIntent, 40);
                    break;
                } else {
                    String imagePath = (String) imageAdapter.imagePaths.get(holder.getAdapterPosition());
                    // The title is the file name without directory or extension:
                    // /sdcard/pics/sunset.jpg gives sunset.jpg, then sunset. A name with no dot
                    // makes lastIndexOf return -1, and substring then throws.
                    String fileName = imagePath.substring(imagePath.lastIndexOf('/') + 1);
                    String title = fileName.substring(0, fileName.lastIndexOf('.'));
                    Intent previewIntent = new Intent(activity, PreviewConfigurationActivity.class);
                    previewIntent.putExtra("title", title);
                    // The path comes from extras at the same position as the thumbnail in
                    // imagePaths, so the two lists must stay aligned by index.
                    previewIntent.putExtra("path", (String) imageAdapter.extras.get(holder.getAdapterPosition()));
                    previewIntent.putExtra("thumb", imagePath);
                    previewIntent.putExtra("ContactNumber", imageAdapter.selectedPath);
                    previewIntent.putExtra("ext", ".jpg");
                    // The preview returns its result under request code 9.
                    activity.startActivityForResult(previewIntent, 9);
                    break;
                }
            case 7:
                ((Dialog) payload).dismiss();
                break;
            case 8:
                ContactsOverviewActivity contactsOverviewActivity = (ContactsOverviewActivity) owner;
                BlockListDatabase dbHelper = (BlockListDatabase) payload;
                // checkBlock chooses between returning the selection to the caller and writing it
                // into the block list.
                if (!contactsOverviewActivity.checkBlock) {
                    ArrayList chosen = contactsOverviewActivity.allContacts;
                    if (chosen.size() != 0) {
                        Intent resultIntent = new Intent();
                        // Selecting every contact is reported as a flag with the list cleared
                        // rather than sending the whole list. For example, 120 of 120 chosen gives
                        // CheckAllSelect true and no Data_V extra.
                        if (chosen.size() == contactsOverviewActivity.contacts.size()) {
                            chosen.clear();
                            resultIntent.putExtra("CheckAllSelect", true);
                        } else {
                            resultIntent.putExtra("CheckAllSelect", false);
                            resultIntent.putExtra("Data_V", chosen);
                        }
                        contactsOverviewActivity.setResult(Activity.RESULT_OK, resultIntent);
                        contactsOverviewActivity.finish();
                        break;
                    }
                } else {
                    ArrayList numbers = contactsOverviewActivity.filteredContacts;
                    if (numbers.size() != 0) {
                        // Store every selected number with its name in the block list
                        for (int index = 0; index < numbers.size(); index++) {
                            String contactName = contactsOverviewActivity.selectedContacts.get(index);
                            Log.i("ContactGetData", " : " + ((String) numbers.get(index)) + " : " + contactName);
                            // Each row gets its own writable database handle, closed right after
                            // its insert.
                            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("monumber", (String) numbers.get(index));
                            contentValues.put("name", contactName);
                            writableDatabase.insert("blocklisttable", null, contentValues);
                            writableDatabase.close();
                            Log.e("ContentValues", "Insert data");
                        }
                        // Finishes with result code -2, distinct from the RESULT_OK used by the
                        // selection branch.
                        contactsOverviewActivity.setResult(-2);
                        contactsOverviewActivity.finish();
                        break;
                    }
                }
                // Reached only when the relevant list is empty in either mode, because both
                // non-empty paths break out before this line.
                Toast.makeText(contactsOverviewActivity.context, "Please Select Any Contact", Toast.LENGTH_SHORT).show();
                break;
            case 9:
                ((Dialog) payload).dismiss();
                break;
            default:
                ((CustomDialog) payload).dismiss();
                break;
        }
    }

    /**
     * Builds the kind 1 listener around a home ActionMenuItem titled from the decor; onClick hands
     * that item to the window callback.
     */
    public ActionClickListener(ToolbarDecor toolbarDecor) {
        this.kind = 1;
        this.owner = toolbarDecor;
        this.payload = new ActionMenuItem(toolbarDecor.toolbar.getContext(), 0, android.R.id.home, 0, 0, toolbarDecor.title);
    }
}
