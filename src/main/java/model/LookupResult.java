package model;

/** The contact found for a number: its id and name. */
public final class LookupResult {
    public final String id;
    public final String name;

    public LookupResult(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
