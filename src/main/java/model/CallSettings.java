package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the recent-calls list: a number, the name shown for it and the call-log records
 * grouped under it (newest first).
 */
public final class CallSettings implements Serializable {
    public String displayName;
    public String contactName;
    public final String number;
    public final ArrayList records;
    public final String simName;
    public String photoUri;
    /** SIM slot the call came in on, when known; a call back uses it. */
    public String defaultSim;

    public CallSettings(String displayName, String contactName, String number, ArrayList records, String simName, String photoUri) {
        this.displayName = displayName;
        this.contactName = contactName;
        this.number = number;
        this.records = records;
        this.simName = simName;
        this.photoUri = photoUri;
    }

    public String getName() {
        return displayName;
    }
}
