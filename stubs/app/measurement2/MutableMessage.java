// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A timestamped name/value message. */
public final class MutableMessage extends AbstractMessage {
    public long timestamp;
    public String name = "";
    public String value = "";

    public static MutableMessage create() {
        return new MutableMessage();
    }

    @Override
    public Object newMessage(int method) {
        return new MutableMessage();
    }

    public static void setTimestamp(MutableMessage message, long timestamp) {
        message.timestamp = timestamp;
    }

    public static void setName(MutableMessage message, String name) {
        message.name = name;
    }

    public static void setValue(MutableMessage message, String value) {
        message.value = value;
    }
}
