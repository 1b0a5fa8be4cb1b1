package sorting;

import java.util.Comparator;

import app.model.CallerRecord;

/**
 * Orders contact rows by name, A to Z, ignoring case (kind 4).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((CallerRecord) a).name;
        String second = ((CallerRecord) b).name;
        return (first == null ? "" : first).compareToIgnoreCase(second == null ? "" : second);
    }
}
