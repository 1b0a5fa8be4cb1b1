// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.os.ParcelFileDescriptor;

/** Placeholder with only the members its callers use. */
public class FileDescriptorHolder {
    public FileDescriptorHolder(ParcelFileDescriptor p0) {
    }
}
