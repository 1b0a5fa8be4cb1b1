// Stands for Google's transport runtime LogEventDropped.Reason.
package reporting;

/** Why events were dropped. */
public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
