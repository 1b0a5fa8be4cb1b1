/*
 * Runs one of two steps for a chosen blocked item, picked by mode. Mode 0 removes the block
 * through the DAO, drops the normalized number from the fragment's set, posts a mode 1 task to the
 * UI thread and signals a refresh. Any other mode publishes the selected number and queues a
 * reload.
 */
package app.sms.ui;

import androidx.lifecycle.ViewModelProvider;

import model.ContactSelectionViewModel;
import model.ConversationItem;
import model.RefreshStateViewModel;

import tasks.ScheduledLoadTask;

public final class ContactActionTask implements Runnable {
    public final int mode;
    public final BlockedFragment fragment;
    public final ConversationItem item;

    public ContactActionTask(BlockedFragment fragment, ConversationItem item, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConversationItem conversationItem = this.item;
        BlockedFragment blockedFragment = this.fragment;
        switch (this.mode) {
            case 0:
                blockedFragment.database.getBlockedContactDao().unblockNumber(conversationItem.phoneNumber);
                blockedFragment.blockedNumbers.remove(blockedFragment.normalizePhoneNumber(conversationItem.phoneNumber));
                // The follow-up step calls setValue, which LiveData allows only on the main
                // thread, so it is posted through runOnUiThread.
                blockedFragment.requireActivity().runOnUiThread(new ContactActionTask(blockedFragment, conversationItem, 1));
                RefreshStateViewModel refreshStateViewModel = new ViewModelProvider(blockedFragment.requireActivity()).get(RefreshStateViewModel.class);
                // postValue may be called from any thread. InboxCallbacks in mode 0 reloads the
                // inbox when this value is TRUE.
                refreshStateViewModel.changeFragment.postValue(Boolean.TRUE);
                return;
            default:
                ContactSelectionViewModel contactSelectionViewModel = new ViewModelProvider(blockedFragment.requireActivity()).get(ContactSelectionViewModel.class);
                contactSelectionViewModel.selectedNumber.setValue(conversationItem.phoneNumber);
                // The reload runs on the fragment's shared worker thread, after any load in progress.
                BlockedFragment.LOAD_EXECUTOR.execute(new ScheduledLoadTask(11, blockedFragment));
                return;
        }
    }
}
