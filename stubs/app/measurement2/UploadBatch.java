// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** An upload batch message. */
public final class UploadBatch extends AbstractMessage {
    public static UploadBatch create() {
        return new UploadBatch();
    }

    public final java.util.ArrayList<UploadEventBuilder> events = new java.util.ArrayList<>();

    public static MessageWrapper newBuilder() {
        return new MessageWrapper();
    }

    public int getEventCount() {
        return events.size();
    }

    public UploadEventBuilder getEvent(int index) {
        return events.get(index);
    }

    public static void setEvent(UploadBatch batch, int index, UploadEventBuilder event) {
        batch.events.set(index, event);
    }
}
