/*
 * Builds the recent-calls screen. It inflates the layout, wires the click, touch, scroll and
 * app-bar offset listeners, and decides which panels are visible. onCreate must run first, because
 * it creates the call log observer and the recentCalls list that onCreateView and onResume both
 * read. With READ_CALL_LOG granted, the observer is registered on the call log URI and the empty
 * panel follows whether recentCalls is empty; without it, the permission panel shows instead. A
 * prompt area shows a default-dialer prompt or, on Android 10 and later, a spam-protection prompt,
 * and onResume repeats every check so changes made outside the app are picked up.
 */
package app.block;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.DynamicSizeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callbacks.SearchQueryListener;
import app.callhistory.RecentCallsAdapter;
import calls.CallUtils;
import dialogs.ChunkScanner;
import app.contracts.CallLogScreen;
import app.events.DataCallback;
import androidx.fragment.app.Fragment;
import calllog.MissedCallNotifier;
import app.observers.DataChangeObserver;
import app.scroll.SwitchScrollListener;
import setup.ActivitySetup;
import app.tasks2.SwitchTouchListener;
import app.util.SwitchCallback;

import java.util.ArrayList;

/**
 * Implementing SearchQueryListener means onQueryTextSubmit and onQueryTextChange below are driven
 * by whoever holds this fragment as its search listener.
 */
public class CallLogFragment extends Fragment implements CallLogScreen, SearchQueryListener {

    public static final int DEFAULT_FLAG;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public View bottomLine;
    public RelativeLayout backLayout;
    public RelativeLayout permissionLayout;
    public DynamicSizeRecyclerView callLogRecycler;
    public LinearLayout emptyLayout;
    public ImageView profileOptionButton;
    public ImageView filterButton;

    public DataChangeObserver callLogObserver;

    /**
     * Holds the call entries. It is created empty in onCreate, and this class only tests it for
     * emptiness to choose between the list and the empty panel.
     */
    public ArrayList recentCalls;
    public RecentCallsAdapter callLogAdapter;

    public TextView dateTypeText;

    public FrameLayout promptContainer;
    public TextView grantAccessText;
    public FloatingActionButton dialerFab;

