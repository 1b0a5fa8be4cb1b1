/*
 * Binds call-history entries into expandable RecyclerView rows. For each CallSettings entry,
 * onBindViewHolder uses its first CallRecord for the type icon, the red missed-call text and the
 * time. It then picks a photo, a contact initial or a placeholder icon, tints the avatar by
 * position and wires click listeners that get this adapter, the entry and the holder.
 * selectedPosition marks the one expanded row, and the static helpers map call-type codes to
 * labels and compare dates by calendar day.
 */
package app.callhistory;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import actions.ViewClickListener;

import androidx.core.content.res.ResourcesCompat;
import colors.ColorHolder;

import com.bumptech.glide.Glide;

import com.dalvodex.flash.callerscreen.caller.R;

import calls.CallUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.adapters.ListFilter;

import handlers.HistoryClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import model.CallRecord;
import model.CallSettings;

public final class RecentCallsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * The list the rows are bound from; getItemCount treats null as empty, and onBindViewHolder
     * casts each element to CallSettings.
     */
    public ArrayList calls;
    public final boolean showFooter;
    /**
     * A second copy of the entries passed in, kept apart from calls, so replacing calls leaves
     * this copy unchanged.
     */
    public final ArrayList originalCalls;
    /**
     * -1 can never equal a row position, so no row starts expanded.
     */
    public int selectedPosition = -1;

    /**
     * Both lists are separate shallow copies, so later changes to the caller's list do not reach
     * the adapter.
     */
    public RecentCallsAdapter(Activity activity, ArrayList callLogs) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.calls = new ArrayList(callLogs);
        this.originalCalls = new ArrayList(callLogs);
        this.showFooter = false;
    }

    @Override
    public final int getItemCount() {
        return calls != null ? calls.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder ignores viewType, so the first row and the others get the same
        // layout.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ContactViewHolder2.
        ContactViewHolder2 viewHolder = (ContactViewHolder2) holder;
        CallSettings currentCall = (CallSettings) calls.get(position);

        // Handle name and number
        String name = currentCall.getName();
        String number = currentCall.number;
        TextView nameView = viewHolder.nameView;

        View buttonToShow;
        // A stored name is shown only when it is non-empty and differs from the number. For
        // example, name "555" with number "555" falls through and shows the formatted number with
        // the add-contact button instead of video call.
        if (name != null && !name.isEmpty() && !name.equals(number)) {
            nameView.setText(name);
            buttonToShow = viewHolder.videoCallLayout;
        } else {
            String country = Locale.getDefault().getCountry();
            // formatNumber returns null when it cannot format for the device's country, so the raw
            // number is the fallback.
            String formatted = PhoneNumberUtils.formatNumber(number, country);
            nameView.setText(formatted != null ? formatted : number);
            buttonToShow = viewHolder.addContactLayout;
        }

        // Set visibility of buttons
        View buttonToHide = (buttonToShow == viewHolder.videoCallLayout) ? viewHolder.addContactLayout : viewHolder.videoCallLayout;
        buttonToShow.setVisibility(View.VISIBLE);
        buttonToHide.setVisibility(View.GONE);

        // Handle selected item
        View expandItemLayout = viewHolder.expandLayout;
        View itemLayout = viewHolder.itemLayout;
        // Holders are recycled, so the background and expanded panel are reset on every bind, not
        // only on the selected row.
        if (selectedPosition == position) {
            expandItemLayout.setVisibility(View.VISIBLE);
            itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.call_item_bg));
        } else {
            expandItemLayout.setVisibility(View.GONE);
            itemLayout.setBackground(null);
        }

        // Handle footer
        View clearHistory = viewHolder.historyButton;
        // showFooter is set false in the only constructor, so this branch leaves the clear-history
        // button hidden.
        if (showFooter && position == calls.size() - 1) {
            clearHistory.setVisibility(View.VISIBLE);
        } else {
            clearHistory.setVisibility(View.GONE);
        }
        clearHistory.setOnClickListener(new AddContactClickListener(this, 0));

        // Set text color
        // Reads the helper's shared cache; the value is not used
        ThreadLocal cachedValues = ColorHolder.tempValue;
        // The colour is reset on every bind, so red text from a recycled missed-call row does not
        // carry over.
        nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.dark_black, null));

        // Handle call type and details
        ArrayList callLog2 = currentCall.records;
        CircleImageView imageView = viewHolder.profileImage;
        // Only the first record of the entry decides the type, and records must hold at least one
        // item or get(0) throws.
        if (((CallRecord)(callLog2.get(0))).type == 2) {
            imageView.setVisibility(View.VISIBLE);
        } else if (((CallRecord)(callLog2.get(0))).type == 3) {
            nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.simple_red, null));
        }

        ImageView callTypeIcon = viewHolder.callTypeIcon;
        // Set call type icon
        switch (((CallRecord)(callLog2.get(0))).type) {
            case 2: // Outgoing
                callTypeIcon.setImageResource(R.drawable.ic_outgoing);
                break;
            case 1: // Incoming
                callTypeIcon.setImageResource(R.drawable.ic_incoming);
                break;
            case 3: // Missed
                callTypeIcon.setImageResource(R.drawable.ic_missed_call);
                nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.simple_red, null));
                break;
            case 5: // Rejected
                callTypeIcon.setImageResource(R.drawable.ic_rejected);
                break;
            default:
                callTypeIcon.setImageDrawable(null);
                break;
        }

        // Handle profile photo
        String photoUri = currentCall.photoUri;
        // The initial is cleared first and set again only for a known contact without a photo.
        viewHolder.letterView.setText("");
        if (photoUri != null) {
            Glide.with(activity)
                    .load(Uri.parse(photoUri))
                    .into(imageView);
        } else if (number != null) {
            // Asks the contacts provider whether any contact matches the encoded number; one or
            // more rows counts as a match, and a null cursor counts as none.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String[] projection = {ContactsContract.PhoneLookup._ID};
            boolean contactExists = false;
            Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    contactExists = cursor.getCount() > 0;
                } finally {
                    cursor.close();
                }
            }

            // For a known contact without a photo, the image is cleared and the first letter of
            // the name is shown upper-cased, so "alice" gives "A".
            if (contactExists) {
                Glide.with(activity).load((android.graphics.drawable.Drawable) null).into(imageView);
                if (name != null && !name.isEmpty()) {
                    String sname = name.substring(0, 1).toUpperCase();
                    TextView letterView = viewHolder.letterView;
                    letterView.setText(sname);
                }
            } else {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.icon_user)).into(imageView);
            }
        } else {
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.icon_user)).into(imageView);
        }

        // Set background tint
        int[] colors = activity.getResources().getIntArray(R.array.color_code);
        // The colour depends only on position, so position 7 with 5 colours always gets index 2;
        // an empty colour array would throw on the modulo.
        int randomColor = colors[position % colors.length];
        viewHolder.profileLayout.setBackgroundTintList(ColorStateList.valueOf(randomColor));

        // Handle call details text
        if (callLog2.size() >= 2) {
            callLog2.size();
        }
        String contactName = currentCall.contactName;
        // An empty or null contact name is shown as "unknown".
        if (TextUtils.isEmpty(contactName)) {
            contactName = "unknown";
        }
        viewHolder.infoView.setText(contactName);

        String time = CallUtils.formatTime(((CallRecord)callLog2.get(0)).date);
        viewHolder.timeView.setText(time);

        // Setup button actions
        viewHolder.infoLayout.setOnClickListener(new ActionClickListener(this, position, 1));

        viewHolder.viewButton.setOnClickListener(new ViewClickListener(this, 4, currentCall));

        viewHolder.addContactLayout.setOnClickListener(new AddContactClickListener(this, 1));

        viewHolder.videoCallLayout.setOnClickListener(new CallActionClickListener(this, currentCall, viewHolder, 0));

        viewHolder.messageLayout.setOnClickListener(new CallActionClickListener(this, currentCall, viewHolder, 1));

        // Handle history button
        viewHolder.historyLayout.setOnClickListener(new HistoryClickListener(this,currentCall,name, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.icall_recent_rv, parent, false);
        return new ContactViewHolder2(view);
    }

    // Filter
    @Override
    public final Filter getFilter() {
        // Each call builds a new ListFilter that receives this adapter.
        return new ListFilter(this, 1);
    }

    /**
     * The codes match the platform CallLog.Calls type constants; codes 7 and any unknown code
     * reuse the missed-call icon.
     */
    public static Pair getCallTypeInfo(int callType) {
        switch (callType) {
            case 1: return new Pair<>("Incoming", R.drawable.ic_incoming);
            case 2: return new Pair<>("Outgoing", R.drawable.ic_outgoing);
            case 3: return new Pair<>("Missed", R.drawable.ic_missed_call);
            case 4: return new Pair<>("Voicemail", R.drawable.ic_voice_mail);
            case 5: return new Pair<>("Rejected", R.drawable.ic_rejected);
            case 6: return new Pair<>("Blocked", R.drawable.ic_blocked);
            case 7: return new Pair<>("Answered Externally", R.drawable.ic_missed_call);
            default: return new Pair<>("Unknown", R.drawable.ic_missed_call);
        }
    }

    /**
     * Compares year and day of year in the default time zone, so the same day of year in two
     * different years returns false.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
