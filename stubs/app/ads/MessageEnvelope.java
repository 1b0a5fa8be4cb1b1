// Stand-in for a Google Mobile Ads SDK internal: a message with its addressed parts by role.
package app.ads;

import java.util.HashMap;
import java.util.List;

/** A message whose parts are listed by role ("to", "of"). */
public class MessageEnvelope {
    public final HashMap<String, List<Object>> parts = new HashMap<>();
}
