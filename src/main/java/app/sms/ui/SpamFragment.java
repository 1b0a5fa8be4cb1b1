package app.sms.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.dalvodex.flash.callerscreen.caller.R;

import app.chat.adapters.MessageListAdapter;

import model.ConversationItem;

import app.sms.loader.ConversationViewModel;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import search.SearchQueryListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Fragment that displays filtered spam messages from the device's SMS and MMS providers.
 *
 * This screen loads spam conversations asynchronously and displays them in a RecyclerView
 * using {@link MessageListAdapter}.
 *
 * <p>Functionality:
 * <ul>
 *     <li>Loads spam SMS/MMS messages using {@link SpamMessageLoader}</li>
 *     <li>Displays conversations in a list</li>
 *     <li>Allows search queries</li>
 * </ul>
 * </p>
 */
public class SpamFragment extends Fragment implements SearchQueryListener {

    public static final int LOADER_ID = 0;

    public RecyclerView messageList;

    public LinearLayout emptyView;
    public MessageListAdapter adapter;

    /**
     * Replaced as a whole by SpamMessageLoader.onPostExecute each time a load finishes.
     */
    public final ArrayList<ConversationItem> messages = new ArrayList<>();

    public ConversationViewModel viewModel;
    public final ArrayList<ConversationItem> selectedMessages = new ArrayList<>();
    /**
     * Keyed by the raw address. A failed lookup caches the address itself, so each address is
     * queried at most once per fragment instance.
     */
    public final HashMap<String, String> nameCache = new HashMap<>(); // Cache for contact names

    /**
     * A non-empty address of two capital letters, a dash and six digits, such as "AB-123456", is
     * spam only by its body. Any other address is spam if it is on the sender list, starts with
     * two capitals and a dash, or has a keyword in its body. Keywords match as whole words of the
     * lowercased body, so "window" does not match "win". A null body has no
     * keyword.
     */
    public static boolean isSpam(SpamFragment fragment, String address, String body) {

        // Check if the address matches a spam pattern
        if (address != null && !address.isEmpty()) {
            String normalizedAddress = fragment.normalizeAddress(address);
            // The comparison uses the normalized form, so "+91 12345 67890" matches
            // "+911234567890".
            boolean isSpamNumber = getSpamNumbers().contains(normalizedAddress);

            // The contact lookup result is not used in the decision below.
            boolean isUnknownSpam = false;
            if (normalizedAddress != null && !normalizedAddress.isEmpty()) {
                normalizedAddress = fragment.normalizeAddress(normalizedAddress);
                // Try to get name from contacts
                String contactName = fragment.getContactName(normalizedAddress);
                if(!contactName.equals(normalizedAddress))
                    isUnknownSpam = !contactName.equals("Unknown");  // Case-sensitive comparison
            }

            // Exclude 6-digit OTPs
            boolean is6DigitOtp = address.matches("^[A-Z]{2}-\\d{6}$");

            // Determine if it is a transactional sender
            boolean isTransactional = address.matches("^[A-Z]{2}-.*") && !is6DigitOtp;

            // Check if instance of spam message
            boolean isSpamBody = body != null && body.toLowerCase().matches(".*\\b(loan|offer|win|click|congratulations)\\b.*");

            // OTP senders are only flagged by their body
            if (is6DigitOtp) return isSpamBody;

            // If spam number, transactional, or spam message, return true
            return isSpamNumber || isTransactional || isSpamBody;
        }
        // A null or empty address is never spam, whatever the body says.
        return false;
    }

    /** Returns a predefined set of spam sender addresses. */
    private static Set<String> getSpamNumbers() {
        // A new set is built on every call. Its entries are compared with normalizeAddress output,
        // and the letter-only sender IDs pass through that unchanged.
        return new HashSet<>(Arrays.asList(
                "+911234567890",
                "+919876543210",
                "AD-AIRINF",
                "JX-JioSvc"
        ));
    }

    /**
     * Resolves a contact's profile photo for a given phone number.
     *
     * @param activity fragment used to access ContentResolver
     * @param address  phone number
     * @return contact photo as Bitmap or {@code null} if not found
     */
    public static Bitmap getContactPhoto(SpamFragment activity, String address) {

        // Only the first matching contact is used. Returns null when there is no match or no photo
        // URI, or when reading the image throws IOException.
        ContentResolver contentResolver = activity.requireContext().getContentResolver();

        Uri lookupUri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(address)
        );

