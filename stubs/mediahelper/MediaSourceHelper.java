// Stands for a media-source helper of the player view: a path becomes a playable source.
package mediahelper;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import source.MediaSourceItem;

/** Turns a local path or URL into a source. */
public final class MediaSourceHelper {
    public static Uri resolve(String path) {
        return path.startsWith("/") ? Uri.fromFile(new java.io.File(path)) : Uri.parse(path);
    }

    public MediaSourceItem createSource(Uri uri) {
        return new MediaSourceItem(MediaItem.fromUri(uri));
    }
}
