/*
 * One click listener class serves four different adapters, picking its behaviour from the mode
 * given at construction. Mode 0 opens CallChronicleActivity for a tapped contact tile. Mode 1
 * toggles which recent-calls row is selected. Mode 2 selects a calendar day, kept inside the
 * adapter's range. Any other mode applies a tapped country to the picker and closes its dialog.
 * The position is captured at bind time and used as-is when the click arrives.
 */
package app.callhistory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import countries.CountryCodePicker;

import app.model.CallerRecord;
import countries.CountryItem;
import countries.SearchBarController;
import calendar.CalendarAdapter;
import calendar.CalendarDay;
import calendar.DayHolder;
import calendar.DayRange;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and so fixes the type owner must have: 0 DualModeAdapter, 1
     * RecentCallsAdapter, 2 DayHolder, anything else SearchBarController. A mismatch throws
     * ClassCastException on click.
     */
    public final int mode;

    public final RecyclerView.Adapter owner;
    /**
     * Adapter position recorded when the listener was built, so it must still index the owner's
     * data when the click arrives.
     */
    public final int position;


    public ActionClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = position;
        RecyclerView.Adapter baseRecyclerAdapter = this.owner;
        switch (mode) {
            case 0:
                DualModeAdapter dualModeAdapter = (DualModeAdapter) baseRecyclerAdapter;
                Intent intent = new Intent(dualModeAdapter.context, CallChronicleActivity.class);
                // DualModeAdapter attaches mode 0 only in its list mode, where data is an
                // ArrayList of CallerRecord, so this cast holds there.
                intent.putExtra("contact_id", ((CallerRecord) ((ArrayList) dualModeAdapter.data).get(i)).contactId);
                intent.putExtra("phone_number", ((CallerRecord) ((ArrayList) dualModeAdapter.data).get(i)).number);
                intent.putExtra("show_logs", false);
                intent.putExtra("title", "Contacts");
                dualModeAdapter.context.startActivity(intent);
                return;
            case 1:
                RecentCallsAdapter recentCallsAdapter = (RecentCallsAdapter) baseRecyclerAdapter;
                int previous = recentCallsAdapter.selectedPosition;
                // Tapping the selected row clears the selection, and tapping another row moves it:
                // with previous 3, a tap on 3 gives -1 and a tap on 5 gives 5.
                recentCallsAdapter.selectedPosition = previous == i ? -1 : i;
                // Both the old and the new row are rebound so each redraws its current selection
                // state.
                recentCallsAdapter.notifyItemChanged(previous);
                recentCallsAdapter.notifyItemChanged(recentCallsAdapter.selectedPosition);
                return;
            case 2:
                DayHolder dayHolder = (DayHolder) baseRecyclerAdapter;
                CalendarDay day = CalendarDay.of(i, dayHolder.adapter.current.index);
                CalendarAdapter calendarAdapter = dayHolder.adapter;
                DayRange dayRange = calendarAdapter.range;
                CalendarDay calendarDay = dayRange.start;
                // A day before the range start is replaced by the start and one after the end by
                // the end, so selectDay receives a day within the range's bounds.
                if (day.date.compareTo(calendarDay.date) < 0) {
                    day = calendarDay;
                } else {
                    CalendarDay calendarDay2 = dayRange.end;
                    if (day.date.compareTo(calendarDay2.date) > 0) {
                        day = calendarDay2;
                    }
                }
                calendarAdapter.selectDay(day);
                calendarAdapter.setMode(1);
                return;
            default:
                SearchBarController searchBarController = (SearchBarController) baseRecyclerAdapter;
                ArrayList countries = searchBarController.items;
                // Guards against a null list or a position past its end, which would otherwise
                // throw on get.
                if (countries != null && countries.size() > i) {
                    CountryItem countryItem = (CountryItem) searchBarController.items.get(i);
                    CountryCodePicker countryCodePicker = searchBarController.picker;
                    CountryCodePicker countryCodePicker2 = countryCodePicker.r;
                    // When this flag on the picker's r object is set, the chosen code is also
                    // written to shared preferences before the selection is applied.
                    if (countryCodePicker2.H) {
                        String code = countryItem.code;
                        SharedPreferences.Editor edit = countryCodePicker2.e.getSharedPreferences(countryCodePicker2.b, 0).edit();
                        edit.putString(countryCodePicker2.B0, code);
                        edit.apply();
                    }
                    countryCodePicker.setSelectedCountry(countryItem);
                }
                // The keyboard is hidden and the dialog dismissed only when the position still
                // maps to a non-null item; otherwise the dialog stays open.
                if (view != null && searchBarController.items != null && searchBarController.items.size() > i && searchBarController.items.get(i) != null) {
                    ((InputMethodManager) searchBarController.context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    searchBarController.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
