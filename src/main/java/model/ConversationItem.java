package model;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One SMS shown in a list or a chat: the inbox, spam and blocked rows and the conversation's
 * bubbles. id holds the thread id (inbox) or the message id; status holds the type label.
 */
public class ConversationItem {
    public String name;
    public String body;
    public String id;
    public String phoneNumber;
    public long timestamp;
    public boolean unread;
    public boolean outgoing;
    public String status;
    public Bitmap avatar;
    public List<String> attachments;

    public ConversationItem(String name, String body, String id, String phoneNumber, long timestamp,
                            boolean unread, boolean outgoing, String status) {
        this.name = name;
        this.body = body;
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.timestamp = timestamp;
        this.unread = unread;
        this.outgoing = outgoing;
        this.status = status;
    }
}
