/*
 * Refills a message screen's contact lists from a loaded result, or refreshes the conversation
 * title after a contact edit. The kind and the target's type decide which branch runs, and the
 * target must be the matching activity or the cast fails.
 */
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.AddNewMessageActivity;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ForwardMessageActivity;

import java.util.ArrayList;
import java.util.function.Consumer;

import calls.CallUtils;

/**
 * Results for the message screens. Kind 1: the new-message contacts are shown; kind 2: after the
 * contact editor the conversation title follows the contact's name; kind 3: the forward contacts
 * are shown.
 */
public final class ResultHandler implements Consumer<Object>, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        // Kind 1 is the new-message screen; every other kind is cast to the forward screen.
        switch (kind) {
            case 1: {
                AddNewMessageActivity activity = (AddNewMessageActivity) target;
                activity.itemList.clear();
                activity.itemList.addAll((ArrayList) result);
                // Both the full list and its filtered copy are replaced, so the shown list starts
                // unfiltered and a later search runs over the new contacts.
                activity.filteredItems.clear();
                activity.filteredItems.addAll((ArrayList) result);
                activity.adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ForwardMessageActivity activity = (ForwardMessageActivity) target;
                activity.items.clear();
                activity.items.addAll((ArrayList) result);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The returned ActivityResult is not read; the name is looked up afresh by phone number,
        // and a null name leaves the old title in place.
        ConversationActivity activity = (ConversationActivity) target;
        String name = CallUtils.getContactName(activity, activity.phoneNumber);
        if (name != null) {
            activity.contactName = name;
            activity.titleText.setText(name);
        }
    }
}
