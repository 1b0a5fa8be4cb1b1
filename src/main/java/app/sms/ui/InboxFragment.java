package app.sms.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.MessageListAdapter;

import app.core2.TypedDelegate;

import app.sms.loader.ConversationViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvodex.flash.callerscreen.caller.R;

import k1.r_2;
import k1.x_2;

import model.RefreshStateViewModel;

import n1.t_2;

import observers.SmsContentObserver;

import search.SearchQueryListener;

import u4.s_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inbox list fed by a loader. It reloads on the refresh flag, on query changes, on SMS content
 * changes, and after returning from a conversation.
 */
public class InboxFragment extends x_2 implements SearchQueryListener {


    
    public MessageListAdapter adapter;
    public RecyclerView recyclerView;
    public ConversationViewModel viewModel;
    public TypedDelegate messageLoaderCallbacks;
    public final SmsContentObserver smsObserver;
    /**
     * This flag is static, so it is shared by every instance. It is set by the result callback or
     * by x(), and consumed in H.
     */
    public static boolean returnedFromConversation = false;
    
    public LottieAnimationView loadingAnimation;
    public LinearLayout emptyView;
    
    public final g.g_2 activityResultLauncher;

    /**
     * The result launcher must be registered during construction; the guard below throws if that
     * happens after creation.
     */
    public InboxFragment() {
        // Register the launcher used to open conversations for a result
        h.c_2 contract = new h.c_2();
        InboxCallbacks callback = new InboxCallbacks(this, 3);
        aa.f_2 registryProvider = new aa.f_2(this);
        if (a > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // The registration fills this reference, and the launcher built below reads from it, so
        // both must share it.
        AtomicReference launcherReference = new AtomicReference<>();
        r_2 registration = new r_2(this, registryProvider, launcherReference, contract, callback);
        // When a is 0 or more, registration runs now; otherwise it is queued in D0.
        if (a >= 0) {
            registration.a();
        } else {
            D0.add(registration);
        }
        activityResultLauncher = new g.g_2(this, launcherReference, contract);
        // new Handler() binds to the current thread's Looper, so the constructor must run on a
        // thread that has one.
        smsObserver = new SmsContentObserver(this, new Handler(), 1);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);

        // Initialize RecyclerView
        recyclerView = view.findViewById(R.id.rcvMessages);
        emptyView = view.findViewById(R.id.llInboxMessageEmpty);
        loadingAnimation = view.findViewById(R.id.lottieLoading);
        // Mode 1 handles list taps, opening and marking the conversation read; mode 2 observes
        // search queries.
        adapter = new MessageListAdapter(Q(), new app.sms.ui.InboxCallbacks(this, 1), null, "InboxFragment");
        recyclerView.setLayoutManager(new LinearLayoutManager(Q()));
        recyclerView.setAdapter(adapter);
        viewModel = (ConversationViewModel) new j.c_2(P()).p(ConversationViewModel.class);
        viewModel.stateHolder.e(q(), new app.sms.ui.InboxCallbacks(this, 2));

        // Get the fromFragment argument
        BaseBundle arguments = g;
        if (arguments != null) {
            arguments.getBoolean("fromFragment", false);
        }

        // The callbacks must exist before the loader is attached and before any restart through z.
        messageLoaderCallbacks = (new TypedDelegate(17, this));

        // Attach the message loader, reusing an existing one if present
        p1.c_2 loaderManager = nc.b_2.d(this);
        TypedDelegate callbacks = messageLoaderCallbacks;
        p1.b_2 loaderViewModel = loaderManager.F;
        // These two guards enforce the initLoader rules: no call while a loader is being created,
        // and only on the main thread.
        if (loaderViewModel.e) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }
        // Loader id 0 is created if it is absent. Otherwise a new observer with the current
        // callbacks is attached, and the stored observer and owner are replaced with the new ones.
        p1.a_2 loaderInfo = (p1.a_2) loaderViewModel.d.c(0, null);
        if (loaderInfo == null) {
            loaderManager.x(callbacks, null);
        } else {
            q1.b_2 loader = loaderInfo.n;
            s_2 observer = new s_2(loader, callbacks);
            t_2 owner = loaderManager.E;
            loaderInfo.e(owner, observer);
            s_2 previousObserver = loaderInfo.p;
            if (previousObserver != null) {
                loaderInfo.j(previousObserver);
            }
            loaderInfo.o = owner;
            loaderInfo.p = observer;
        }

        return view;
    }

    @Override
    public final void F() {
        super.F();
        // Registered in H and unregistered here; the two must stay paired.
        Q().getContentResolver().unregisterContentObserver(smsObserver);
    }

    @Override
    public final void H() {
        super.H();
        Q().getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
        // The flag is cleared before restarting, so one return causes one reload.
        if (returnedFromConversation) {
            returnedFromConversation = false;
            nc.b_2.d(this).z(messageLoaderCallbacks);
        }
    }


    @Override
    public final void L(View view) {
        RefreshStateViewModel refreshStateViewModel = (RefreshStateViewModel) new j.c_2(P()).p(RefreshStateViewModel.class);
        // The refresh observer is attached with the q() owner; mode 0 reloads only on TRUE.
        refreshStateViewModel.changeFragment.e(q(), new app.sms.ui.InboxCallbacks(this, 0));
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
    public final void x(int requestCode, int resultCode, Intent data) {
        super.x(requestCode, resultCode, data);
        // 1001 with RESULT_OK (-1) only sets the flag; the reload itself happens in the next H.
        if (requestCode == 1001 && resultCode == -1) {
            returnedFromConversation = true;
        }
    }
}
