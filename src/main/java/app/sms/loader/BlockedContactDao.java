package app.sms.loader;

import java.util.List;

/**
 * Room DAO of the blocked_contacts table.
 */
public interface BlockedContactDao {
    void insert(BlockedContact contact);

    List<BlockedContact> getAll();

    void deleteByPhoneNumber(String phoneNumber);

    void unblockNumber(String phoneNumber);
}
