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
}
