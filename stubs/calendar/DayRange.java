// Stands for Material date picker's calendar constraints: the first and last selectable month.
package calendar;

/** The selectable range. */
public class DayRange {
    public CalendarDay start;
    public CalendarDay end;
}
