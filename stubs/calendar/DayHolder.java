// Stands for Material date picker's year list adapter.
package calendar;

import app.list.BaseRecyclerAdapter;

/** The year list of a calendar. */
public abstract class DayHolder extends BaseRecyclerAdapter {
    public CalendarAdapter adapter;
}
