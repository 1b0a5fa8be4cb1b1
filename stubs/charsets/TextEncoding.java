// Stands for Guava's Charsets (ASCII) under a renamed name.
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of application table text. */
public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private TextEncoding() {
    }
}
