package app.sms.ui;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.MessageListAdapter;

import app.core2.TypedDelegate;

import app.sms.loader.ConversationViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvodex.flash.callerscreen.caller.R;

import androidx.fragment.app.Fragment;

import model.RefreshStateViewModel;

import observers.SmsContentObserver;

import search.SearchQueryListener;


/**
 * Inbox list fed by a loader. It reloads on the refresh flag, on query changes, on SMS content
 * changes, and after returning from a conversation.
 */
public class InboxFragment extends Fragment implements SearchQueryListener {


    
    public MessageListAdapter adapter;
    public RecyclerView recyclerView;
    public ConversationViewModel viewModel;
    public TypedDelegate messageLoaderCallbacks;
    public final SmsContentObserver smsObserver;
    /**
     * This flag is static, so it is shared by every instance. It is set by the result callback or
     * by onActivityResult(), and consumed in onResume.
     */
    public static boolean returnedFromConversation = false;
    
    public LottieAnimationView loadingAnimation;
    public LinearLayout emptyView;
    
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The result launcher must be registered during construction.
     */
    public InboxFragment() {
        // Register the launcher used to open conversations for a result
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        InboxCallbacks callback = new InboxCallbacks(this, 3);
        activityResultLauncher = registerForActivityResult(contract, callback);
        // new Handler() binds to the current thread's Looper, so the constructor must run on a
        // thread that has one.
        smsObserver = new SmsContentObserver(this, new Handler(), 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);

        // Initialize RecyclerView
        recyclerView = view.findViewById(R.id.rcvMessages);
        emptyView = view.findViewById(R.id.llInboxMessageEmpty);
        loadingAnimation = view.findViewById(R.id.lottieLoading);
        // Mode 1 handles list taps, opening and marking the conversation read; mode 2 observes
        // search queries.
        adapter = new MessageListAdapter(requireContext(), new app.sms.ui.InboxCallbacks(this, 1), null, "InboxFragment");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(requireActivity()).get(ConversationViewModel.class);
        viewModel.stateHolder.observe(getViewLifecycleOwner(), new app.sms.ui.InboxCallbacks(this, 2));

        // Get the fromFragment argument
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getBoolean("fromFragment", false);
        }

        // The callbacks must exist before the loader is attached and before any restart through z.
        messageLoaderCallbacks = (new TypedDelegate(17, this));

        // Attach the message loader, reusing an existing one if present
        LoaderManager.getInstance(this).initLoader(0, null, messageLoaderCallbacks);

        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Registered in onResume and unregistered here; the two must stay paired.
        requireContext().getContentResolver().unregisterContentObserver(smsObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireContext().getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
        // The flag is cleared before restarting, so one return causes one reload.
        if (returnedFromConversation) {
            returnedFromConversation = false;
            LoaderManager.getInstance(this).restartLoader(0, null, messageLoaderCallbacks);
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RefreshStateViewModel refreshStateViewModel = new ViewModelProvider(requireActivity()).get(RefreshStateViewModel.class);
        // The refresh observer is attached with the getViewLifecycleOwner() owner; mode 0 reloads only on TRUE.
        refreshStateViewModel.changeFragment.observe(getViewLifecycleOwner(), new app.sms.ui.InboxCallbacks(this, 0));
    }
    
    @Override
    public final void onQueryChanged(String query) {
        if (adapter != null) {
            Filter filter = adapter.filter;
            if (filter != null) {
                filter.filter(query);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 with RESULT_OK only sets the flag; the reload itself happens in the next onResume.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            returnedFromConversation = true;
        }
    }
}
