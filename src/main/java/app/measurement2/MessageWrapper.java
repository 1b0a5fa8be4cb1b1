/*
 * Batch builder that always starts from a freshly created UploadBatch.
 */
package app.measurement2;

public final class MessageWrapper extends BatchBuilder {
    public MessageWrapper() {
        super(UploadBatch.create());
    }
}
