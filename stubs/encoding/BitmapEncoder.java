// Stands for Glide's ResourceEncoder under a renamed name.
package encoding;

import java.io.File;

/** Writes a resource to a file. */
public interface BitmapEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);

    int indexOf(EncodeOptions options);
}
