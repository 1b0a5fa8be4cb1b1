// Stands for Material date picker's month entry: a position and a month index give a comparable date.
package calendar;

/** A calendar month, date being year * 12 + month. */
public class CalendarDay {
    public final Integer date;
    public final int index;

    public CalendarDay(int date) {
        this.date = date;
        this.index = date % 12;
    }

    public static CalendarDay of(int year, int month) {
        return new CalendarDay(year * 12 + month);
    }
}
