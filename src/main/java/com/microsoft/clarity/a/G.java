/*
 * Holds two shared empty values, built once when the class loads. One is an Image wrapping a
 * zero-length byte array. The other is a TextBlob with an empty list.
 */
package com.microsoft.clarity.a;

import com.microsoft.clarity.models.PageMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.display.blobs.TextBlob;
import com.microsoft.clarity.models.display.images.Image;

public abstract class G {
    public static final Image a;
    public static final TextBlob b;

    static {
        new PageMetadata(new SessionMetadata("DUMMY", "DUMMY", "DUMMY", "DUMMY", 0L, 1, false, "https://www.clarity.ms/eus2/", null, 256, null), 0);
        byte[] bytes = new byte[0];
        a = new Image(null, new com.microsoft.clarity.i.a_2(bytes, 0, 0), null, null);
        b = new TextBlob(null, kotlin.collections.EmptyList.INSTANCE);
    }
}
