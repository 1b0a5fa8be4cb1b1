package app.chat.adapters;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hbb20.CountryCodePicker;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.block.BlockSettingsFragment;
import app.block.CallLogFragment;
import app.conversation.ui.BlockedContactRunnable;
import app.model.CallerRecord;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.AppDatabase;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.RecentFilterActivity;

/**
 * Click handler whose kind picks the action. Kind 1: a new-message recipient opens its conversation
 * (a number is picked first when it has several); kind 2: the conversation menu blocks or unblocks
 * the number in blocked_contacts, as its label says; kind 4: blocks the picked country code (stored in
 * the "blocked_country_code" set of app.VideoStatusPref, which CallService checks at each call) and
 * closes the dialog; kind 5: closes the call-type filter popup.
 */
public final class ContactActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object value;
    public final Object window;
    public final int kind;

    public ContactActionClickListener(Object owner, Object value, Object window, int kind) {
        this.owner = owner;
        this.value = value;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                ContactsAdapter adapter = (ContactsAdapter) owner;
                String[] numbers = (String[]) value;
                CallerRecord record = (CallerRecord) window;
                if (numbers.length == 1) {
                    adapter.openConversation(record.name, numbers[0]);
                } else {
                    new AlertDialog.Builder(adapter.context).setTitle(record.name)
                            .setItems(numbers, new ContactChoiceListener(adapter, record.name, numbers)).show();
                }
                break;
            }
            case 2: {
                ConversationActivity activity = (ConversationActivity) owner;
                boolean blocked = ((TextView) value).getText().toString().equals(activity.getString(R.string.unblock));
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new BlockedContactRunnable(
                        AppDatabase.getDatabase(activity).getBlockedContactDao(), activity.phoneNumber, blocked ? 0 : 1));
                executor.shutdown();
                ((PopupWindow) window).dismiss();
                break;
            }
            case 4: {
                BlockSettingsFragment fragment = (BlockSettingsFragment) owner;
                String code = ((CountryCodePicker) value).getSelectedCountryCodeWithPlus();
                SharedPreferences prefs = fragment.requireContext().getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
                Set<String> codes = new HashSet<>(prefs.getStringSet("blocked_country_code", new HashSet<>()));
                codes.add(code);
                prefs.edit().putStringSet("blocked_country_code", codes).apply();
                Toast.makeText(fragment.requireContext(), code + " blocked", Toast.LENGTH_SHORT).show();
                ((Dialog) window).dismiss();
                break;
            }
            case 5: {
                // A row of the Recents filter popup opens the filtered recents on its list.
                ((PopupWindow) window).dismiss();
                CallLogFragment fragment = (CallLogFragment) owner;
                fragment.startActivity(new Intent(fragment.requireContext(), RecentFilterActivity.class).putExtra("FilterType", (String) value));
                break;
            }
            default:
                break;
        }
    }
}
