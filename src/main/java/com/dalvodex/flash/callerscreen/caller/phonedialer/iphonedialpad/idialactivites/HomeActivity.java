/*
 * Main screen that hosts four tabs (recent calls, contacts, blocked and messages) in one fragment
 * container, with a bottom bar whose icons and labels are recolored to mark the active tab.
 * onCreate first sends the user to the intro screen or to the manual-permission screen when setup
 * is incomplete. Otherwise it builds the views, watches contacts and the call log for changes,
 * shows a one-time interstitial, loads banner and exit-sheet ads, prepares an in-app review flow
 * and restores the last tab from the "tab_order" preference. The on*TabSelected methods write that
 * preference and swap fragments through showFragment, which also makes the new fragment the search
 * target. Back press finishes, requests a review, shows the exit sheet or asks for confirmation,
 * depending on launch extras, connectivity and rating state.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites;

import cleanup.ServiceCleanupListener;

import dialogs.CustomDialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.storage.PrefsStore;

import reviewclient.ReviewClient;
import reviewclient.ReviewComponentHolder;

import androidx.activity.EdgeToEdge;

import observers.Logger;
import changes.ChangeObserver;

import changes.CallLogChangeListener;
import changes.ContactsChangeListener;

import androidx.appcompat.app.AppCompatActivity;
import listeners.DialogClickListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.HomeActivityClickListener;
import app.listeners.HomeNavClickListener;
import app.listeners.ReviewCompleteListener;

import inappreview.InAppReviewRequester;
import inappreview.StoreMissingException;

import app.core.ModuleRegistry;

import insets.InsetsListener;

import app.util.CallerInfo;

import app.gradient.MultiTypeHelper;

import app.sms.ui.MessageScreenFragment;

import app.block.BlockedTabsFragment;
import app.block.CallLogFragment;
import app.block.ContactsFragment;
import app.block.EnterKeyHideKeyboardListener;

import calllog.MissedCallNotifier;

import app.events.MultiPurposeDelegate;

import app.core2.TypedDelegate;


import runnables.DelayedRunnable;

import watchers.SearchTextWatcher;

import adformats.FullScreenAd;

import ads.AdLoader;

import components.ReviewComponent;

import providers.ReviewProvider;

import review.ReviewSuccessListener;

import reviewservice.ReviewService;
import reviewservice.ReviewTaskRunnable;

import calls.CallUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import search.SearchQueryListener;

public class HomeActivity extends AppCompatActivity implements ContactsChangeListener, CallLogChangeListener {

    /**
     * Filled from the launch extras "checkAddCall" and "checkContacts". When either is true,
     * onCreate forces its tab and back press finishes the activity instead of showing exit
     * prompts.
     */
    public boolean checkAddCall;
    public boolean checkContacts;
    public ChangeObserver contactsObserver, callLogObserver;
    /**
     * Id of the tab currently shown. selectTabById compares against it to skip reloading the
     * active tab. The initial value is the recent tab's id.
     */
    public int selectedTab = R.id.ll_Recent;
    public KeyboardControlledEditText searchEditText;
    /**
     * Fragment most recently passed to showFragment, cast to the search interface; voice search
     * results are forwarded to it. Every fragment given to showFragment must implement
     * SearchQueryListener, or the cast throws ClassCastException.
     */
    public SearchQueryListener searchControl;

    public TextView contactLabel, messageLabel, recentLabel, blockLabel;
    public ImageView contactIcon, messageIcon, recentIcon, blockIcon, settingIcon;
    public ImageView searchSpeakIcon;

    /**
     * Store holding "tab_order". The tab handlers write 1 for contacts, 2 for recent, 3 for
     * blocked and 4 for messages.
     */
    public PrefsStore tabPreferences;
    public LinearLayout messageTab, recentTab, blockTab, contactTab;

    /**
     * Its primary object is read as SharedPreferences for the "checked_policy",
     * "call_permission_screen_shown" and "rate_submit" flags.
     */
    public MultiTypeHelper preferenceHelper;
    public static final boolean DEFAULT_FLAG = false;
    /**
     * Checked together with the stored "rate_submit" flag; if either is true, back press skips the
     * review request.
     */
    public boolean rateSubmitted = false;
    public ReviewClient reviewManager;
    /**
     * Exit bottom sheet built in onCreate. It stays null when onCreate redirects early, which
     * onBackPressed guards against.
     */
    public CustomDialog exitSheet;
    public ShimmerFrameLayout exitLoadingLayout, loadingLayout;
    public AppCompatButton exitButton;
    public FrameLayout adPlaceholder;
    public FrameLayout exitAdFrame;

    /**
     * The dialog cannot be cancelled, so back press does not close it and it closes only through
     * the allow button's listener. The transparent window background lets the layout's own shape
     * show through.
     */
    public final void showMiPermissionDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dia_mi_permission);
        dialog.setCancelable(false);

        ImageView checkPopup = dialog.findViewById(R.id.ivCbPopupWindow);
        ImageView checkLock = dialog.findViewById(R.id.ivCbShowOnLockScreen);
        TextView btnAllow = dialog.findViewById(R.id.txtMiAllow);


        // Allow button action
        btnAllow.setOnClickListener(new DialogClickListener(this, dialog, 0));

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Every tab icon and label is first set to the unselected color, then the given pair is
     * highlighted. The reset has to come first; otherwise the selected pair, being one of the
     * four, would be repainted as unselected.
     */
    public final void selectTab(ImageView selectedIcon, TextView selectedText) {
        // Reset previously selected tab
        recentIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_tab_unselected));
        contactIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_tab_unselected));
        blockIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_tab_unselected));
        messageIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_tab_unselected));

        recentLabel.setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_unselected));
        contactLabel.setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_unselected));
        blockLabel.setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_unselected));
        messageLabel.setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_unselected));

        // Set selected tab
        selectedIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_tab_selected));
        selectedText.setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_selected));
    }

    @Override
    public final void onCallLogChanged(String type) {
        if (!type.equals("call"))
            new CallerInfo(this).load(new TypedDelegate(25, this));

        MissedCallNotifier missedCallNotifier = new MissedCallNotifier(this, true, false);
        missedCallNotifier.show(new MultiPurposeDelegate(24, this));
    }

    @Override
    public final void onBackPressed() {
        if (checkAddCall || checkContacts) {
            finish();
        } else {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no network, which is treated as
            // offline.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (isConnected) {
                if (!((SharedPreferences) this.preferenceHelper.primary).getBoolean("rate_submit", DEFAULT_FLAG) && !this.rateSubmitted) {
                    Context context = this.getApplicationContext();
                    // Falls back to the activity itself when the application context is null.
                    Context applicationContext = context == null ? this : context;
                    final MultiTypeHelper reviewHelper = new MultiTypeHelper(new InAppReviewRequester(applicationContext));
                    // Request the in-app review flow
                    InAppReviewRequester requester = (InAppReviewRequester) reviewHelper.primary;
                    Logger logger = InAppReviewRequester.logger;
                    logger.info("requestInAppReview (%s)", requester.packageName);
                    Task reviewTask;
                    // With no bound service the task fails at once with StoreMissingException, so
                    // the completion listener below still runs and sees the failure.
                    if (requester.service == null) {
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", Logger.format(logger.tag,
                                    "Play Store app is either not installed or not the official version", args));
                        }
                        reviewTask = Tasks.forException(new StoreMissingException());
                    } else {
                        // The task source is added to pendingTasks under the service lock, and a
                        // ServiceCleanupListener is attached to its completion, before any work is
                        // posted.
                        TaskCompletionSource taskSource = new TaskCompletionSource();
                        ReviewService service = requester.service;
                        ReviewTaskRunnable requestRunnable = new ReviewTaskRunnable(requester, taskSource, taskSource, 2);
                        synchronized (service.lock) {
                            service.pendingTasks.add(taskSource);
                            taskSource.getTask().addOnCompleteListener(new ServiceCleanupListener(service, taskSource, 2));
                        }
                        synchronized (service.lock) {
                            // getAndIncrement counts users of the connection. A previous value
                            // above zero only logs that a connection already exists; for example,
                            // the first request reads 0 and logs nothing.
                            if (service.connectionCount.getAndIncrement() > 0) {
                                Logger serviceLogger = service.logger;
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                    Log.d("PlayCore", Logger.format(serviceLogger.tag, "Already connected to the service.", args));
                                }
                            }
                        }
                        // The connect runnable wraps the request runnable and is posted to the
                        // service's handler, so the request runs later on that handler's thread
                        // rather than inside onBackPressed.
                        ReviewTaskRunnable connectRunnable = new ReviewTaskRunnable(service, taskSource, requestRunnable, 0);
                        service.getHandler().post(connectRunnable);
                        reviewTask = taskSource.getTask();
                    }
                    // Both success and failure of the review request reach ReviewCompleteListener,
                    // which is given the same helper that made the request.
                    reviewTask.addOnCompleteListener(new ReviewCompleteListener(this, reviewHelper));

                } else {
                    // If onCreate redirected before building the sheet, exitSheet is null and this
                    // branch does nothing. The exit button's listener is set again on every show.
                    if (exitSheet != null) {
                        exitSheet.show();
                        exitButton.setOnClickListener(new HomeActivityClickListener(this, 0));
                    }

                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The positive and cancel buttons both use ExitDialogClickListener and are told
                // apart by the codes 1 and 0.
                builder.setMessage("Are you sure want to exit?").setPositiveButton("Exit", new ExitDialogClickListener(this, 1)).setNegativeButton(getResources().getString(R.string.cancel), new ExitDialogClickListener(this, 0));
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_screen_white));
        preferenceHelper = new MultiTypeHelper(this);
        // A missing "checked_policy" reads as false, which sends a new user to the intro screen;
        // calling finish keeps back press from returning here.
        boolean policyChecked = Boolean.valueOf(((SharedPreferences) preferenceHelper.primary).getBoolean("checked_policy", DEFAULT_FLAG));
        if (!policyChecked) {
            Intent intent = new Intent(HomeActivity.this, IntroScreenActivity.class);
            startActivity(intent);
            finish();
        } else if (((SharedPreferences) preferenceHelper.primary).getBoolean("call_permission_screen_shown", DEFAULT_FLAG)
                && !MannualPermissionActivity.deniedPermissions(this).isEmpty()) {
            startActivity(new Intent(HomeActivity.this, MannualPermissionActivity.class));
            finish();
        } else {
            setContentView(R.layout.icall_activity_main);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(20));
            messageTab = findViewById(R.id.ll_message);
            recentTab = findViewById(R.id.ll_Recent);
            contactTab = findViewById(R.id.llContact);
            blockTab = findViewById(R.id.ll_block);
            recentIcon = findViewById(R.id.ivRecent);
            contactIcon = findViewById(R.id.ivContact);
            blockIcon = findViewById(R.id.ivBlock);
            messageIcon = findViewById(R.id.ivMessage);
            settingIcon = findViewById(R.id.ivSetting);
            searchSpeakIcon = findViewById(R.id.ivSearchSpeak);

            messageLabel = findViewById(R.id.txtMessage);
            recentLabel = findViewById(R.id.txtRecent);
            contactLabel = findViewById(R.id.txtContact);
            blockLabel = findViewById(R.id.txtblock);

            LinearLayout adsLayout = findViewById(R.id.ll_ads_layout);
            loadingLayout = findViewById(R.id.shimmer_layout);
            adPlaceholder = findViewById(R.id.frame_placeholder);

            // The exit sheet and its native ad are prepared in advance so that back press can show
            // them immediately.
            exitSheet = new CustomDialog(this);
            exitSheet.setContentView(R.layout.exit_bottomsheet);
            exitButton = exitSheet.findViewById(R.id.btn_exit);
            RelativeLayout exitAdsLayout = exitSheet.findViewById(R.id.rl_ads_layout);
            exitAdFrame = exitSheet.findViewById(R.id.frame_native);
            exitLoadingLayout = exitSheet.findViewById(R.id.loading_native_big);
            searchEditText = findViewById(R.id.keyConEdSearchCont);

            tabPreferences = new PrefsStore(this, 7);

            // Recent is highlighted as a baseline before the saved tab is restored below.
            selectTab(recentIcon, recentLabel);

            contactsObserver = new ChangeObserver((ContactsChangeListener) this);
            callLogObserver = new ChangeObserver((CallLogChangeListener) this);
            //contacts
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                getApplicationContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, false, contactsObserver);
            }
            //call logs
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                getApplicationContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
            }

            searchEditText.post(new DelayedRunnable(20, this));
            searchEditText.setOnKeyListener(new EnterKeyHideKeyboardListener(3, this));
            searchEditText.addTextChangedListener(new SearchTextWatcher(6, this));

            // The "interstitial_ad_shown" flag in app_prefs limits the launch interstitial to a
            // single showing. The flag is written only when an ad object existed, so a missing ad
            // is tried again on a later launch.
            SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
            boolean adShown = prefs.getBoolean("interstitial_ad_shown", DEFAULT_FLAG);

            // If ad not shown yet
            if (!adShown) {
                FullScreenAd interstitialAd = LaunchScreenActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this); // show ad

                    // Mark as shown
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("interstitial_ad_shown", true);
                    editor.apply();
                }
            }
            // Load banner
            AdLoader.loadBannerAd(this, adPlaceholder, loadingLayout);

            // Load exit dialog native
            AdLoader.loadBigNativeAd(this, exitAdFrame, exitLoadingLayout);

            Context context = this.getApplicationContext();
            ReviewComponent component;
            // A single ReviewComponent is created lazily and shared across the process. The holder
            // class lock ensures that concurrent first calls build only one.
            synchronized (ReviewComponentHolder.class) {
                if (ReviewComponentHolder.instance == null) {
                    Context appContext = context.getApplicationContext();
                    ModuleRegistry module = new ModuleRegistry(appContext != null ? appContext : context);
                    ReviewComponentHolder.instance = new ReviewComponent(module);
                }
                component = ReviewComponentHolder.instance;
            }
            this.reviewManager = (ReviewClient) ((ReviewProvider) component.managerProvider).get();
            // The review flow is requested here and again in each onResume; successful results are
            // delivered to ReviewSuccessListener on the main thread.
            Task reviewFlowTask = this.reviewManager.requestFlow();
            reviewFlowTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewSuccessListener(25, this));

            // Without overlay permission, a dialog that cannot be cancelled asks for it, with its
            // yes and cancel buttons told apart by listener codes 1 and 2. The
            // manufacturer-specific dialog is considered only when overlay permission is already
            // granted.
            if (!Settings.canDrawOverlays(HomeActivity.this)) {
                if (!Settings.canDrawOverlays(this)) {
                    // Overlay permission dialog
                    Dialog permissionDialog = new Dialog(this);
                    permissionDialog.setContentView(R.layout.dialog_overlay_permission);
                    permissionDialog.setCancelable(false);

                    TextView txtYes = permissionDialog.findViewById(R.id.txtOverlayYes);
                    TextView txtCancel = permissionDialog.findViewById(R.id.txtOverlayCancel);

                    txtYes.setOnClickListener(new DialogClickListener(this, permissionDialog, 1));

                    txtCancel.setOnClickListener(new DialogClickListener(this, permissionDialog, 2));

                    permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    permissionDialog.show();
                }
            } else {
                // The manufacturer name is lower-cased so that the brand match below ignores case.
                String manufacturer = Build.MANUFACTURER.toLowerCase();
                if (manufacturer.contains("xiaomi") || manufacturer.contains("redmi")) {
                    showMiPermissionDialog();
                }
            }

            contactTab.setOnClickListener(new HomeNavClickListener(this, 0));
            recentTab.setOnClickListener(new HomeNavClickListener(this, 1));
            blockTab.setOnClickListener(new HomeNavClickListener(this, 2));
            messageTab.setOnClickListener(new HomeNavClickListener(this, 3));

            settingIcon.setOnClickListener(new HomeActivityClickListener(this, 1));

            searchSpeakIcon.setOnClickListener(new HomeActivityClickListener(this, 2));

            // A stored value of 1 to 4 maps to contacts, recent, blocked or messages, and the
            // default 2 selects recent. Any other value only highlights contacts here and is
            // corrected at the end of onCreate.
            Integer lastSelectedTab = Integer.valueOf(((SharedPreferences) tabPreferences.source).getInt("tab_order", 2));
            if (lastSelectedTab == 1) {
                selectedTab = R.id.llContact;
                selectTab(contactIcon, contactLabel);
                Fragment fragment = new ContactsFragment();
                showFragment(fragment);
            } else if (lastSelectedTab == 2) {
                // selectedTab already holds the recent tab's id from its initializer, so it is not
                // reassigned here.
                selectTab(recentIcon, recentLabel);
                Fragment fragment = new CallLogFragment();
                showFragment(fragment);
            } else if (lastSelectedTab == 3) {
                selectedTab = R.id.ll_block;
                selectTab(blockIcon, blockLabel);
                Fragment fragment = new BlockedTabsFragment();
                showFragment(fragment);
            } else if (lastSelectedTab == 4) {
                selectedTab = R.id.ll_message;
                selectTab(messageIcon, messageLabel);
                Fragment fragment = new MessageScreenFragment();
                showFragment(fragment);
            } else {
                selectTab(contactIcon, contactLabel);
            }

            // These extras override the restored tab. If both are true, the recent tab wins
            // because it is applied last, and each one adds another fragment transaction.
            checkContacts = getIntent().getBooleanExtra("checkContacts", false);
            checkAddCall = getIntent().getBooleanExtra("checkAddCall", false);
            if (checkContacts) {
                selectedTab = R.id.llContact;
                selectTab(contactIcon, contactLabel);
                Fragment fragment = new ContactsFragment();
                showFragment(fragment);
            }
            if (checkAddCall) {
                selectedTab = R.id.ll_Recent;
                selectTab(recentIcon, recentLabel);
                Fragment fragment = new CallLogFragment();
                showFragment(fragment);
            }

            // When the "placeCall" extra is set, the number in the "reminderNumber" extra is
            // dialed through CallUtils.placeCall.
            boolean startCallPlace = getIntent().getBooleanExtra("placeCall", false);
            if (startCallPlace) {
                String number = getIntent().getStringExtra("reminderNumber");
                CallUtils.placeCall(this, number);
            }
            // An out-of-range stored tab, for example 0 or 5, is repaired by writing 2 back and
            // showing the recent tab, unless a launch extra has already chosen a tab.
            if ((lastSelectedTab < 1 || lastSelectedTab > 4) && !checkContacts && !checkAddCall) {
                int defaultTab = 2;
                selectedTab = R.id.ll_Recent;
                tabPreferences.putInt2("tab_order", defaultTab);
                selectTab(recentIcon, recentLabel);
                Fragment fragment = new CallLogFragment();
                showFragment(fragment);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Integer tabToSelect = Integer.valueOf(((SharedPreferences) tabPreferences.source).getInt("tab_order", 1));
        if (tabToSelect == 2) {
            selectTab(recentIcon, recentLabel);
            Fragment fragment = new CallLogFragment();
            showFragment(fragment);
        }

        // The review flow is requested again on each resume, with listener code 22 where onCreate
        // uses 25.
        Task reviewFlowTask = reviewManager.requestFlow();
        ReviewSuccessListener resumeReviewListener = new ReviewSuccessListener(22, this);
        reviewFlowTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resumeReviewListener);

    }

    /**
     * Replaces the content of the framelayout container, adds the transaction to the back stack
     * and commits it, which the fragment manager runs asynchronously. Every tab switch therefore
     * adds a back-stack entry. The exception is thrown only when the transaction disallows the
     * back stack.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.framelayout, fragment, null);
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        } else {
            transaction.addToBackStack(null);
            transaction.commit();
            searchControl = (SearchQueryListener) fragment;
        }
    }

    /**
     * A request for the tab that is already active is ignored. Ids outside the four tabs match no
     * case and do nothing.
     */
    public final void selectTabById(int tabId) {
        if (selectedTab == tabId) {
            return;
        }
        switch (tabId) {
            case R.id.ll_Recent:
                onRecentTabSelected(recentTab);
                break;
            case R.id.llContact:
                onContactTabSelected(contactTab);
                break;
            case R.id.ll_block:
                onBlockTabSelected(blockTab);
                break;
            case R.id.ll_message:
                onMessageTabSelected(messageTab);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String spokenText = results.get(0);
            searchEditText.setText(spokenText);
            searchEditText.setSelection(spokenText.length());
            if (searchControl != null) {
                searchControl.onQueryChanged(spokenText);
            }
        }
    }

    /**
     * The four tab handlers follow the same steps: save the tab's order number (recent 2, contacts
     * 1, blocked 3, messages 4), update selectedTab, recolor the bar and show a new fragment
     * instance.
     */
    public void onRecentTabSelected(View view) {
        int tabOrder = 2;
        selectedTab = R.id.ll_Recent;
        tabPreferences.putInt2("tab_order", tabOrder);
        selectTab(recentIcon, recentLabel);
        showFragment(new CallLogFragment());


    }

    public void onContactTabSelected(View view) {
        int tabOrder = 1;
        selectedTab = R.id.llContact;
        tabPreferences.putInt2("tab_order", tabOrder);
        selectTab(contactIcon, contactLabel);
        showFragment(new ContactsFragment());

    }

    public void onBlockTabSelected(View view) {
        int tabOrder = 3;
        selectedTab = R.id.ll_block;
        tabPreferences.putInt2("tab_order", tabOrder);
        selectTab(blockIcon, blockLabel);
        showFragment(new BlockedTabsFragment());

    }

    public void onMessageTabSelected(View view) {
        int tabOrder = 4;
        selectedTab = R.id.ll_message;
        tabPreferences.putInt2("tab_order", tabOrder);
        selectTab(messageIcon, messageLabel);
        showFragment(new MessageScreenFragment());

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (contactsObserver != null) {
            getContentResolver().unregisterContentObserver(contactsObserver);
        }
        if (callLogObserver != null) {
            getContentResolver().unregisterContentObserver(callLogObserver);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

    }

}
