// Stand-in for a Google Mobile Ads SDK internal: collects a message's parts of one role.
package app.routing;

import java.util.ArrayDeque;
import java.util.List;

import app.ads.MessageEnvelope;

/** Queues the parts of an envelope that have a role. */
public class RecipientRouter {
    public void collect(MessageEnvelope envelope, ArrayDeque queue, String role) {
        List<Object> parts = envelope.parts.get(role);
        if (parts != null) {
            queue.addAll(parts);
        }
    }
}
