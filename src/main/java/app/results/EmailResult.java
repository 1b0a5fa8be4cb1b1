package app.results;

import java.util.List;

/**
 * The result of an e-mail load: an observable of the given items.
 */
public final class EmailResult extends mf.b_2 {
    public EmailResult(List items) {
        super(null, items);
    }
}
