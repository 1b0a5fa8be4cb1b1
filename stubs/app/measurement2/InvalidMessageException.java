// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** A message tag had an invalid wire type. */
public class InvalidMessageException extends InvalidProtocolBufferException {
    public InvalidMessageException() {
        super("Protocol message tag had invalid wire type.");
    }
}
