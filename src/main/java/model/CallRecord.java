package model;

import java.io.Serializable;

/** One call-log row: when, how long and of which type (1 incoming, 2 outgoing, 3 missed...). */
public final class CallRecord implements Serializable {
    public final long date;
    public final String durationText;
    public final int type;
    public final String id;
    public final int duration;
    public boolean selected;

    public CallRecord(long date, String durationText, int type, String id, int duration, boolean selected) {
        this.date = date;
        this.durationText = durationText;
        this.type = type;
        this.id = id;
        this.duration = duration;
        this.selected = selected;
    }
}
