/*
 * Shows a list of call records in a RecyclerView, one row per record, in list order. Each row is
 * inflated from the call-log detail layout. Binding fills it with the formatted date, a type label
 * and the record's duration text, and hides the divider under the last row. The kind passed in is
 * stored, but binding does not read it.
 */
package adapters;

import android.app.Activity;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.List;

import calls.CallUtils;
import model.CallRecord;

/** The calls with one number, newest first: date, type and duration per row. */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List records;
    public final int kind;

    public HistoryAdapter(Activity activity, List records, int kind) {
        this.activity = activity;
        this.records = records;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.icall_item_contact_details_call_log, parent, false);
        // An anonymous holder is enough because binding looks the views up on itemView each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallRecord record = (CallRecord) records.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.mtrlTxtCallDate)).setText(CallUtils.formatCallDate(record.date));
        // The label maps CallLog type codes to text; any other code, such as voicemail, falls back
        // to plain "Call".
        String type;
        if (record.type == CallLog.Calls.OUTGOING_TYPE) {
            type = "Outgoing Call";
        } else if (record.type == CallLog.Calls.INCOMING_TYPE) {
            type = "Incoming Call";
        } else if (record.type == CallLog.Calls.MISSED_TYPE) {
            type = "Missed Call";
        } else if (record.type == CallLog.Calls.REJECTED_TYPE) {
            type = "Rejected Call";
        } else if (record.type == CallLog.Calls.BLOCKED_TYPE) {
            type = "Blocked Call";
        } else {
            type = "Call";
        }
        ((TextView) view.findViewById(R.id.mtrlTxtCallType)).setText(type);
        ((TextView) view.findViewById(R.id.mtrlTxtCallDuration)).setText(record.durationText);
        // Only the last row drops its divider: in a list of three, position 2 gets GONE while
        // positions 0 and 1 stay VISIBLE.
        view.findViewById(R.id.view_divider).setVisibility(position == records.size() - 1 ? View.GONE : View.VISIBLE);
    }
}
