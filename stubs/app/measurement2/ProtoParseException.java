// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Bytes that are not a valid message. */
public class ProtoParseException extends Exception {
    public ProtoParseException(String message) {
        super(message);
    }
}
