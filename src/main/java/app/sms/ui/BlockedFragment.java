/*
 * Shows the newest SMS from each blocked number and filters that list by search text. onCreate
 * builds the blocked-number set and database handle, and onCreateView wires the list and adapter
 * and observes the shared view model's query. onResume, or a granted READ_SMS request, queues a
 * ScheduledLoadTask on one shared single-thread executor. loadBlockedMessages reads the blocked
 * contacts and the SMS provider, then swaps the results into allItems and filteredItems on the UI
 * thread. BlockedListCallbacks and ContactActionTask read and change these public fields directly.
 */
package app.sms.ui;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapters.MessageListAdapter;

import app.sms.loader.BlockedContact;
import app.sms.loader.ConversationViewModel;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.AppDatabase;

import androidx.fragment.app.Fragment;

import model.ConversationItem;

import dialogs.ChunkScanner;

import search.SearchQueryListener;

import tasks.ScheduledLoadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlockedFragment extends Fragment implements SearchQueryListener {
    public MessageListAdapter adapter;
    /**
     * Holds every loaded item, and filteredItems is the subset handed to the adapter.
     * loadBlockedMessages replaces both only on the UI thread.
     */
    public final ArrayList<ConversationItem> allItems;
    public AppDatabase database;
    public final ArrayList<ConversationItem> filteredItems;
    public HashSet<String> blockedNumbers;
    /**
     * Maps a normalized number to its first matched message. The query is sorted newest first, so
     * this keeps one item per blocked number, the newest.
     */
    public final HashMap<String, ConversationItem> messageCache;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;
    public ConversationViewModel viewModel;
    
    public static final int DEFAULT_CODE = 0;

    // One shared worker thread, so loads run one after another instead of in parallel.
    static final ExecutorService LOAD_EXECUTOR = Executors.newSingleThreadExecutor();


    public BlockedFragment() {
        this.allItems = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
        this.messageCache = new HashMap<>();
    }

   

    /**
     * Hands the text to the adapter's own Filter. adapter is null until onCreateView runs, so
     * earlier calls do nothing.
     */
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blockedNumbers and database are only created here, so tasks that use them must not run
        // before onCreate.
        blockedNumbers = new HashSet<>();
        database = AppDatabase.getDatabase(requireContext());
        viewModel = new ViewModelProvider(requireActivity()).get(ConversationViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_blocked_message, container, false);

        recyclerView = view.findViewById(R.id.rcvMessages);
        emptyView = view.findViewById(R.id.rlNoBlockData);

        // Initialize RecyclerView
        adapter = new MessageListAdapter(requireContext(), new BlockedListCallbacks(this), new BlockedListCallbacks(this), "BlockedFragment");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter was built with one BlockedListCallbacks in each listener slot, and its
        // unblock method opens ConversationActivity for a tapped item.
        recyclerView.setAdapter(adapter);

        // Observe search query changes
        viewModel.stateHolder.observe(getViewLifecycleOwner(), new BlockedListCallbacks(this));

        return view;
    }

    @Override
    public final void onResume() {
        // Each resume that has the grant queues another load, and the single-thread executor runs
        // those loads one after another.
        super.onResume();

        // Without the grant, READ_SMS is requested with code 3003,
        // which onRequestPermissionsResult checks for.
        if (ChunkScanner.checkPermission(requireContext(), "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted
            LOAD_EXECUTOR.execute(new ScheduledLoadTask(11, this));
        } else {
            // Request permission
            requestPermissions(new String[]{"android.permission.READ_SMS"}, 3003);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        
        // Other request codes are ignored here.
        if (requestCode == 3003) {
            // An empty result array, as for a cancelled request, loads nothing. The next onResume asks
            // again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                LOAD_EXECUTOR.execute(new ScheduledLoadTask(11, this));
            }
        }
    }

    // Keeps only '+' and digits when the value contains at least one digit
    public final String normalizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null) return null;
        // Example: "+1 (555) 010-0000" becomes "+15550100000", while a sender name with no digit,
        // such as "Bank", is returned unchanged. Addresses and stored blocked numbers are compared
        // in this one form.
        if (phoneNumber.matches(".*\\d.*")) {
            String normalized = phoneNumber.replaceAll("[^+0-9]", "");
            return normalized.isEmpty() ? phoneNumber : normalized;
        }
        return phoneNumber;
    }

    /** Reads the blocked numbers and the newest SMS of each, off the UI thread, then shows them. */
    public final void loadBlockedMessages() {
        // The set is refilled from the DAO on each load, so numbers unblocked elsewhere drop out
        // here too.
        blockedNumbers.clear();
        for (BlockedContact contact : database.getBlockedContactDao().getAll()) {
            blockedNumbers.add(normalizePhoneNumber(contact.number));
        }
        messageCache.clear();
        ArrayList<ConversationItem> items = new ArrayList<>();
        // Columns are read by index in this projection order: address 1, body 2, thread_id 3, date
        // 4, read 5, type 6. Sorting by date descending makes the first match per number the
        // newest. The try block closes the cursor, and a null cursor gives an empty list.
        try (Cursor cursor = requireContext().getContentResolver().query(Uri.parse("content://sms"),
                new String[]{"_id", "address", "body", "thread_id", "date", "read", "type"}, null, null, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String address = cursor.getString(1);
                String number = normalizePhoneNumber(address);
                // Addresses are normalized before lookup, so "+1 555-010" and "+1555010" hit the
                // same blocked entry.
                if (number != null && blockedNumbers.contains(number) && !messageCache.containsKey(number)) {
                    // The raw address serves as both name and number. The two flags are true when
                    // read is 0 and when type is 2, the provider's sent-message type.
                    ConversationItem item = new ConversationItem(address, cursor.getString(2), cursor.getString(3), address,
                            cursor.getLong(4), cursor.getInt(5) == 0, cursor.getInt(6) == 2, "");
                    messageCache.put(number, item);
                    items.add(item);
                }
            }
        }
        // The activity is null once the fragment is detached, and then the loaded items are
        // dropped.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The lists and views change only here on the UI thread, where the adapter and the query
        // observer also read them.
        activity.runOnUiThread(() -> {
            allItems.clear();
            allItems.addAll(items);
            filteredItems.clear();
            filteredItems.addAll(items);
            adapter.updateList(filteredItems);
            // Only one of the empty view and the list is shown.
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
