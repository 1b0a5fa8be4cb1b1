/*
 * Shows one SMS conversation for a phone number and contact name taken from the launching intent.
 * onCreate resolves the contact id with a PhoneLookup query, chooses a profile photo, first-letter
 * or icon avatar, and wires the buttons. It then gets the thread id from getThreadId and loads
 * that thread's rows from the SMS provider into the messages list behind MessageAdapter. Two
 * SmsResultReceiver fields are registered at the end of onCreate and unregistered in onDestroy.
 * onNewIntent appends incoming messages, and onResume clears unread flags through
 * markMessagesSeen. Contact editing goes through contactEditLauncher, which is registered as a
 * field initializer.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.activities;

import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;

import recycler.ScrollListener;

import com.dalvodex.flash.callerscreen.caller.R;

import app.storage.PrefsStore;

import calls.CallUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import window.WindowHelper;

import model.ConversationItem;

import app.chat.adapters.MessageAdapter;

import androidx.appcompat.app.AppCompatActivity;

import handlers.ResourceSource;

import app.conversation.ui.AttachmentClickListener;
import app.conversation.ui.SendOrDeleteClickListener;
import app.conversation.ui.SmsResultReceiver;

import app.events.MultiPurposeDelegate;

import results.ResultHandler;

import sorting.MessageComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ConversationActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_STATE = 0;

    public RecyclerView messageRecycler;
    public EditText messageInput;
    public ImageView sendButton;
    public ImageView moreButton, cameraButton, photoButton, videoButton, callButton,
            recordVideoButton, recordAudioButton, fileButton, contactButton, imagePreview, backButton, pinButton;
    public TextView titleText;
    public View attachmentView;
    public RelativeLayout conversationLayout;
    public RelativeLayout profileLayout;
    public LinearLayout imagePreviewLayout;
    public CircleImageView profileImage;
    public TextView firstLetterText;
    public MessageAdapter messageAdapter;
    public ArrayList<ConversationItem> messages;
    public int selectedPosition = -1;
    public String messageText, contactName, phoneNumber, profilePhotoPath, contactId;
    public boolean isAttachmentVisible = false;
    public ConversationItem currentMessage;
    public PrefsStore contactHelper;
    public Uri cameraImageUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.apply(this);
        setContentView(R.layout.activity_conversation);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(9));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_screen_white));
        contactHelper = new PrefsStore(this, 7);
        messageRecycler = findViewById(R.id.rcvConversation);
        messageInput = findViewById(R.id.edtMessage);
        sendButton = findViewById(R.id.ivSend);
        moreButton = findViewById(R.id.iv_more);
        backButton = findViewById(R.id.iv_back);
        pinButton = findViewById(R.id.ivPin);
        titleText = findViewById(R.id.txt_title);
        attachmentView = findViewById(R.id.includeAttachment);
        cameraButton = findViewById(R.id.i1_camera);
        photoButton = findViewById(R.id.i2_photo);
        videoButton = findViewById(R.id.i3_video);
        recordVideoButton = findViewById(R.id.i4_record_video);
        recordAudioButton = findViewById(R.id.i5_record_audio);
        fileButton = findViewById(R.id.i6_file);
        contactButton = findViewById(R.id.i7_contact);
        imagePreview = findViewById(R.id.ivImagePreview);
        callButton = findViewById(R.id.iv_call);
        imagePreviewLayout = findViewById(R.id.imagePreviewLayout);
        conversationLayout = findViewById(R.id.rl_conversation);
        RelativeLayout attachmentLayout = findViewById(R.id.rl_attachment);
        TextView noRepliesText = findViewById(R.id.tv_no_reply);
        profileImage = findViewById(R.id.civConversationProfile);
        profileLayout = findViewById(R.id.rlConvProfileLayout);
        firstLetterText = findViewById(R.id.txtConvFirstLetter);
        // A non-null extras bundle can still lack any of these keys, so each field may end up
        // null. Without extras, all four become empty strings instead.
        if (getIntent().getExtras() != null) {
            messageText = getIntent().getStringExtra("messageText");
            contactName = getIntent().getStringExtra("contactName");
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            profilePhotoPath = getIntent().getStringExtra("profilePhotoPath");
        } else {
            messageText = contactName = phoneNumber = profilePhotoPath = "";
        }
        // contactId takes the _ID of the first matching contact row. It stays null when the query
        // gives no cursor or no row, and editContact checks for that null.
        Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = getContentResolver().query(contactUri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
        contactId = cursor != null ? (cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID)) : null) : null;
        if (cursor != null) {
            cursor.close();
        }
        // A missing name falls back to the number, and to "Unknown" only when the number is null.
        // Example: no extras sets both to "", so contactName becomes "" again and the title is
        // empty.
        if (contactName == null || contactName.isEmpty()) {
            contactName = phoneNumber != null ? phoneNumber : "Unknown";
        }
        // The draft text is placed in the input only when both values are non-null. With no
        // extras, the input is set to an empty string.
        if (messageText != null && phoneNumber != null) {
            messageInput.setText(messageText);
        }
        titleText.setText(contactName + "");
        // The avatar choice runs in order: a photo file path, then the uppercased first character
        // of the name with the image cleared ("bob" shows "B"), then the default user icon. The
        // icon shows only when contactName is empty after the fallback above.
        if (profilePhotoPath != null && !profilePhotoPath.isEmpty()) {
            Glide.with(this).asBitmap().load(new File(profilePhotoPath)).into(profileImage);
        } else if (contactName != null && !contactName.isEmpty()) {
            firstLetterText.setText(String.valueOf(contactName.charAt(0)).toUpperCase());
            profileImage.setImageDrawable(null);
        } else {
            Glide.with(this).load(R.drawable.icon_user).into(profileImage);
        }
        messages = new ArrayList<>();
        profileLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_2)));
        messageRecycler.setLayoutManager(new LinearLayoutManager(this));
        // messages is filled later with clear and addAll on this same instance rather than being
        // replaced, followed by notifyDataSetChanged.
        messageAdapter = new MessageAdapter(this, messages, new MultiPurposeDelegate(16, this));
        messageRecycler.setAdapter(messageAdapter);
        messageRecycler.setVisibility(View.VISIBLE);
        messageRecycler.addOnScrollListener(new ScrollListener(1, this));
        // The send button uses its own listener class with code 0. The attachment-panel buttons
        // below each get a distinct AttachmentClickListener code, and the eleven buttons use 0 to
        // 10 exactly once.
        sendButton.setOnClickListener(new SendOrDeleteClickListener(this,  0));
        moreButton.setOnClickListener(new AttachmentClickListener(this, 4));
        backButton.setOnClickListener(new AttachmentClickListener(this, 5));
        pinButton.setOnClickListener(new AttachmentClickListener(this, 6));
        cameraButton.setOnClickListener(new AttachmentClickListener(this, 7));
        photoButton.setOnClickListener(new AttachmentClickListener(this, 8));
        videoButton.setOnClickListener(new AttachmentClickListener(this, 9));
        recordVideoButton.setOnClickListener(new AttachmentClickListener(this, 10));
        recordAudioButton.setOnClickListener(new AttachmentClickListener(this, 0));
        fileButton.setOnClickListener(new AttachmentClickListener(this, 1));
        contactButton.setOnClickListener(new AttachmentClickListener(this, 2));
        callButton.setOnClickListener(new AttachmentClickListener(this, 3));
        // When no thread matches, the id is "0", and the query below then looks for thread_id 0.
        String threadId = getThreadId(phoneNumber);
        ArrayList<ConversationItem> items = new ArrayList<>();
        // Rows arrive ordered by date ascending, but the final order comes from the
        // MessageComparator sort further down.
        Cursor smsCursor = getContentResolver().query(Uri.parse("content://sms"), null, "thread_id=?", new String[]{threadId}, "date ASC");
        if (smsCursor != null) {
            while (smsCursor.moveToNext()) {
                String body = smsCursor.getString(smsCursor.getColumnIndex("body"));
                int type = smsCursor.getInt(smsCursor.getColumnIndex("type"));
                long date = smsCursor.getLong(smsCursor.getColumnIndex("date"));
                String address = smsCursor.getString(smsCursor.getColumnIndex("address"));
                int read = smsCursor.getInt(smsCursor.getColumnIndex("read"));
                String typeStr;
                // The numbers follow the SMS provider's type column: 1 inbox, 2 sent, 3 draft, 4
                // outbox, 5 failed, 6 queued, shown here as "Pending".
                switch (type) {
                    case 1: typeStr = "Received"; break;
                    case 2: typeStr = "Sent"; break;
                    case 3: typeStr = "Draft"; break;
                    case 4: typeStr = "Outbox"; break;
                    case 5: typeStr = "Failed"; break;
                    case 6: typeStr = "Pending"; break;
                    default: typeStr = "Unknown"; break;
                }
                // Outbox, failed and queued rows count as sent along with type 2. Drafts and
                // unknown types are neither sent nor received, so they become "System" items.
                boolean isSent = type == 2 || type == 4 || type == 5 || type == 6;
                boolean isReceived = (type == 1);
                boolean unread = (read == 0);
                // Only received rows carry the provider's unread state. Sent and system items are
                // always built as read, and the seventh argument is true only for sent rows.
                ConversationItem item = isSent ? new ConversationItem("You", body, "", phoneNumber, date, false, true, typeStr)
                        : isReceived ? new ConversationItem(contactName, body, "", phoneNumber, date, unread, false, typeStr)
                        : new ConversationItem("System", body, "", phoneNumber, date, false, false, typeStr);
                items.add(item);
            }
            smsCursor.close();
        }
        // The sorted list replaces the contents of messages, and the view then scrolls to the last
        // index.
        Collections.sort(items, new MessageComparator(3, this));
        messages.clear();
        messages.addAll(items);
        messageAdapter.notifyDataSetChanged();
        messageRecycler.scrollToPosition(messages.size() - 1);
        // This receiver gets a custom action string and is registered through the context, so
        // onDestroy removes it with the plain unregisterReceiver.
        IntentFilter filter = new IntentFilter("FILE_SENT_ACTION");
        // From Android 14, a context-registered receiver for a non-platform action must state
        // whether it is exported, so that path goes through ContextCompat. Older versions use the
        // plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.registerReceiver(this, fileSentReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(fileSentReceiver, filter);
        }
        // Register smsReceiver with the local broadcast manager for every action of the filter
        IntentFilter smsFilter = new IntentFilter("SMS_RECEIVED_ACTION");
        // Intents sent through the local broadcast manager stay within this process; only those
        // reach smsReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, smsFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both unregister calls pair with the registrations at the end of onCreate. Unregistering
        // a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(fileSentReceiver);
        // Unregister smsReceiver from the local broadcast manager
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The item is added only when both sender and body extras are present. It is marked
        // unread, stamped with the current time, and appended to the end without re-sorting.
        // Android calls onResume after this method, so markMessagesSeen clears that unread flag
        // right away.
        String sender = intent.getStringExtra("sender");
        String message = intent.getStringExtra("body");
        if (sender != null && message != null) {
            ConversationItem item = new ConversationItem(sender, message, "", phoneNumber, System.currentTimeMillis(), true, false, "");
            messages.add(item);
            messageAdapter.notifyItemInserted(messages.size() - 1);
            messageRecycler.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * The number must equal the provider's address column exactly. "0" is returned for a null or
     * empty number, when there is no cursor or matching row, or when the stored value is null.
     */
    public final String getThreadId(String phoneNumber) {
        String threadId = "0";
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            Cursor cursor = getContentResolver().query(Uri.parse("content://sms/"), new String[]{"DISTINCT thread_id"}, "address = ?", new String[]{phoneNumber}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    threadId = cursor.getString(cursor.getColumnIndexOrThrow("thread_id"));
                }
                cursor.close();
            }
        }
        return threadId != null ? threadId : "0";
    }

    /**
     * Only the in-memory items change. Each position that goes from unread to read gets its own
     * notifyItemChanged, and rows that are already read are left alone.
     */
    public final void markMessagesSeen() {
        for (int i = 0; i < messages.size(); i++) {
            ConversationItem msg = messages.get(i);
            if (msg.unread) {
                msg.unread = false;
                messageAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Registering in a field initializer meets the rule that registerForActivityResult must run
     * before the activity is started. ResultHandler receives this activity along with the edit
     * result.
     */
    public final ActivityResultLauncher<Intent> contactEditLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultHandler(2, this)
    );

    /**
     * contactId comes from the PhoneLookup _ID column and is parsed as a long to build the contact
     * URI. The finishActivityOnSaveCompleted extra asks the contacts editor to return after
     * saving.
     */
    public void editContact(View view) {
        if (contactId != null) {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
            intent.setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            intent.putExtra("finishActivityOnSaveCompleted", true);
            contactEditLauncher.launch(intent);
        } else {
            Toast.makeText(this, "Contact not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing happens for a null or empty number.
     */
    public void handleMakeCall(View view) {
        if (phoneNumber != null && !phoneNumber.isEmpty())
            CallUtils.placeCall(this, phoneNumber);
    }

    /**
     * This field and smsReceiver are the same class, built with codes 0 and 1. As field
     * initializers, both exist before onCreate registers them.
     */
    public final SmsResultReceiver fileSentReceiver = new SmsResultReceiver(this,  0);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK passes OK back to this activity's caller and
        // closes the screen. All other results are ignored here.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // The result is set before super.onBackPressed so the caller always gets RESULT_OK with an
        // empty intent on back.
        Intent resultIntent = new Intent();
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
        finish();
    }

    public final SmsResultReceiver smsReceiver = new SmsResultReceiver(this, 1);

    @Override
    public final void onResume() {
        // Unread flags are cleared every time the screen returns to the foreground, including the
        // first resume after onCreate.
        super.onResume();
        markMessagesSeen();
    }
}
