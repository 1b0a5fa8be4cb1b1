/*
 * A predicate over recent-call rows that checks only each row's first call-log record against the
 * chosen kind.
 */
package filters;

import java.util.function.Predicate;

import model.CallRecord;
import model.CallSettings;

/** Keeps the rows whose newest call is outgoing (kind 0), missed (1) or incoming (2). */
public final class EntryFilter implements Predicate {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object row) {
        // Assumes records holds at least one CallRecord; get(0) is the newest, and any kind other
        // than 0 or 1 takes the incoming case.
        int type = ((CallRecord) ((CallSettings) row).records.get(0)).type;
        switch (kind) {
            case 0:
                return type == 2;
            case 1:
                return type == 3;
            default:
                return type == 1;
        }
    }
}
