// Stand-in for a Google measurement SDK internal.
package app.measurement.internal;

/** Stand-in: only the members that callers use. */
public interface UploadCallback extends android.os.IInterface {
}
