package changes;

/** Told when the call log ("call") or the contacts ("contact") change. */
public interface CallLogChangeListener {
    void onCallLogChanged(String type);
}
