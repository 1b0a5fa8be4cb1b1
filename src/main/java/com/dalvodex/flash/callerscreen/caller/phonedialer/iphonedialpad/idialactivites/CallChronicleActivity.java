/*
 * Shows the detail screen for one phone number or contact: onCreate binds the layout views, reads
 * the intent extras and wires the click handlers, and onResume rebuilds the optional call-log list
 * and starts two background loads keyed by contactId, whose results arrive on the main thread
 * through listeners built with this activity. The public fields are the state those listeners and
 * the handlers share: phoneNumbers and detailItems are cleared on each resume and read by the
 * call, message, block and email handlers, while contactId must be resolved in onResume before any
 * edit, favorite or delete action uses it. Block, delete and multi-number choices go through
 * confirmation or choice dialogs whose listeners call back into this activity.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import window.WindowHelper;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import loaders.ContactLoader;
import app.contacts.ContactLookup;
import loaders.ResultConsumer;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;
import app.listeners.CallChronicleClickListener;
import app.listeners.CallChronicleClickListener2;
import app.listeners.LongClickCopyListener;
import app.listeners.ToolbarOffsetListener;
import app.listeners.CallChronicleItemSelectListener;
import app.listeners.CallChronicleItemTapListener;
import app.listeners.CallChronicleItemSecondaryListener;

import ads.DbUtil;

import handlers.ResourceSource;

import app.util.ResultFunction;

import java.util.ArrayList;

import dialogs.ChunkScanner;

import app.tasks2.SwitchTouchListener;

import androidx.core.view.ViewCompat;

import model.CallRecord;
import model.CallSettings;

import calls.CallUtils;

import app.ui.DimensUtils;

import androidx.core.content.ContextCompat;

import tasks.Task;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.events.MultiPurposeDelegate;

import app.core2.TypedDelegate;

public class CallChronicleActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public AppBarLayout appBarLayout;
    public RelativeLayout backLayout;
    public CircleImageView contactImage;
    /**
     * detailItems holds the email addresses offered by handleSendEmail, and phoneNumbers the
     * numbers offered by the call, SMS and block handlers; this class only clears and reads them,
     * so their contents come from whatever the resume-time listeners add.
     */
    public final ArrayList<String> detailItems = new ArrayList<>(), phoneNumbers = new ArrayList<>();
    public AppCompatImageView messageIcon, callIcon, favoriteIcon;
    public LinearLayout callLogsCard, emailsCard, phoneNumbersCard, messageLayout, callLayout, favoriteLayout, emailLayout, copyNumberLayout, shareLayout, locationLayout, blockLayout;
    public MaterialTextView titleText, nameText, shareNumberText, addToExistingText, addContactText, editContactText, blockOptionText;
    public ImageView whatsAppCallIcon, whatsAppMessageIcon;
    public LinearLayout deleteOptionLayout, editOptionLayout;
    /**
     * phoneNumber comes from the "phone_number" extra and extraContactId from "contact_id" (read
     * only when logs are hidden); contactId is chosen from these in onResume, and vCardLookupKey
     * is read by shareContact but not assigned anywhere in this class.
     */
    public String phoneNumber, contactId, extraContactId, vCardLookupKey;
    /**
     * isFavorite is flipped only by toggleFavorite here; showLogs comes from the "show_logs" extra
     * and defaults to false, which hides the call-log card.
     */
    public boolean isFavorite, showLogs;
    public ShimmerFrameLayout nativeAdShimmer;
    /**
     * Request code matched in onRequestPermissionsResult; a grant under this code reopens the
     * delete confirmation.
     */
    public final int writeContactsRequestCode = 112;
    public FrameLayout nativeAdFrame;

    /**
     * Builds a block or unblock prompt from the number's current blocked state: a blocked number
     * gets the unblock text and listener flag 0, any other number gets the block text and flag 1,
     * each message being the resource string plus the number plus " ?".
     */
    public static void confirmBlockOrUnblock(CallChronicleActivity activity, String number) {
        // Below API level N this method does nothing, so no dialog appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String message;
            String positive;
            CallChronicleClickListener listener;
            if (CallUtils.isBlocked(activity, number)) {
                message = activity.getResources().getString(R.string.unblock_) + number + " ?";
                positive = activity.getResources().getString(R.string.unblock);
                listener = new CallChronicleClickListener(activity, number, 0);
            } else {
                message = activity.getResources().getString(R.string.block_) + number + " ?";
                positive = activity.getResources().getString(R.string.block);
                listener = new CallChronicleClickListener(activity, number, 1);
            }
            // The negative label is passed as null, unlike the other confirm dialogs in this
            // class, which pass a Cancel label.
            ChunkScanner.showConfirmDialog(activity, message, positive, null, listener);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(CallChronicleActivity.this);
        setContentView(R.layout.icall_activity_call_history_detail);
        // Window insets for the root view R.id.main are handled by the listener object passed here
        // once edge-to-edge drawing is enabled.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new ResourceSource(15));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.bottom_tab_selected));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        appBarLayout = findViewById(R.id.historyAppBarLayout);
        backLayout = findViewById(R.id.rLout_back);
        titleText = findViewById(R.id.txtTitle);
        contactImage = findViewById(R.id.roundImgContDetails);
        messageLayout = findViewById(R.id.ll_Message);
        callLayout = findViewById(R.id.ll_Call);
        favoriteLayout = findViewById(R.id.ll_Favorite);
        RelativeLayout whatsappLayout = findViewById(R.id.ll_whatsapp);
        emailLayout = findViewById(R.id.ll_Email);
        copyNumberLayout = findViewById(R.id.ll_copy_number);
        shareLayout = findViewById(R.id.ll_share);
        locationLayout = findViewById(R.id.ll_location);
        LinearLayout blockDetailsLayout = findViewById(R.id.ll_block_details);
        blockLayout = findViewById(R.id.ll_Block);
        messageIcon = findViewById(R.id.aciContactDetailsMsg);
        callIcon = findViewById(R.id.aciContDetailsCall);
        favoriteIcon = findViewById(R.id.aciContDetailsFav);
        AppCompatImageView blockIcon = findViewById(R.id.aciContDetailsBlock);
        callLogsCard = findViewById(R.id.mtrlCVListCallLogs);
        phoneNumbersCard = findViewById(R.id.cvListPhoneNumbers);
        emailsCard = findViewById(R.id.cvListEmails);
        editContactText = findViewById(R.id.txtEditCont);
        nameText = findViewById(R.id.mtrlTxtContDetailsName);
        addContactText = findViewById(R.id.txtContDetailsAddCont);
        shareNumberText = findViewById(R.id.txtContDetailsShareNumber);
        addToExistingText = findViewById(R.id.txtContDetailsAddContToExisting);
        deleteOptionLayout = findViewById(R.id.ll_txtOptionDeleteCont);
        editOptionLayout = findViewById(R.id.ll_txtOptionEditCont);
        blockOptionText = findViewById(R.id.txtOptionBlockCont);
        whatsAppCallIcon = findViewById(R.id.ivWpCallDetails);
        whatsAppMessageIcon = findViewById(R.id.ivWpMsgDetails);
        TextView locText = findViewById(R.id.txtLocation);
        nativeAdShimmer = findViewById(R.id.loading_native_medium);
        RelativeLayout adsLayout = findViewById(R.id.rl_ads_layout);
        nativeAdFrame = findViewById(R.id.frame_native);
        phoneNumber = getIntent().getStringExtra("phone_number");
        showLogs = getIntent().getBooleanExtra("show_logs", false);

        // With logs shown, extraContactId is never read, so it stays null and onResume can only
        // resolve contactId from phoneNumber; with logs hidden, the contact_id extra is the
        // fallback.
        if (showLogs) {
            callLogsCard.setVisibility(View.VISIBLE);
        } else {
            callLogsCard.setVisibility(View.GONE);
            extraContactId = getIntent().getStringExtra("contact_id");
            //to change the margin of cvListPhoneNumbers
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) phoneNumbersCard.getLayoutParams();
            // Margins of 8, 5, 8 and 0 dp go through dpToPx so the spacing scales with screen
            // density once the log card above is gone.
            layoutParams.setMargins(DimensUtils.dpToPx(8), DimensUtils.dpToPx(5), DimensUtils.dpToPx(8), 0);
            phoneNumbersCard.setLayoutParams(layoutParams);
        }

        titleText.setText(getIntent().getStringExtra("title"));

        // The name's text size (in pixels) and the image width are read once here and handed to
        // the offset listener as its starting measurements.
        float originalTextSize = nameText.getTextSize();

        int imageWidth = contactImage.getWidth();
        contactImage.getHeight();

        appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this, originalTextSize, imageWidth));

        DbUtil.load(CallChronicleActivity.this, nativeAdFrame, nativeAdShimmer);

        backLayout.setOnClickListener(v -> {
            onBackPressed();
        });

        editContactText.setOnTouchListener(new SwitchTouchListener(3, this));

        // Only ActivityNotFoundException is caught, so contactId must already hold a numeric id;
        // Long.parseLong throws on null or non-digit text.
        editContactText.setOnClickListener(v -> {
            try {
                Intent editIntent = new Intent(Intent.ACTION_EDIT);
                editIntent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
                editIntent.putExtra("finishActivityOnSaveCompleted", true);
                startActivity(editIntent);
            } catch (ActivityNotFoundException e) {
                // no contact editor available
            }
        });

        nameText.setOnLongClickListener(new LongClickCopyListener(this, 1));


        messageLayout.setOnClickListener(v -> handleSendMessage(v));

        callLayout.setOnClickListener(v -> handleMakeCall(v));

        favoriteLayout.setOnClickListener(v -> toggleFavorite(v));

        emailLayout.setOnClickListener(v -> handleSendEmail(v));

        copyNumberLayout.setOnClickListener(v -> {

            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label depends on the displayed name: a name containing "@" is copied
                // under the "Email" label, anything else under "Number"; either way the copied
                // text is the view's tag, and a missing tag throws inside the try and is ignored.
                if (nameText.getText().toString().contains("@")) {
                    ClipData clip = ClipData.newPlainText("Email", copyNumberLayout.getTag().toString());
                    clipboard.setPrimaryClip(clip);

                } else {
                    ClipData clip = ClipData.newPlainText("Number", copyNumberLayout.getTag().toString());
                    clipboard.setPrimaryClip(clip);

                }
                Toast.makeText(CallChronicleActivity.this, "Copied", Toast.LENGTH_SHORT).show();

            } catch (Exception ignored) {
                // copying is best effort
            }
        });

        shareLayout.setOnClickListener(v -> {
            shareContact(v);
        });

        locationLayout.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        });
        blockLayout.setOnClickListener(v -> {
            handleBlockNumber(v);
        });

        addContactText.setOnClickListener(v -> {
            openAddContact(v);

        });
        addToExistingText.setOnClickListener(v -> {
            openEditContact(v);
        });

        shareNumberText.setOnClickListener(v -> {
            toggleBlockContact(v);
        });


        whatsAppCallIcon.setOnClickListener(v -> {
            // The launch intent serves only as a presence check: null means the package is not
            // installed or has no launchable entry, which shows the not-found toast.
            Intent whatsAppLaunch = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            if (whatsAppLaunch != null) {
                String number = copyNumberLayout.getTag().toString();
                // Keeps only digits and plus signs, so a tag of "+1 (555) 010-2030" becomes
                // "+15550102030" before it goes into the smsto: URI.
                number = number.replaceAll("[^+\\d]", "");
                Uri uri = Uri.parse("smsto:" + number);
                Intent sendIntent = new Intent(Intent.ACTION_SEND, uri);
                sendIntent.setData(uri);
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);

            } else {
                Toast.makeText(CallChronicleActivity.this, "WhatsApp was not found.", Toast.LENGTH_SHORT).show();

            }
        });

        whatsAppMessageIcon.setOnClickListener(v -> {
            Intent whatsAppLaunch = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            if (whatsAppLaunch != null) {
                String number = copyNumberLayout.getTag().toString();
                number = number.replaceAll("[^+\\d]", "");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds a contacts data URI from extraContactId with the profile MIME type of the
                // target package, so the package opens that contact's entry rather than a typed
                // number.
                intent.setData(Uri.parse("content://com.android.contacts/data/" + extraContactId));
                intent.setType("vnd.android.cursor.item/com.whatsapp.profile");
                intent.setPackage("com.whatsapp");
                startActivity(intent);
            } else {
                Toast.makeText(CallChronicleActivity.this, "WhatsApp was not found.", Toast.LENGTH_SHORT).show();

            }
        });

        // Same prompt as showDeleteDialog; the listener acts only after the user confirms.
        deleteOptionLayout.setOnClickListener(v ->
                ChunkScanner.showConfirmDialog(CallChronicleActivity.this, "Are you sure you want to delete " + nameText.getText().toString() + " ?", "Delete", "Cancel", new CallChronicleClickListener2(this, 13)));

        editOptionLayout.setOnClickListener(v -> {
            editContact(v);
        });


        //hide nav bar
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Three paths by API level: N and below set the legacy hide-navigation flags, R and above
        // use WindowInsetsController, and the levels in between also choose the status-bar icon
        // style by night mode.
        if (currentapiVersion <= Build.VERSION_CODES.N) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        } else if (currentapiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getDecorView().getWindowInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                WindowHelper.configureInsets(controller);
            }
        } else {
            // Masks uiMode with UI_MODE_NIGHT_MASK so only the night bits are compared;
            // UI_MODE_NIGHT_YES means dark theme.
            boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            if (isDarkMode) {


                // Hide the navigation bar with light status bar icons
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                // Clearing this bit makes the status-bar icons light, keeping them visible on a
                // dark background, while the other existing flags are kept.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; // Allows temporary visibility
                getWindow().getDecorView().setSystemUiVisibility(flags);
            } else {
                // light mode: dark status bar icons
                getWindow().getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        );
            }
        }
        int color = ContextCompat.getColor(this, R.color.bottom_tab_selected);
        getWindow().setStatusBarColor(color);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Runs only on R and above, after the status-bar color is set.
            WindowHelper.applyTransparentNavigation(getWindow());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both lists are cleared on every resume so returning from an edit doesn't stack stale
        // entries on top of the reload.
        phoneNumbers.clear();
        detailItems.clear();
        // A non-empty phoneNumber wins: it is resolved to a contact id through CallUtils, and only
        // an empty or null number falls back to extraContactId, which may itself be null.
        contactId = !TextUtils.isEmpty(phoneNumber) ?
                CallUtils.getContactId(this, phoneNumber) :
                extraContactId;
        if (showLogs) {
            LinearLayout logsLayout = findViewById(R.id.ll_logs);
            logsLayout.removeAllViews();
            // When show_logs is true, the intent must carry a "contact" extra holding a
            // CallSettings; without extras getExtras() returns null and this line throws.
            CallSettings callContact = (CallSettings) getIntent().getExtras().getSerializable("contact");
            ArrayList<CallRecord> callLog = callContact.records;
            for (int i = 0; i < callLog.size(); i++) {
                CallRecord viewCallLogModel = callLog.get(i);
                // Each row is inflated without a parent and then added to logsLayout, which was
                // emptied above so repeated resumes don't duplicate rows.
                @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.icall_item_contact_details_call_log, null);
                logsLayout.addView(view);
                View divider = view.findViewById(R.id.view_divider);
                MaterialTextView callDateText = view.findViewById(R.id.mtrlTxtCallDate);
                callDateText.setText(CallUtils.formatCallDate(viewCallLogModel.date));
                MaterialTextView callType = view.findViewById(R.id.mtrlTxtCallType);
                // Maps CallLog.Calls type constants to labels; any type outside the five checked,
                // such as voicemail, shows the generic "Call".
                if (viewCallLogModel.type == CallLog.Calls.OUTGOING_TYPE) {
                    callType.setText("Outgoing Call");
                } else if (viewCallLogModel.type == CallLog.Calls.INCOMING_TYPE) {
                    callType.setText("Incoming Call");
                } else if (viewCallLogModel.type == CallLog.Calls.MISSED_TYPE) {
                    callType.setText("Missed Call");
                } else if (viewCallLogModel.type == CallLog.Calls.REJECTED_TYPE) {
                    callType.setText("Rejected Call");
                } else if (viewCallLogModel.type == CallLog.Calls.BLOCKED_TYPE) {
                    callType.setText("Blocked Call");
                } else {
                    callType.setText("Call");
                }
                MaterialTextView callDuration = view.findViewById(R.id.mtrlTxtCallDuration);
                callDuration.setText(viewCallLogModel.durationText);
                view.setOnClickListener(new CallChronicleClickListener2(this, 19));
                // Only the last row hides its divider: with three records, index 2 is size minus
                // 1, so rows 0 and 1 keep theirs.
                if (i == callLog.size() - 1) {
                    divider.setVisibility(View.GONE);
                }

            }
        }

        // Both loads read contactId as set above, so that assignment must stay before them. Each
        // one is scheduled on Schedulers.io() and observed on AndroidSchedulers.mainThread().
        ContactLoader contactLoader = new ContactLoader(CallChronicleActivity.this, contactId);
        // Task.of("") only seeds the chain; the map step runs the loader work on Schedulers.io(),
        // and the consumer delivers the result to the listener on the main thread, so it can touch
        // views.
        Task.of("").map(new ResultFunction<>(20, contactLoader)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<>(contactLoader, 4, new CallChronicleItemTapListener(CallChronicleActivity.this)));
        ContactLookup contactLookup = new ContactLookup(CallChronicleActivity.this, contactId, 1);
        Task.of("").map(new MultiPurposeDelegate(20, contactLookup)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer<>(contactLookup, 5, new CallChronicleItemSecondaryListener(CallChronicleActivity.this)));
    }

    /**
     * Picks the filled or outlined drawable from isFavorite alone, without reading any stored
     * value.
     */
    public final void updateFavoriteIcon() {
        if (isFavorite) {
            favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.favorite_details));
        } else {
            favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.unfavorite_details));
        }
    }

    /**
     * Flips isFavorite, writes the new state through CallUtils.setFavorite (1 for favorite, 0
     * otherwise) for contactId, and then draws the icon for the new state, so the icon set by the
     * first call is immediately replaced.
     */
    public void toggleFavorite(View view) {

        updateFavoriteIcon();
        if (isFavorite) {
            isFavorite = false;
            CallUtils.setFavorite(this, contactId, 0);
            favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.unfavorite_details));
        } else {
            isFavorite = true;
            CallUtils.setFavorite(this, contactId, 1);
            favoriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.favorite_details));
        }
    }


    public static void showDetailsAction(View view) {

    }

    public void openAddContact(View view) {
        try {
            // Opens the system insert screen for a new contact; the finishActivityOnSaveCompleted
            // extra asks the editor to return here after saving.
            Intent insertIntent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
            insertIntent.putExtra("finishActivityOnSaveCompleted", true);
            startActivity(insertIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.add_contact_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    public void openEditContact(View view) {
        try {
            // ACTION_INSERT_OR_EDIT with the contact item type lets the user pick an existing
            // contact to extend; no number is put into the intent here.
            Intent insertOrEditIntent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            insertOrEditIntent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            insertOrEditIntent.putExtra("finishActivityOnSaveCompleted", true);
            startActivity(insertOrEditIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.add_contact_not_supported), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Routes through onBackPressed so the custom exit animation is also applied.
     */
    public void handleBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Checks the phoneNumber field from the intent rather than an entry of phoneNumbers; the
     * prompt's listener flag is 20 for unblock and 21 for block, and below API level N nothing
     * happens.
     */
    public void toggleBlockContact(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            if (CallUtils.isBlocked(CallChronicleActivity.this, phoneNumber)) {
                ChunkScanner.showConfirmDialog(
                        CallChronicleActivity.this,
                        getResources().getString(R.string.unblock_) + phoneNumber + " ?",
                        getResources().getString(R.string.unblock),
                        getResources().getString(R.string.cancel),
                        new CallChronicleClickListener2(this, 20)
                );


            } else {
                ChunkScanner.showConfirmDialog(
                        CallChronicleActivity.this,
                        getResources().getString(R.string.block_) + phoneNumber + " ?",
                        getResources().getString(R.string.block),
                        getResources().getString(R.string.cancel),
                        new CallChronicleClickListener2(this, 21)
                );
            }
        }


    }

    /**
     * With no email addresses nothing happens. One address goes straight to the mail chooser, and
     * several open a choice list first.
     */
    public void handleSendEmail(View view) {

        // The size checks run in order, so an empty list returns before detailItems.get(0) could
        // throw.
        if (detailItems.size() == 0) return;
        if (detailItems.size() == 1) {
            sendEmail(detailItems.get(0));
        } else {
            ChunkScanner.showListDialog(CallChronicleActivity.this, getResources().getString(R.string.select_email), detailItems, new CallChronicleItemSelectListener(CallChronicleActivity.this, 0));
        }

    }

    /**
     * No numbers does nothing; exactly one sends straight to that number; two or more open a "Send
     * SMS to" choice list whose delegate handles the picked entry.
     */
    public void handleSendMessage(View view) {

        if (phoneNumbers.size() == 0)
            return;
        if (phoneNumbers.size() == 1) {
            CallUtils.sendMessage(CallChronicleActivity.this, phoneNumbers.get(0));

        } else {
            ChunkScanner.showChoiceDialog(CallChronicleActivity.this, "Send SMS to", phoneNumbers, new TypedDelegate(23, this));
        }

    }

    /**
     * Same zero, one and many split as the other handlers, but the single-number case goes to
     * toggleBlockContact, which confirms against the phoneNumber field rather than
     * phoneNumbers.get(0).
     */
    public void handleBlockNumber(View view) {
        if (phoneNumbers.size() == 0) {
            return;
        }
        if (phoneNumbers.size() == 1) {
            toggleBlockContact(view);
        } else {
            ChunkScanner.showChoiceDialog(CallChronicleActivity.this, getResources().getString(R.string.block), phoneNumbers, new CallChronicleItemTapListener(CallChronicleActivity.this));
        }
    }

    /**
     * One number dials immediately through CallUtils; several open a "Dial call in" choice whose
     * listener receives this activity.
     */
    public void handleMakeCall(View view) {

        if (phoneNumbers.size() == 0) return;
        if (phoneNumbers.size() == 1) {
            CallUtils.dialNumber(CallChronicleActivity.this, phoneNumbers.get(0));
        } else {
            ChunkScanner.showChoiceDialog(CallChronicleActivity.this, "Dial call in", phoneNumbers, new CallChronicleItemSelectListener(CallChronicleActivity.this, 1));
        }

    }


    public final void showDeleteDialog() {
        // Show the confirmation dialog
        ChunkScanner.showConfirmDialog(
                this,
                "Are you sure you want to delete " + nameText.getText().toString() + " ?",
                "Delete",
                "Cancel",
                new CallChronicleClickListener2(this, 13)
        );

    }

    /**
     * Resolves a lookup key from the contact's phone rows, builds a lookup URI from it and the
     * numeric id, and deletes by one of two paths chosen by API level; contactId must parse as a
     * long or this method throws before any query.
     */
    public void deleteContact(View view) {
        String contactId = this.contactId;
        long id = Long.parseLong(contactId);

        Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId},
                null
        );

        String lookupKey;
        try {
            // The first phone row supplies the lookup key; a contact with no phone rows gets
            // "Unknown", and any failure while reading, including a null cursor, falls back to the
            // contact id string.
            if (cursor.moveToFirst()) {
                lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
            } else {
                lookupKey = "Unknown";
            }
            cursor.close();
        } catch (Throwable e) {
            // fall back to the contact id when the lookup key cannot be read
            lookupKey = contactId;
        }

        Uri contactUri = ContactsContract.Contacts.getLookupUri(id, lookupKey);
        int deleteCount = 0;

        // Below UPSIDE_DOWN_CAKE, phone rows are deleted first, and the contact itself is deleted
        // through its lookup URI only if no rows went or the first delete threw.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                // Try deleting via Data URI
                deleteCount = getContentResolver().delete(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{contactId}
                );

                // Fallback: try deleting the contact entity directly
                if (deleteCount == 0) {
                    // On R and above the lookup-URI delete goes through
                    // WindowHelper.deleteByLookup; older levels call ContentResolver.delete on the
                    // URI directly.
                    deleteCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? WindowHelper.deleteByLookup(getContentResolver(), contactUri)
                            : getContentResolver().delete(contactUri, null, null);
                }
            } catch (Exception e) {
                deleteCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? WindowHelper.deleteByLookup(getContentResolver(), contactUri)
                        : getContentResolver().delete(contactUri, null, null);
            }

        } else {
            try {
                // From UPSIDE_DOWN_CAKE on, every Data row with this CONTACT_ID is deleted in one
                // call, and any exception leaves deleteCount at 0 so the failure toast shows.
                deleteCount = getContentResolver().delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.Data.CONTACT_ID + " = ?",
                        new String[]{contactId}
                );
                Log.d("ContactDelete", "Rows deleted (Android 15+): " + deleteCount);
            } catch (SecurityException e) {
                Log.e("ContactDelete", "Permission denied or not contact owner", e);
                deleteCount = 0;
            } catch (Exception e) {
                Log.e("ContactDelete", "Unknown error deleting contact on Android 15+", e);
                deleteCount = 0;
            }
        }

        // Any positive row count counts as success, even if only the phone rows were removed.
        if (deleteCount > 0) {
            Toast.makeText(this, "Contact deleted successfully.", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Unable to delete contact. This contact may not be owned by this app.", Toast.LENGTH_LONG).show();
        }
        // The screen closes whatever the outcome, so the user returns to the previous screen after
        // either toast.
        finish();
    }

    public void makeCallToUserPhoneNumber(View view) {
        CallUtils.dialNumber(CallChronicleActivity.this, phoneNumber);
    }

    public void shareContact(View view) {
        // Sharing happens only once vCardLookupKey is set; the key is appended to
        // CONTENT_VCARD_URI and the resulting stream URI is sent as text/x-vcard.
        if (vCardLookupKey != null) {
            Uri vCardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, vCardLookupKey);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/x-vcard");
            intent.putExtra(Intent.EXTRA_STREAM, vCardUri);
            startActivity(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The transition is overridden after super.onBackPressed() so the left-to-right exit
        // animation replaces the default for this close.
        overridePendingTransition(R.anim.anim_exit_left_to_right, R.anim.anim_exit_right_to_left);
    }


    public final void sendEmail(String address) {
        try {
            // Uri.fromParts builds the mailto URI from the raw address; subject and body are
            // empty, and the chooser lets the user pick a mail app.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Send Email..."));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No email client found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blocks through CallUtils and then switches the option label and color to the unblock state,
     * without re-reading whether the block took effect.
     */
    public final void blockNumber(String number) {
        CallUtils.blockNumber(CallChronicleActivity.this, number);
        blockOptionText.setText(getResources().getString(R.string.unblock_this_number));
        blockOptionText.setTextColor(getResources().getColor(R.color.design_color, null));

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == writeContactsRequestCode) {
            // An empty grantResults array, as when the request is interrupted, is treated like a
            // denial and shows the permission toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDeleteDialog();
            } else {
                Toast.makeText(this, "Write contact permission is required to delete contacts.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void editContact(View view) {
        // Opens the system editor on the contact URI built from contactId; unlike the edit text's
        // handler, a missing editor app is not caught here.
        Intent editContactIntent = new Intent(Intent.ACTION_EDIT);
        Uri contactUri = ContentUris.withAppendedId(
                ContactsContract.Contacts.CONTENT_URI,
                Long.parseLong(contactId)
        );
        editContactIntent.setData(contactUri);
        editContactIntent.putExtra("finishActivityOnSaveCompleted", true);
        startActivity(editContactIntent);
    }
}
