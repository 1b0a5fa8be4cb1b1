/*
 * Changes whether a phone number is on the blocked list. Mode 0 deletes the row for the number
 * through the DAO, and any other mode inserts a new BlockedContact row inside a Room transaction.
 * The insert path calls assertNotMainThread first, so that path must run off the main thread.
 */
package app.conversation.ui;

import androidx.room.RoomDatabase;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import app.storage.BlockedContactDaoImpl;

import app.sms.loader.BlockedContact;
import app.sms.loader.BlockedContactDao;

public final class BlockedContactRunnable implements Runnable {
    private final int mode;
    private final BlockedContactDao dao;
    private final String phoneNumber;

    public BlockedContactRunnable(BlockedContactDao dao, String phoneNumber, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void run() {
        String phoneNumber = this.phoneNumber;
        BlockedContactDao dao = this.dao;
        // `dao` must be a BlockedContactDaoImpl in both branches, because each branch casts it.
        switch (mode) {
            case 0:
                int defaultMode = ConversationActivity.DEFAULT_MODE;
                ((BlockedContactDaoImpl) dao).deleteByPhoneNumber(phoneNumber);
                return;
            default:
                defaultMode = ConversationActivity.DEFAULT_MODE;
                // The row is built from the number alone. What happens when the number is already
                // stored depends on the insert adapter's conflict strategy.
                BlockedContact contact = new BlockedContact(phoneNumber);
                BlockedContactDaoImpl daoImpl = (BlockedContactDaoImpl) dao;
                RoomDatabase database = daoImpl.database;
                database.assertNotMainThread();
                database.beginTransaction();
                // setTransactionSuccessful() is reached only when the insert succeeds. endTransaction() sits in finally, so it runs
                // even if the insert throws.
                try {
                    daoImpl.insertAdapter.insert(contact);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
        }
    }
}
