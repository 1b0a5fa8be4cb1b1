package model;

/** The contact found for a number: its id, name and number as the contact stores it. */
public final class LookupResult {
    public final String id;
    public final String name;
    public final String number;

    public LookupResult(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }
}
