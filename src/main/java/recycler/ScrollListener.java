/*
 * Hides the conversation's attachment panel once the user drags the chat, clearing the activity's
 * flag together with the view.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

/**
 * Kind 1: dragging the chat closes the conversation's attachment panel.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final ConversationActivity activity;

    public ScrollListener(int kind, ConversationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a finger drag counts, not a settling fling; the flag check skips the step when the
        // panel is already shut.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && activity.isAttachmentVisible) {
            activity.isAttachmentVisible = false;
            activity.attachmentView.setVisibility(View.GONE);
        }
    }
}
