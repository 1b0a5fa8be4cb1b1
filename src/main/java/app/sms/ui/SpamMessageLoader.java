package app.sms.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import app.ads.AdConfig2;
import app.ads.AdProcessingException;
import app.ads.AdResult;
import sorting.MessageComparator;
import app.tasks2.AdParams;

import model.ConversationItem;

import adloader.AdRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import common.DeviceInfo;

import logging.Logger2;

/**
 * Background task with two modes.
 *
 * In {@link #MODE_MESSAGES} it fetches conversations from the device SMS and MMS providers,
 * identifies spam messages based on sender addresses and message content,
 * and returns a list of {@link ConversationItem} objects that are shown in
 * {@link SpamFragment} via {@link #onPostExecute(Object)}.
 *
 * In the other mode it builds an ad request URL for an {@link AdRequest}
 * and loads it into the request's web view.
 *
 * <p>MMS attachments (images, videos, audios, files) are detected
 * and represented with placeholder text if no text content exists.</p>
 */
public final class SpamMessageLoader extends AsyncTask<Void, Void, Object> {

    /**
     * Holds a SpamFragment when mode is MODE_MESSAGES and an AdRequest otherwise. Every callback
     * casts it according to mode, so the two must always be set together, as the constructors do.
     */
    public final Object target;

    /**
     * Any value other than MODE_MESSAGES takes the ad path, because each switch sends it to the
     * default branch.
     */
    public int mode = MODE_MESSAGES;

    /**
     * MODE_MESSAGES
     * <p>
     * Loads SMS and MMS messages from the device, filters spam messages,
     * retrieves contact information, and generates {@link ConversationItem} objects.
     * </p>
     */
    public static final int MODE_MESSAGES = 0;

    public SpamMessageLoader(SpamFragment spamMessageFragment) {
        target = spamMessageFragment;
    }

    // The extra argument does not change the mode.
    public SpamMessageLoader(SpamFragment spamMessageFragment, int variant) {
        this(spamMessageFragment);
    }

