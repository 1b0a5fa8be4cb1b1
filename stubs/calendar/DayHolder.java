// Stands for Material date picker's year list adapter.
package calendar;

import androidx.recyclerview.widget.RecyclerView;

/** The year list of a calendar. */
public abstract class DayHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CalendarAdapter adapter;
}
