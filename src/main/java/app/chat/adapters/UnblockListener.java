/*
 * Single-method callback that receives the conversation item to unblock.
 */
package app.chat.adapters;

import model.ConversationItem;

public interface UnblockListener {
    void unblock(ConversationItem conversationItem);
}
