// Stands for Material date picker's calendar: the shown month, the range, the selection and the view mode.
package calendar;

/** The calendar state a year list updates. */
public class CalendarAdapter {
    public CalendarDay current;
    public DayRange range;
    public CalendarDay selected;
    public int mode;

    public void selectDay(CalendarDay day) {
        this.selected = day;
        this.current = day;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
