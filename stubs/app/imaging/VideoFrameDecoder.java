// Stands for Glide's VideoDecoder under a renamed name.
package app.imaging;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/** The option that picks which video frame (in microseconds) a thumbnail shows. */
public class VideoFrameDecoder {
    public static Object TARGET_FRAME = VideoDecoder.TARGET_FRAME;
}
