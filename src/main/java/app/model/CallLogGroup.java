package app.model;

import java.util.ArrayList;

/** Calls from one number in a row, on one SIM, as a contact's call history shows them. */
public final class CallLogGroup {
    public final String name;
    public final String photoUri;
    public final String number;
    public final ArrayList calls;
    public final String simName;

    public CallLogGroup(String name, String photoUri, String number, ArrayList calls, String simName, String simSlot) {
        this.name = name;
        this.photoUri = photoUri;
        this.number = number;
        this.calls = calls;
        this.simName = simName;
    }
}