        try (Cursor cursor = contentResolver.query(
                lookupUri,
                new String[]{ContactsContract.Contacts.PHOTO_URI},
                null,
                null,
                null
        )) {
            if (cursor != null && cursor.moveToFirst()) {

                String photoUriString =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                if (photoUriString != null) {
                    Uri photoUri = Uri.parse(photoUriString);
                    return MediaStore.Images.Media.getBitmap(contentResolver, photoUri);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Initializes UI components, ViewModel, RecyclerView, and adapter.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spam, container, false);

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        messageList = view.findViewById(R.id.rcvMessages);
        emptyView = view.findViewById(R.id.llSpamMessageEmpty);
        this.viewModel = new ViewModelProvider(requireActivity()).get(ConversationViewModel.class);
        this.adapter = new MessageListAdapter(requireContext(), new ConversationOpenListener(this), null, "SpamFragment");
        messageList.setLayoutManager(new LinearLayoutManager(requireContext()));
        messageList.setAdapter(adapter);
        viewModel.stateHolder.observe(this.getViewLifecycleOwner(), new ConversationOpenListener(this));
        return view;
    }

    /**
     * Handles the result of the READ_SMS permission request.
     *
     * @param requestCode  permission request code
     * @param permissions  requested permissions
     * @param grantResults result for each permission
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 3003 must match the request code passed in onResume. Only the first grant result is
        // checked, and loading starts only if it was granted.
        if (requestCode == 3003) { // Check the request code to ensure it handles only READ_SMS
            if (grantResults.length > 0) {
                int i = 0;
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    new SpamMessageLoader(SpamFragment.this, 0).execute();
                }
            }
        }
    }

    /**
     * Checks permission and loads spam messages when fragment becomes visible.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen starts a fresh loader and reloads the
        // whole list.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED) {
            new SpamMessageLoader(SpamFragment.this, 0).execute();
        } else {
            requestPermissions(new String[]{"android.permission.READ_SMS"}, 3003);
        }
    }

    /**
     * Retrieves the contact name for a given phone number.
     *
     * @param address phone number
     * @return contact name or original address if not found
     */
    public final String getContactName(String address) {
        // "Unknown" is the value isSpam compares against.
        if (address == null) {
            return "Unknown";
        }

        // Check cache first
        if (nameCache.containsKey(address)) {
            return nameCache.get(address);
        }

        // If it looks like a phone number (e.g. all digits with optional leading +)
        if (address.matches("^\\+?\\d+$")) {
            ContentResolver contentResolver = requireContext().getContentResolver();
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(address));
            Cursor cursor = contentResolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                // The first matching contact's name is used and cached.
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME));
                cursor.close();
                nameCache.put(address, name);
                return name;
            } else if (cursor != null) {
                cursor.close();
            }
        }

        // If not found, just store the original address as fallback
        nameCache.put(address, address);
        return address;
    }

    /**
     * Normalizes phone numbers for consistent comparison.
     *
     * @param address raw sender address
     * @return normalized address
     */
    public final String normalizeAddress(String address) {
        // Null passes through as null, and isSpam checks for that.
        if (address == null) {
            return null;
        }

        // If it looks like a phone number, strip non-digits and keep leading '+'
        if (address.matches(".*\\d.*") // contains a digit
                && !address.matches("^[A-Z]{2}\\s?-\\s?\\d+$")) // not a sender ID with a numeric code
        {
            // Keeps digits and every "+", so "+91 (123) 456" becomes "+91123456". Sender IDs like
            // "AB-123456" or "AB - 123456" are returned unchanged.
            String cleaned = address.replaceAll("[^+0-9]", "");
            if (!cleaned.isEmpty()) {
                return cleaned;
            }
        }

        // If not a phone number, return as-is (e.g. "JK-HDFCBK")
        return address;
    }

    /**
     * Filters spam messages based on search query.
     */
    @Override
    public final void onQueryChanged(String text) {
        // Skipped before onCreateView has created the adapter, or when the adapter has no filter.
        if(adapter != null && adapter.filter != null)
            adapter.filter.filter(text);
    }
}