    static {  DEFAULT_FLAG = 0; }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.icall_activity_call_log, container, false);
        toolbar = (Toolbar) view.findViewById(R.id.rl_call_tlbar);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.mtrlAppBarLout);
        bottomLine = view.findViewById(R.id.viewBtmLine);
        backLayout = (RelativeLayout) view.findViewById(R.id.rLout_back);
        permissionLayout = view.findViewById(R.id.rlGrantPermissionLayout);
        callLogRecycler = (DynamicSizeRecyclerView) view.findViewById(R.id.recentAllRCV);
        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_RecentAllEmpty);
        ImageView moreOptionsButton = (ImageView) view.findViewById(R.id.ivMoreOptions);
        profileOptionButton = (ImageView) view.findViewById(R.id.ivProfileOption);
        filterButton = (ImageView) view.findViewById(R.id.ivFilterCall);

        promptContainer = view.findViewById(R.id.includeContainer);

        dialerFab = view.findViewById(R.id.fab_dialer);

        dateTypeText = view.findViewById(R.id.txtCallDateType);

        grantAccessText = view.findViewById(R.id.txtBtnGrantAccessCallLog);

        backLayout.setOnTouchListener(new SwitchTouchListener(2, this));

        // The five clickable controls share BlockMenuClickListener and are told apart only by the
        // indices 0 to 4 passed with this fragment, so each index must stay paired with its
        // control.
        backLayout.setOnClickListener(new BlockMenuClickListener(this, 0));

        profileOptionButton.setOnClickListener(new BlockMenuClickListener(this, 1));

        filterButton.setOnClickListener(new BlockMenuClickListener(this, 2));

        dialerFab.setOnClickListener(new BlockMenuClickListener(this, 3));

        grantAccessText.setOnClickListener(new BlockMenuClickListener(this, 4));

        // This permission result decides both which panel shows and whether the observer is
        // registered at all.
        int callLogPermission = ChunkScanner.checkPermission(requireContext(), Manifest.permission.READ_CALL_LOG);

        if (callLogPermission != PackageManager.PERMISSION_GRANTED) {
            permissionLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            permissionLayout.setVisibility(View.GONE);
            // notifyForDescendants is true, so changes under any sub-URI of the call log also
            // reach callLogObserver; onDestroyView unregisters it.
            requireContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
            if (recentCalls.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }

        // Prompt priority: not being the default dialer wins. The spam prompt is considered only
        // on API 29 and above when the app already is the default dialer. Otherwise the container
        // is hidden.
        if (!CallUtils.isDefaultDialer(requireContext())) {
            promptContainer.setVisibility(View.VISIBLE);
            showCallerIdDisabledPrompt();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !CallUtils.isSpamProtectionEnabled(requireContext())) {
            promptContainer.setVisibility(View.VISIBLE);
            showSpamDisabledPrompt();
        } else {
            promptContainer.setVisibility(View.GONE);
        }

        ActivitySetup.apply(getActivity());
        // The load starts only after ActivitySetup has run on the host activity, and its result
        // comes back through a SwitchCallback holding this fragment.
        new MissedCallNotifier(getActivity(), false, false).load(new SwitchCallback(18, this));

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(0, this));

        callLogRecycler.addOnScrollListener(new SwitchScrollListener(2, this));

        return view;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Ends the call log notifications started in onCreateView or onResume; the null check
        // covers an observer that was never created.
        if (callLogObserver != null) { requireContext().getContentResolver().unregisterContentObserver(callLogObserver); }
    }

    @Override
    public final void onResume() {
        super.onResume();

        int callLogPermission = ChunkScanner.checkPermission(requireContext(), Manifest.permission.READ_CALL_LOG);

        if (callLogPermission != PackageManager.PERMISSION_GRANTED) {
            permissionLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            // A visible permission panel here means the permission was missing at the last check
            // and has since been granted. The observer registration and load skipped earlier
            // happen now, and later resumes, with the panel already gone, do not repeat them.
            if (permissionLayout.getVisibility() == View.VISIBLE) {
                requireContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
                new MissedCallNotifier(getActivity(), false, false).load(new SwitchCallback(18, this));
            }
            permissionLayout.setVisibility(View.GONE);
            if (recentCalls.isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }

        // Same prompt logic as in onCreateView, rerun so that becoming the default dialer or
        // enabling spam protection elsewhere hides the prompt when the user returns.
        if (!CallUtils.isDefaultDialer(requireContext())) {
            promptContainer.setVisibility(View.VISIBLE);
            showCallerIdDisabledPrompt();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !CallUtils.isSpamProtectionEnabled(requireContext())) {
            promptContainer.setVisibility(View.VISIBLE);
            showSpamDisabledPrompt();
        } else {
            promptContainer.setVisibility(View.GONE);
        }
    }

    public final void showSpamDisabledPrompt() {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Clearing the container first means repeated resumes replace the prompt instead of
        // stacking several copies.
        promptContainer.removeAllViews();
        View promptView = inflater.inflate(R.layout.dialog_spam_disabled, promptContainer, false);
        promptContainer.addView(promptView);

        TextView enableButton = promptView.findViewById(R.id.btnSpamDisabled);
        // Uses index 1 on ConfirmDialogClickListener; showCallerIdDisabledPrompt uses index 0 for
        // its own button.
        enableButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
    }

    public final void showCallerIdDisabledPrompt() {

        LayoutInflater inflater = LayoutInflater.from(requireContext());

        // Same replace-then-add pattern as showSpamDisabledPrompt, using the caller ID layout
        // instead.
        promptContainer.removeAllViews();

        View promptView = inflater.inflate(R.layout.dialog_callerid_disabled, promptContainer, false);

        promptContainer.addView(promptView);

        TextView enableButton = promptView.findViewById(R.id.btnSetDefaultCallerId);

        enableButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
    }

    @Override
    public final void onQueryTextSubmit(String query) {
        // A submit ignores the query text and starts a fresh load, with flags true, false instead
        // of the false, false used when the view is created.
        new MissedCallNotifier(requireContext(), true, false).load(new DataCallback(20, this));
    }

    @Override
    public final void onQueryTextChange(String newText) {
        // Live filtering goes through the adapter's filter. Until an adapter is set, typed text
        // has no effect.
        if (callLogAdapter != null) {
            callLogAdapter.getFilter();
            callLogAdapter.getFilter().filter(newText);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any view exists, so onCreateView and onResume can register it and
        // onDestroyView can unregister it.
        callLogObserver = new DataChangeObserver(this);

        // Must exist before onCreateView runs, because that method calls isEmpty on it.
        recentCalls = new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();

        requireContext().getSharedPreferences("app.VideoStatusPref",
                Context.MODE_PRIVATE).edit();
    }
}