    /**
     * This is the only constructor that leaves MODE_MESSAGES, so it must also be the one that
     * stores an AdRequest.
     */
    public SpamMessageLoader(AdRequest adRequest) {
        mode = 1; // Ad URL mode
        target = adRequest;
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
            case MODE_MESSAGES -> {
                super.onPreExecute();
            }
            default -> {
                super.onPreExecute();
            }
        }
    }

    /**
     * Returns an ArrayList of ConversationItem in message mode and a URL String otherwise.
     * onPostExecute casts the result using the same mode.
     */
    @Override
    public final Object doInBackground(Void... voids) {

       switch (mode) {
            case MODE_MESSAGES -> {
                SpamFragment fragment = (SpamFragment) target;

                // Using a Map to ensure the most recent message per thread is stored
                Map<String, ConversationItem> conversationMap = new HashMap<>();

                // Fetch SMS messages
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                // The newest-first order matters together with the containsKey check below. The
                // item kept for each thread is its newest spam SMS, and non-spam messages never
                // claim a thread.
                Cursor cursor = contentResolver.query(
                        Uri.parse("content://sms/"), // Fetching SMS messages
                        new String[]{"thread_id", "address", "body", "_id", "date", "read", "type"}, // Add "type" to distinguish sent vs received
                        null,
                        null,
                        "date DESC" // Sort by date in descending order (most recent first)
                );
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Retrieve thread_id, address, and body for each message
                        String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));
                        String address = cursor.getString(cursor.getColumnIndex("address"));
                        String body = cursor.getString(cursor.getColumnIndex("body"));
                        String id = cursor.getString(cursor.getColumnIndex("_id"));
                        long date = cursor.getLong(cursor.getColumnIndex("date")); // Message date
                        boolean isRead = cursor.getInt(cursor.getColumnIndex("read")) == 1; // Read status
                        int msgType = cursor.getInt(cursor.getColumnIndex("type")); // Get message type
                        // Maps the provider's numeric type to a label, and values outside 1 to 6
                        // become "Unknown". Only type 2 counts as sent by the user, so drafts,
                        // outbox, failed and pending rows are treated as not sent.
                        String msgTypeStr = switch (msgType) {
                            case 1 -> "Received";
                            case 2 -> "Sent";
                            case 3 -> "Draft";
                            case 4 -> "Outbox";
                            case 5 -> "Failed";
                            case 6 -> "Pending";
                            default -> "Unknown";
                        };
                        boolean isSentByMe = (msgType == 2); // Check if the sender is the user

                        // Check if the address or body matches a spam pattern
                        if (SpamFragment.isSpam(fragment, address, body)) {
                            // Only the first message seen for a thread is kept
                            if (!conversationMap.containsKey(threadId)) {
                                // Create a new Conversation object and add it to the map
                                String contactName = fragment.getContactName(address);
                                Bitmap contactPhoto = SpamFragment.getContactPhoto(fragment, address);
                                // The unread flag is the inverse of the read column, which is 1
                                // when the message has been read.
                                ConversationItem conversationItem = new ConversationItem(contactName, body, id, address, date, !isRead, isSentByMe, msgTypeStr);
                                conversationItem.avatar = contactPhoto;
                                conversationMap.put(threadId, conversationItem);
                            }
                        }
                    }
                    cursor.close();
                }

                // Fetch MMS messages
                Cursor mmsCursor = contentResolver.query(
                        Uri.parse("content://mms/"),
                        new String[]{"thread_id", "date", "msg_box", "_id"},
                        null,
                        null,
                        "date DESC"
                );

                // MMS rows are handled only after every SMS row. A thread already holding a spam
                // SMS keeps it even if a newer spam MMS exists in that thread.
                if (mmsCursor != null) {
                    while (mmsCursor.moveToNext()) {
                        // Retrieve relevant data from MMS cursor
                        String threadId = mmsCursor.getString(mmsCursor.getColumnIndex("thread_id"));
                        // MMS dates are stored in seconds and SMS dates in milliseconds.
                        // Multiplying puts both on one scale for sorting; for example, 5 s becomes
                        // 5000 ms.
                        long date = mmsCursor.getLong(mmsCursor.getColumnIndex("date")) * 1000; // Convert seconds to ms
                        String id = mmsCursor.getString(mmsCursor.getColumnIndex("_id"));
                        int msgBox = mmsCursor.getInt(mmsCursor.getColumnIndex("msg_box")); // 1 = received, 2 = sent

                        // Fetch address
                        String address = "Unknown";
                        // Only the first address row matching either type is used. If none matches
                        // or the query returns null, the address stays "Unknown".
                        Uri addrUri = Uri.parse("content://mms/" + id + "/addr");
                        Cursor addrCursor = fragment.requireContext().getContentResolver().query(
                                addrUri,
                                new String[]{"address", "type"},
                                "type=137 OR type=151",
                                null,
                                null
                        );
                        if (addrCursor != null) {
                            if (addrCursor.moveToFirst()) {
                                address = addrCursor.getString(addrCursor.getColumnIndex("address"));
                            }
                            addrCursor.close();
                        }

                        // Determine message direction
                        boolean isSentByMe = msgBox == 2; // 2 = outbox/sent, 1 = inbox
                        // Sent MMS count as read and received MMS as unread, whatever the
                        // provider's own read state is.
                        boolean isRead = isSentByMe; // Treat received MMS as unread

                        // Try to get the body
                        String body = "";
                        // All "text/plain" parts are joined in the order the provider returns
                        // them, and other parts are ignored at this step.
                        Uri partUri = Uri.parse("content://mms/part");
                        Cursor partCursor = fragment.requireContext().getContentResolver().query(
                                partUri,
                                new String[]{"_id", "ct", "text"},
                                "mid=?",
                                new String[]{id},
                                null
                        );

                        if (partCursor != null) {
                            StringBuilder messageBody = new StringBuilder();

                            while (partCursor.moveToNext()) {
                                String partId = partCursor.getString(partCursor.getColumnIndex("_id"));
                                String contentType = partCursor.getString(partCursor.getColumnIndex("ct"));

                                // The match is exact, so a content type carrying parameters or
                                // written in different case is not treated as text.
                                if ("text/plain".equals(contentType)) {
                                    String partText = partCursor.getString(partCursor.getColumnIndex("text"));
                                    if (partText != null) {
                                        messageBody.append(partText);
                                    } else {
                                        // Fallback to reading the part's content stream
                                        StringBuilder sb = new StringBuilder();
                                        // Used when the text column is null. readLine drops line
                                        // breaks, so multi-line text is joined with no separator.
                                        // After an IOException, whatever was read up to that point
                                        // is still appended.
                                        InputStream is = null;
                                        try {
                                            is = fragment.requireContext().getContentResolver()
                                                    .openInputStream(Uri.parse("content://mms/part/" + partId));
                                            if (is != null) {
                                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                                                String line;
                                                while ((line = reader.readLine()) != null) {
                                                    sb.append(line);
                                                }
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } finally {
                                            if (is != null) {
                                                try {
                                                    is.close();
                                                } catch (IOException ignored) {
                                                }
                                            }
                                        }
                                        messageBody.append(sb.toString());
                                    }
                                }
                            }
                            body = messageBody.toString();
                            partCursor.close();
                        }

                        // If no text found, check for attachments
                        if (body.isEmpty()) {
                            // Runs only when no text was found. The first part with a non-null
                            // content type alone decides the placeholder. Any type other than
                            // image, video or audio gives the file label.
                            Uri partUri2 = Uri.parse("content://mms/part");
                            Cursor partsCursor = fragment.requireContext().getContentResolver().query(
                                    partUri2,
                                    new String[]{"_id", "ct"},
                                    "mid=?",
                                    new String[]{id},
                                    null
                            );

                            if (partsCursor != null) {
                                while (partsCursor.moveToNext()) {
                                    String contentType = partsCursor.getString(partsCursor.getColumnIndex("ct"));
                                    if (contentType == null) continue;

                                    if (contentType.startsWith("image/")) {
                                        body = "Image📷";
                                        break;
                                    }
                                    if (contentType.startsWith("video/")) {
                                        body = "Video🎥";
                                        break;
                                    }
                                    if (contentType.startsWith("audio/")) {
                                        body = "Audio🎵";
                                        break;
                                    }
                                    // fallback for other attachments
                                    body = "File📂";
                                    break;
                                }
                                partsCursor.close();
                            }

                            // Ensures the body is never empty when the spam check runs, even if no
                            // part has a content type or the part query returned null.
                            if (body.isEmpty()) {
                                body = "UnknownAttachment";
                            }
                        }

                        // Spam check
                        if (SpamFragment.isSpam(fragment, address, body)) {
                            if (!conversationMap.containsKey(threadId)) {
                                String contactName = fragment.getContactName(address);
                                Bitmap contactPhoto = SpamFragment.getContactPhoto(fragment, address);
                                // MMS items get an empty type label, while SMS items get one of
                                // the type names above.
                                ConversationItem conversationItem = new ConversationItem(
                                        contactName,
                                        body,    // Message content
                                        id,      // Message ID
                                        address, // Sender's mobile number
                                        date,    // Date of the message
                                        !isRead, // Unread status
                                        isSentByMe, // Is the message sent by the user or received
                                        ""       // Message type
                                );
                                conversationItem.avatar = contactPhoto; // Set the contact's avatar
                                conversationMap.put(threadId, conversationItem);
                            }
                        }
                    }
                    mmsCursor.close();
                }
                // HashMap values come out in no fixed order, so the sort below decides the order
                // shown.
                ArrayList<ConversationItem> conversationItemList = new ArrayList<>(conversationMap.values());
                // Sort the conversation list
                Collections.sort(conversationItemList, new MessageComparator(4));
                return conversationItemList;
            }
            default -> {
                // Wait briefly for the ad result before building the URL
                try {
                    // Waits at most 1000 ms for the ad future. On timeout, interruption or failure
                    // the error is only logged, adResult keeps its previous value, and the URL is
                    // still built.
                    AdRequest adRequest = (AdRequest) target;
                    adRequest.adResult = (AdResult) adRequest.adFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    Logger2.logError("", e);
                }
                AdRequest adRequest = (AdRequest) target;
                Uri.Builder builder = new Uri.Builder();
                // The endpoint path is appended without encoding, so it must already be
                // URL-encoded.
                builder.scheme("https://").appendEncodedPath((String) AdConfig2.endpointPath.get());
                AdParams params = adRequest.params;
                builder.appendQueryParameter("query", (String) params.query);
                builder.appendQueryParameter("pubId", (String) params.pubId);
                builder.appendQueryParameter("mappver", (String) params.appVersion);
                Map<String, String> extras = (Map<String, String>) params.extras;
                // Extras are appended after the fixed parameters, in the map's iteration order. A
                // key equal to "query", "pubId" or "mappver" produces a second parameter with that
                // name.
                for (String key : extras.keySet()) {
                    builder.appendQueryParameter(key, extras.get(key));
                }
                Uri uri = builder.build();
                AdResult adResult = adRequest.adResult;
                // Signals are added only when a result is present. If processing them throws, the
                // URL without signals is used.
                if (adResult != null) {
                    try {
                        Context context = adRequest.context;
                        uri = AdResult.appendSignals(uri, adResult.signalSource.collect(context));
                    } catch (AdProcessingException e) {
                        Logger2.logError("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of the built URI is kept, placed after "#" on the base
                // URL, so the builder's scheme and path are dropped. For example, base plus
                // "#query=a&pubId=b". Being a fragment, it is not sent in the HTTP request for the
                // page.
                return DeviceInfo.concat(adRequest.getBaseUrl(), "#", uri.getEncodedQuery());
            }
        }
    }

    /**
     * Called on the UI thread after {@link #doInBackground(Void...)} completes.
     *
     * In message mode, updates the fragment UI with the spam conversation list.
     * Displays an empty view if no spam messages are found,
     * otherwise shows the message list.
     * In ad mode, loads the built URL into the web view.
     *
     * @param result list of spam conversations, or the ad URL in ad mode
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case MODE_MESSAGES -> {
                // This cast depends on message mode having returned a list from doInBackground.
                List<ConversationItem> conversations = (List<ConversationItem>) result;
                SpamFragment spamFragment = (SpamFragment) target;
                // The fragment's list is refilled in place before it goes to the adapter. The
                // empty-view toggle below reads the refilled list.
                spamFragment.messages.clear();
                spamFragment.messages.addAll(conversations);
                spamFragment.adapter.updateList(spamFragment.messages);
                if (spamFragment.messages.isEmpty()) {
                    spamFragment.emptyView.setVisibility(View.VISIBLE);
                    spamFragment.messageList.setVisibility(View.GONE);
                } else {
                    spamFragment.emptyView.setVisibility(View.GONE);
                    spamFragment.messageList.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                AdRequest adRequest = (AdRequest) target;
                String prefix = (String) result;
                WebView webView = adRequest.webView;
                // A missing web view or a null result skips loading.
                if (webView != null && prefix != null) {
                    webView.loadUrl(prefix);
                }
            }
        }
    }
}
