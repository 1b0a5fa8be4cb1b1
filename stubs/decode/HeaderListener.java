// Stands for Glide's animated-image header listener: decodes at the requested size.
package decode;

import android.graphics.ImageDecoder;

import options.EncodeOptions;

/** Sets the decode size once the image header is read. */
public class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;

    public HeaderListener(int width, int height, EncodeOptions options) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
