package sorting;

import java.util.Comparator;

import model.ConversationItem;

/**
 * Orders conversation items by time: kind 3 oldest first (a chat), kind 4 newest first (a list).
 */
public final class MessageComparator implements Comparator<ConversationItem> {
    public final int kind;
    public final Object owner;

    public MessageComparator(int kind) {
        this(kind, null);
    }

    public MessageComparator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(ConversationItem first, ConversationItem second) {
        int order = Long.compare(first.timestamp, second.timestamp);
        return kind == 3 ? order : -order;
    }
}
