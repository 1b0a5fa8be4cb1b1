package app.model;

/**
 * One contact row: a contact and one of its phone numbers, as the contact lists and pickers show it.
 */
public class CallerRecord {
    public String contactId;
    public String name;
    public String displayName;
    public String number;
    /** All numbers of the contact joined by ", ". */
    public String numbers;
    public String label;
    public String photoUri;
    public String key;
    public boolean starred;
}
