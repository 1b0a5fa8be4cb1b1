// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

import app.measurement2.AbstractMessage2;
import app.measurement2.BatchBuilder;
import app.measurement2.ProtoParseException;
import app.measurement2.UploadBatch;

/** Turns measurement records into messages and back. */
public class ProtoSerializer {
    public static BatchBuilder mergeFrom(BatchBuilder builder, byte[] bytes) throws ProtoParseException {
        if (bytes == null) {
            throw new ProtoParseException("No bytes");
        }
        return builder;
    }

    public String describe(UploadBatch batch) {
        return "batch of " + batch.getEventCount() + " events";
    }

    public AbstractMessage2 toProto(DefaultParams params) {
        return UploadBatch.create();
    }

    public static EventRecord toEvent(app.measurement2.ScopeFrame frame) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (Object entry : frame.params.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            bundle.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return new EventRecord(frame.name, new EventParams(bundle), "app", frame.timestamp);
    }

    public static java.util.HashMap toMap(android.os.Bundle bundle, boolean includeNull) {
        java.util.HashMap map = new java.util.HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value != null || includeNull) {
                map.put(key, value);
            }
        }
        return map;
    }
}
